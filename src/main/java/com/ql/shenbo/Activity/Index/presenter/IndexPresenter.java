package com.ql.shenbo.Activity.Index.presenter;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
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
        // The dialog opens before the request and is closed in all three callbacks, so whichever
        // callback runs takes it down.
        XPopup.get(activity).asLoading().show();
        addSubscription(apiService.httpZwListReq(city, category, page, pageSize, flag), new Subscriber<IndexModel>() {
            @Override
            public void onSuccess(IndexModel model) {
                // The dialog is dismissed before the view runs, so an exception in showIndex does
                // not leave it open.
                XPopup.get(activity).dismiss();
                mvpView.showIndex(model);
            }

            @Override
            public void onFailure(String message) {
                // The failure message is dropped. The view is not called, so it keeps the page it
                // already had.
                XPopup.get(activity).dismiss();
            }

            @Override
            public void onFinish() {
                XPopup.get(activity).dismiss();
            }
        });
    }

    /**
     * 轮播图; no dialog.
     */
    public void loadBanner() {
        // Failures are ignored, and the view is called only on success, so the banner keeps what
        // it last showed.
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
