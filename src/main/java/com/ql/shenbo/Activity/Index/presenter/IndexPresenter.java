package com.ql.shenbo.Activity.Index.presenter;

import android.app.Activity;

import com.lxj.xpopup.b_2;
import com.ql.shenbo.Activity.Index.Model.BannerModel;
import com.ql.shenbo.Activity.Index.Model.IndexModel;
import com.ql.shenbo.Activity.Index.view.IndexView;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.Subscriber;

/**
 * 首页与职位列表
 */
public final class IndexPresenter extends BasePresenter<IndexView> {

    public IndexPresenter(IndexView indexView) {
        attachView(indexView);
    }

    /**
     * Loads one page of jobs in the city ("" for all). With flag "1" category is a search keyword
     * matched against title, industry and category; with flag "" it is a category (全职, 兼职,
     * 传单, or "" for all). A dialog is shown during the request and closed in every callback.
     */
    public void loadZwList(final Activity activity, String city, String category, int page, int pageSize, String flag) {
        b_2.a(activity).c().a();
        addSubscription(apiService.httpZwListReq(city, category, page, pageSize, flag), new Subscriber<IndexModel>() {
            @Override
            public void onSuccess(IndexModel model) {
                b_2.a(activity);
                b_2.b();
                mvpView.showIndex(model);
            }

            @Override
            public void onFailure(String message) {
                b_2.a(activity);
                b_2.b();
            }

            @Override
            public void onFinish() {
                b_2.a(activity);
                b_2.b();
            }
        });
    }

    /**
     * 轮播图; no dialog.
     */
    public void loadBanner() {
        addSubscription(apiService.httpBannerReq(), new Subscriber<BannerModel>() {
            @Override
            public void onSuccess(BannerModel model) {
                mvpView.showBanner(model);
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
