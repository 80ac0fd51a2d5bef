// A small stand-in for the ImagePicker library (com.lzy.imagepicker), written from the app's
// callers: the settings they make.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 * The picker's shared settings. This stand-in picks one image and reads only the loader; the
 * other settings are kept as set.
 */
public class ImagePicker {
    private static ImagePicker instance;

    private boolean multiMode;
    private int selectLimit;
    private boolean crop;
    private boolean showCamera;
    private boolean saveRectangle;
    private int outPutX;
    private int outPutY;
    private int focusWidth;
    private int focusHeight;
    /**
     * Loads the images the picker shows.
     */
    private ImageLoader imageLoader;
    private CropImageView.Style style;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /**
     * Never read here; with crop on, the library's picker crops the picked image before returning
     * it.
     */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }
}
