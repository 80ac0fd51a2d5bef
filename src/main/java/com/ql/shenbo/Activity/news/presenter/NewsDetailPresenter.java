package com.ql.shenbo.Activity.news.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.ql.shenbo.Activity.news.Model.NewsDetailModel;
import com.ql.shenbo.Activity.news.view.NewsDetailView;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.Subscriber;

/**
 * 资讯详情
 */
public final class NewsDetailPresenter extends BasePresenter<NewsDetailView> {

    public NewsDetailPresenter(NewsDetailView newsDetailView) {
        attachView(newsDetailView);
    }

    /**
     * A found article goes to the view; a refusal (e.g. unknown id) shows the server message.
     */
    public void loadDetail(final Activity activity, String id) {
        // The dialog covers the request. Each callback closes it before the view or toast runs.
        XPopup.get(activity).asLoading().show();
        addSubscription(apiService.httpNewsDetailReq(id), new Subscriber<NewsDetailModel>() {
            @Override
            public void onSuccess(NewsDetailModel model) {
                XPopup.get(activity).dismiss();
                // The constant comes first, so a null errcode takes the toast branch instead of
                // throwing.
                if ("0".equals(model.getErrcode())) {
                    mvpView.showDetail(model);
                } else {
                    // On a refusal the view is not called and keeps what it showed.
                    ToastUtils.showShort(model.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                XPopup.get(activity).dismiss();
            }

            @Override
            public void onFinish() {
                XPopup.get(activity).dismiss();
            }
        });
    }
}
