package com.ql.shenbo.Activity.Index.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.b_2;
import com.ql.shenbo.Activity.Index.Model.ZwDetailModel;
import com.ql.shenbo.Activity.Index.view.ZwDetailView;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.Subscriber;

/**
 * 职位详情
 */
public final class ZwDetailPresenter extends BasePresenter<ZwDetailView> {

    public ZwDetailPresenter(ZwDetailView zwDetailView) {
        attachView(zwDetailView);
    }

    /**
     * A found job goes to the view; a refusal (e.g. unknown id) shows the server message.
     */
    public void loadZwDetail(final Activity activity, String id) {
        b_2.a(activity).c().a();
        addSubscription(apiService.httpZwDetailReq(id), new Subscriber<ZwDetailModel>() {
            @Override
            public void onSuccess(ZwDetailModel model) {
                b_2.a(activity);
                b_2.b();
                if ("0".equals(model.getErrcode())) {
                    mvpView.showZwDetail(model);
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
