/*
 * OkHttp callback for the main-content request made by MainPresenter. OkHttp runs it off the UI
 * thread, so a response body is Base64-decoded here and then posted through the activity to the
 * presenter's view on the UI thread. A failure posts an empty task, so the view gets no call.
 */
package com.ql.shenbo.Activity.Main.presenter;

import android.app.Activity;
import android.util.Base64;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class MainCallback implements Callback {
    final MainPresenter presenter;
    final Activity activity;
    public MainCallback(MainPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {

            }
        });
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        assert response.body() != null;
        // body().string() reads and closes the body, so it can be read only once. The decoded
        // bytes become a String in the platform default charset.
        final String content = new String(Base64.decode(response.body().string(), Base64.DEFAULT));
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                presenter.mvpView.showContent(content);
            }
        });
    }
}
