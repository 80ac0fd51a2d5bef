// A small stand-in for the ImagePicker library's image loader (com.lzy.imagepicker), written from
// the app's callers.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Loads the picker's images from files into its views.
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
