package com.ql.shenbo.Activity.My.Model;

/**
 * 上传图片结果：the uploaded file's URL and the file name to save as the user's picture.
 */
public class FilePicModel {

    private String url;
    /**
     * The value to send as head to user/head after an upload.
     */
    private String file;

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }
}
