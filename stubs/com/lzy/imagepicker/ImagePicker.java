// A small stand-in for the ImagePicker library (com.lzy.imagepicker), written from the app's
// callers; it keeps the shrunk field names they set.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 * The picker's shared settings, under the names the app sets. This stand-in picks one image and
 * reads only k, the loader; the other settings are kept as set.
 */
public class ImagePicker {
    private static ImagePicker instance;

    public boolean b;
    public int c;
    public boolean d;
    public boolean e_3;
    public boolean f;
    public int g;
    public int h;
    public int i;
    public int j;
    /**
     * Loads the images the picker shows.
     */
    public ImageLoader k;
    public CropImageView.Style l;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }
}
