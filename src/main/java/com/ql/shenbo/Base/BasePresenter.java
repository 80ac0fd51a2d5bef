package com.ql.shenbo.Base;

import com.ql.shenbo.Api.ApiService;
import com.ql.shenbo.Api.NetClient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 类注释：Presenter 基类
 */
public class BasePresenter<V> {

    public V mvpView;
    protected ApiService apiService;
    /**
     * Created by addSubscription on first use and dropped by detachView, so a presenter that is
     * attached again collects its requests in a new container.
     */
    private CompositeSubscription compositeSubscription;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        apiService = NetClient.getApiService();
    }

    /**
     * Drops the view and unsubscribes every request still running, so no callback reaches it.
     */
    public void detachView() {
        this.mvpView = null;
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            // Set to null because an unsubscribed CompositeSubscription unsubscribes anything
            // added later at once. The next addSubscription then starts a fresh one.
            compositeSubscription = null;
        }
    }

    /**
     * The request runs on the io scheduler; its results arrive on the main thread.
     */
    public void addSubscription(Observable observable, rx.Subscriber subscriber) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
