package com.ql.shenbo.Activity.Main.presenter;

import com.ql.shenbo.Activity.Main.MainView;
import com.ql.shenbo.Base.BasePresenter;

/**
 * Presenter for the main screen; it binds its view as soon as it is built.
 */
public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(MainView loginView){
        super();
        this.attachView(loginView);
    }
}
