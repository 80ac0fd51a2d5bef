package com.ql.shenbo.Activity.Index.view;

import com.ql.shenbo.Activity.Index.Model.ZwDetailModel;
import com.ql.shenbo.Base.BaseView;

/**
 * View showing one job's details.
 */
public interface ZwDetailView extends BaseView {
    /**
     * Called only when errcode is "0". Refusals never reach the view.
     */
    void showZwDetail(ZwDetailModel model);
}
