// A small stand-in for the ImagePicker library's crop view (com.lzy.imagepicker), written from the
// app's callers: only the crop frame styles they name.
package com.lzy.imagepicker.view;

/**
 * Holds the crop frame styles; this stand-in does not crop.
 */
public class CropImageView {

    /**
     * Only RECTANGLE; the library also has CIRCLE.
     */
    public enum Style {
        RECTANGLE
    }

    private CropImageView() {
    }
}
