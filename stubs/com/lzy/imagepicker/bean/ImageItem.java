// A small stand-in for the ImagePicker library's picked image (com.lzy.imagepicker), written from
// the app's callers.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked image file.
 */
public class ImageItem implements Serializable {
    /**
     * The file's absolute path.
     */
    public String path;
}
