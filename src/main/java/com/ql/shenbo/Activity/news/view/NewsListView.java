package com.ql.shenbo.Activity.news.view;

import com.ql.shenbo.Activity.news.Model.NewsModel;
import com.ql.shenbo.Base.BaseView;

/**
 * View showing a page of the news list.
 */
public interface NewsListView extends BaseView {
    void showList(NewsModel model);
}
