package com.ql.shenbo.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 类注释：图片选择器的图片加载（Glide）
 */
public class PickerImageLoader implements ImageLoader {

    /**
     * Application context of the last load, for clearing Glide's memory cache.
     */
    private Context appContext;

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        appContext = activity.getApplicationContext();
        Glide.with(activity).load(new File(path)).override(width, height).into(imageView);
    }

    /**
     * Clears Glide's memory cache (main thread only); nothing to clear before the first load.
     */
    @Override
    public void clearMemoryCache() {
        if (appContext != null) {
            Glide.get(appContext).clearMemory();
        }
    }
}
