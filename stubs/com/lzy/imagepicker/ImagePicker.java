// A small stand-in for the ImagePicker library (com.lzy.imagepicker), written from the app's
// callers; it keeps the shrunk field names they set.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 * The picker's shared settings. This stand-in picks one image without camera or cropping, so
 * only k (the loader) is read; the other settings are kept as set.
 */
public class ImagePicker {

    private static ImagePicker instance;

    /**
     * Multiple selection.
     */
    public boolean b = true;
    /**
     * Most images one pick may return.
     */
    public int c = 9;
    /**
     * Crop the picked image.
     */
    public boolean d = true;
    /**
     * Offer the camera.
     */
    public boolean e_3 = true;
    /**
     * Save the cropped image as a rectangle.
     */
    public boolean f = false;
    /**
     * Width and height, in pixels, of the saved crop.
     */
    public int g = 800;
    public int h = 800;
    /**
     * Width and height, in pixels, of the crop frame.
     */
    public int i = 280;
    public int j = 280;
    /**
     * Loads the images the picker shows.
     */
    public ImageLoader k;
    /**
     * Shape of the crop frame.
     */
    public CropImageView.Style l = CropImageView.Style.RECTANGLE;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }
}
