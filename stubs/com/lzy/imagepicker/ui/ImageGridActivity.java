// A small stand-in for the ImagePicker library's picker screen (com.lzy.imagepicker), written from
// the app's callers: a code-built grid of the pictures folder; a tap returns that image.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Shows the image files (png, jpg, jpeg, gif, webp) under the device's pictures folder, its
 * sub-folders included, newest first (equal times by path). A tap on one finishes with
 * RESULT_OK and an ArrayList of that one ImageItem in "extra_result_items".
 */
public class ImageGridActivity extends Activity {

    private static final int COLUMNS = 3;

    private final List<ImageItem> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<File> files = new ArrayList<>();
        // Scans only this folder tree through File. The library's picker lists the device's images
        // through the media store and lets the user switch folders.
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getAbsolutePath().compareTo(b.getAbsolutePath());
            }
        });
        for (File file : files) {
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            images.add(item);
        }

        final int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        FrameLayout root = new FrameLayout(this);
        GridView grid = new GridView(this);
        // No camera cell here, even after setShowCamera(true), unlike the library's grid.
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = (ImageView) convertView;
                if (imageView == null) {
                    imageView = new ImageView(ImageGridActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setLayoutParams(new GridView.LayoutParams(size, size));
                }
                ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this,
                        images.get(position).path, imageView, size, size);
                return imageView;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<ImageItem> result = new ArrayList<>();
                result.add(images.get(position));
                Intent data = new Intent();
                data.putExtra("extra_result_items", result);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(grid);
        root.addView(empty);
        grid.setEmptyView(empty);
        setContentView(root);
    }

    private static void collectImages(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectImages(child, out);
            } else {
                String name = child.getName().toLowerCase(Locale.ROOT);
                if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")
                        || name.endsWith(".gif") || name.endsWith(".webp")) {
                    out.add(child);
                }
            }
        }
    }
}
