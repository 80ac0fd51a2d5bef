package com.ql.shenbo.Activity.Main.presenter;

import android.app.Activity;

import com.ql.shenbo.Activity.Main.MainView;
import com.ql.shenbo.Api.NetClient;
import com.ql.shenbo.Api.UrlUtils;
import com.ql.shenbo.Base.BasePresenter;

import okhttp3.Request;

/**
 * Presenter for the main screen; it binds its view as soon as it is built.
 */
public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(MainView mainView){
        this.attachView(mainView);
    }

    /**
     * Fetches the main content (Base64 text); MainCallback decodes it and hands it to the view.
     */
    public void loadContent(Activity activity) {
        Request request = new Request.Builder().url(UrlUtils.getContentUrl()).build();
        NetClient.getOkHttpClient().newCall(request).enqueue(new MainCallback(this, activity));
    }
}
