package com.ql.shenbo.Activity.news.presenter;

import com.ql.shenbo.Activity.news.Model.NewsModel;
import com.ql.shenbo.Activity.news.view.NewsListView;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.Subscriber;

/**
 * 资讯列表
 */
public final class NewsListPresenter extends BasePresenter<NewsListView> {

    public NewsListPresenter(NewsListView newsListView) {
        attachView(newsListView);
    }

    /**
     * Loads one page of news whose title holds the keyword ("" for all), newest first.
     */
    public void loadList(String keyword, int page, int pageSize) {
        // No dialog is shown here, unlike the detail request.
        addSubscription(apiService.httpNewsListReq(keyword, page, pageSize), new Subscriber<NewsModel>() {
            @Override
            public void onSuccess(NewsModel model) {
                // The view is called only on success. Failures leave the list as it was.
                mvpView.showList(model);
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
