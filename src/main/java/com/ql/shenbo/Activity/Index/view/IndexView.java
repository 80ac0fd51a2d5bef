package com.ql.shenbo.Activity.Index.view;

import com.ql.shenbo.Activity.Index.Model.BannerModel;
import com.ql.shenbo.Activity.Index.Model.IndexModel;
import com.ql.shenbo.Base.BaseView;

/**
 * Views showing a job list page and the banner images.
 */
public interface IndexView extends BaseView {
    /**
     * IndexPresenter calls this only from onSuccess.
     */
    void showIndex(IndexModel model);

    void showBanner(BannerModel model);
}
