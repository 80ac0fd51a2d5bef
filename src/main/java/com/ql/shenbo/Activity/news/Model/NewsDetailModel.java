package com.ql.shenbo.Activity.news.Model;

/**
 * 资讯详情：the article's fields sit beside error and msg; error "0" means found.
 */
public class NewsDetailModel {

    /**
     * Compared as the string "0" by NewsDetailPresenter. Any other value, or null, means refused.
     */
    private String error;
    private String msg;
    private String title;
    private String author;
    /**
     * Release time as display text, e.g. "2019-06-08 09:30".
     */
    private String release_time_cn;
    /**
     * A plain int, so a missing count reads as 0.
     */
    private int view_counts;
    /**
     * Article body as HTML.
     */
    private String content;

    public String getErrcode() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getRelease_time_cn() {
        return release_time_cn;
    }

    public int getView_counts() {
        return view_counts;
    }

    public String getContent() {
        return content;
    }
}
