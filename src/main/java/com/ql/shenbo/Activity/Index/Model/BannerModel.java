package com.ql.shenbo.Activity.Index.Model;

import java.util.List;

/**
 * 轮播图：the image URLs, in display order.
 */
public class BannerModel {

    /**
     * Gson fills this from the reply; it stays null when the reply has no data field.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
