package com.ql.shenbo.Activity.news.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.b_2;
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
        b_2.a(activity).c().a();
        addSubscription(apiService.httpNewsDetailReq(id), new Subscriber<NewsDetailModel>() {
            @Override
            public void onSuccess(NewsDetailModel model) {
                b_2.a(activity);
                b_2.b();
                if ("0".equals(model.getErrcode())) {
                    mvpView.showDetail(model);
                } else {
                    ToastUtils.showShort(model.getMsg());
                }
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
}
