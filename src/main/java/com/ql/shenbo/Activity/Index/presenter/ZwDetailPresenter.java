package com.ql.shenbo.Activity.Index.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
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
        // The dialog covers the request. Each callback closes it before the view or toast runs.
        XPopup.get(activity).asLoading().show();
        addSubscription(apiService.httpZwDetailReq(id), new Subscriber<ZwDetailModel>() {
            @Override
            public void onSuccess(ZwDetailModel model) {
                XPopup.get(activity).dismiss();
                // The constant comes first, so a null errcode takes the toast branch instead of
                // throwing.
                if ("0".equals(model.getErrcode())) {
                    mvpView.showZwDetail(model);
                } else {
                    // On a refusal the view is not called and keeps its previous content.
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
