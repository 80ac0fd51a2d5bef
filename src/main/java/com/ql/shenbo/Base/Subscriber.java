/*
 * Base Rx subscriber that turns stream events into onSuccess, onFailure and onFinish callbacks.
 * onNext logs the model as JSON, then calls onSuccess; onError and onCompleted each end by calling
 * onFinish.
 */
package com.ql.shenbo.Base;

import com.google.gson.Gson;
import com.ql.shenbo.util.LogUtil;

import retrofit2.HttpException;

/**
 * 类注释：封装订阅者
 */

public abstract class Subscriber<M> extends rx.Subscriber<M> {


    @Override
    public void onCompleted() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String message;
        if (e instanceof HttpException) {
            // HTTP错误
            HttpException exception = (HttpException) e;
            int code = exception.code();
            message = exception.getMessage();
            if (code == 504) {
                message = "网络不给力";

            }
            // HTTP 500 or 502 gets a server-error message and 504 a network message; any other
            // code keeps the exception's own message.
            if (code == 502 || code == 500) {
                message = "服务器异常，请稍后再试";

            }
        } else {
          message = e.getMessage();

        }
        onFailure(message);
        onFinish();
    }

    @Override
    public void onNext(M model) {
        LogUtil.json("返回的JSON为" + new Gson().toJson(model));
        onSuccess(model);
    }

    public abstract void onSuccess(M data);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    public void onNetworkFiled() {
    }
}
