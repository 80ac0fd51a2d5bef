package com.ql.shenbo.Activity.news.view;

import com.ql.shenbo.Activity.news.Model.NewsDetailModel;
import com.ql.shenbo.Base.BaseView;

/**
 * View showing one news article.
 */
public interface NewsDetailView extends BaseView {
    void showDetail(NewsDetailModel model);
}
