package com.ql.shenbo.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 类注释：图片选择器的图片加载（Glide）
 */
public class PickerImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // path is a local file. override decodes the image at the width and height the picker asks
        // for.
        Glide.with(activity).load(new File(path)).override(width, height).into(imageView);
    }
}
