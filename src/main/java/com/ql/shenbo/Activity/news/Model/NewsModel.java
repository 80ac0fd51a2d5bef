package com.ql.shenbo.Activity.news.Model;

import java.util.List;

/**
 * 资讯列表：one page of news, newest first, with the number of the last page.
 */
public class NewsModel {

    private List<DataBean> data;
    /**
     * Integer, not int, so it is null when the reply has no last_page. Unboxing it unchecked
     * throws.
     */
    private Integer last_page;

    public List<DataBean> getData() {
        return data;
    }

    public Integer getLast_page() {
        return last_page;
    }

    public static class DataBean {
        /**
         * A String id, unlike the int id of jobs.
         */
        private String id;
        private String title;
        /**
         * Release time in seconds since 1970, as text.
         */
        private String release_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getRelease_time() {
            return release_time;
        }
    }
}
