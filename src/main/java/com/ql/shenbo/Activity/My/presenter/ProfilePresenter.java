/*
 * Sends profile edits (nickname, signature, avatar upload and avatar save) to the API and reports
 * each successful response to the attached ProfileView. Every request reads the stored token from
 * UserManager and hands the API call to addSubscription together with a Subscriber. For the first
 * three requests a loading popup is shown before the call, and it is dismissed in whichever
 * callback runs. savePic shows no popup and does nothing on failure.
 */
package com.ql.shenbo.Activity.My.presenter;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.ql.shenbo.Activity.My.view.ProfileView;
import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.Subscriber;
import com.ql.shenbo.storage.UserManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ProfilePresenter extends BasePresenter<ProfileView> {
    /**
     * The view is attached at construction, so every request method below runs with a view already
     * attached for its success callback.
     */
    public ProfilePresenter(ProfileView view) {
        attachView(view);
    }

    /**
     * The new name is sent with the token; on success the response goes to onNickUpdated, while on
     * failure the popup is closed and the message is dropped.
     */
    public final void updateNick(final Context context, String name) {
        String token = UserManager.getInstance(context).getToken();
        XPopup.get(context).asLoading().show();
        this.addSubscription(this.apiService.httpUpdateNickReq(token, name),
                new Subscriber() {
                    @Override
                    public void onFinish() {
                        XPopup.get(context).dismiss();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The cast assumes the API observable emits a BaseModel; any other result
                        // type would throw ClassCastException here.
                        BaseModel model = (BaseModel) result;
                        XPopup.get(context).dismiss();
                        mvpView.onNickUpdated(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        XPopup.get(context).dismiss();
                    }
                });
    }

    /**
     * Follows the same steps as updateNick, but sends the signature through httpUpdateQmReq and
     * reports to onSignatureUpdated.
     */
    public final void updateSignature(final Context context, String signature) {
        String token = UserManager.getInstance(context).getToken();
        XPopup.get(context).asLoading().show();
        this.addSubscription(this.apiService.httpUpdateQmReq(token, signature),
                new Subscriber() {
                    @Override
                    public void onFinish() {
                        XPopup.get(context).dismiss();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        BaseModel model = (BaseModel) result;
                        XPopup.get(context).dismiss();
                        mvpView.onSignatureUpdated(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        XPopup.get(context).dismiss();
                    }
                });
    }

    /**
     * Uploads the image as a multipart form part named "file" that carries the file's own name;
     * the token goes as the second argument of this request.
     */
    public final void uploadPic(final Context context, File file) {
        String token = UserManager.getInstance(context).getToken();
        // OkHttp reads the file's bytes only when the request body is written, so the file must
        // still exist and be readable when the request is sent.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        XPopup.get(context).asLoading().show();
        this.addSubscription(this.apiService.httpUploadPicReq(body,token),
                new Subscriber() {
                    @Override
                    public void onFinish() {
                        XPopup.get(context).dismiss();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        BaseModel model = (BaseModel) result;
                        XPopup.get(context).dismiss();
                        mvpView.onPicUploaded(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        XPopup.get(context).dismiss();
                    }
                });

    }
    /**
     * The head string is sent as it is; a success is passed to onPicSaved, and a failure leaves no
     * trace and no popup.
     */
    public final void savePic(final Context context,String head) {
        String token = UserManager.getInstance(context).getToken();
        this.addSubscription(this.apiService.httpSavePicReq(token,head),
                new Subscriber() {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(Object result) {
                        BaseModel model = (BaseModel) result;
                        mvpView.onPicSaved(model);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
