// A small stand-in for the Banner library's image loader (com.youth.banner), written from the
// app's callers.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image into the view the Banner shows it in.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * The view the Banner shows its images in.
     */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
