/*
 * Activity for editing the user's profile. It shows the stored nick, signature and avatar, and
 * opens EditInfoPopup for text edits. An avatar change runs as a chain: ImageGridActivity returns
 * the picked image, ProfilePresenter uploads it, onPicUploaded asks the presenter to save the
 * returned file, and onPicSaved writes the URL into UserManager. Each presenter callback treats
 * errcode "0" as success and otherwise shows the server's message in a toast.
 */
package com.ql.shenbo.Activity.My.Controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.ql.shenbo.Activity.My.Model.FilePicModel;
import com.ql.shenbo.Activity.My.presenter.ProfilePresenter;
import com.ql.shenbo.Activity.My.view.ProfileView;
import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.MvpAC;
import com.ql.shenbo.R;
import com.ql.shenbo.util.ActivityStack;
import com.ql.shenbo.utils.PickerImageLoader;
import com.ql.shenbo.utils.popup.EditInfoPopup;
import com.ql.shenbo.storage.UserManager;

import java.io.File;
import java.util.ArrayList;

public class PersonAC extends MvpAC<ProfilePresenter> implements ProfileView {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.lv_img)
    LinearLayout lvImg;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.lv_nick)
    LinearLayout lvNick;
    @BindView(R.id.tv_qm)
    TextView tvQm;
    @BindView(R.id.lv_qm)
    LinearLayout lvQm;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Static, so the last picked images outlive this activity instance and are shared by all of
     * them.
     */
    public static ArrayList<ImageItem> selectedImages;
    /**
     * Set from the upload result in onPicUploaded, and read in onPicSaved. It must hold the
     * uploaded URL before the save result arrives.
     */
    private String avatarUrl = "";
    @Override
    public void initView() {
        // Only sets the layout; the bound views are ready by the time super.onCreate returns.
        setContentView(R.layout.activity_person_ac);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound fields are used right after this call, so super.onCreate must already have set
        // the layout and bound them.
        super.onCreate(savedInstanceState);
        tvTitle.setText("个人信息");
        tvNick.setText(UserManager.getInstance(this).getUserNick());
        tvQm.setText(UserManager.getInstance(this).getUserSignature());
        // An empty picture, or one shorter than three characters, shows the default icon.
        // Otherwise Glide loads it.
        if (!UserManager.getInstance(this).getUserPic().equals("")) {
            if (UserManager.getInstance(this).getUserPic().length() >= 3) {
                Glide.with(this).load(UserManager.getInstance(this).getUserPic()).into(ivImg);

            } else {
                ivImg.setImageResource(R.drawable.icon_user);
            }
        } else {
            ivImg.setImageResource(R.drawable.icon_user);
        }
        // ImagePicker.getInstance returns a shared instance, so this single-image, uncropped setup
        // with a camera option also applies to later picker use elsewhere.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PickerImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setSelectLimit(1);
        imagePicker.setFocusWidth(300);
        imagePicker.setFocusHeight(300);
        imagePicker.setOutPutX(300);
        imagePicker.setOutPutY(300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches the startActivityForResult call in onViewClicked. The picked
        // list is read from the "extra_result_items" extra.
        if (data != null && requestCode == 101) {
            selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (selectedImages != null && selectedImages.size() > 0) {
                // The local file is shown at once, before the upload finishes. A failed upload
                // leaves this preview in place, and the stored avatar is not changed.
                Glide.with(this).load(new File(selectedImages.get(0).path)).into(ivImg);
                mvpPresenter.uploadPic(this, new File(selectedImages.get(0).path));
            }
        }
    }


    @OnClick({R.id.lv_img, R.id.lv_nick, R.id.lv_qm, R.id.FL_Back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_img:
                Intent intent = new Intent(PersonAC.this, ImageGridActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.lv_nick:
                // The popup receives the presenter and the tag "nick"; the signature row uses the
                // same class with "qm".
                XPopup.get(this)
                        .asCustom(new EditInfoPopup(PersonAC.this, this.mvpPresenter, "nick"))
                        .show();
                break;
            case R.id.lv_qm:
                XPopup.get(this)
                        .asCustom(new EditInfoPopup(PersonAC.this, this.mvpPresenter, "qm"))
                        .show();
                break;
            case R.id.FL_Back:
                ActivityStack.getInstance().finishActivity(this);
                break;
        }
    }

    @Override
    public void onNickUpdated(BaseModel result) {
        if (result.getErrcode().equals("0")) {
            ToastUtils.showShort("修改成功");
            // The label is reread from UserManager, not from result, so it shows whatever nick is
            // stored at that point.
            tvNick.setText(UserManager.getInstance(this).getUserNick());
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void onSignatureUpdated(BaseModel result) {
        if (result.getErrcode().equals("0")) {
            ToastUtils.showShort("修改成功");
            tvQm.setText(UserManager.getInstance(this).getUserSignature());
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void onPicUploaded(BaseModel result) {
        if (result.getErrcode().equals("0")) {
            Gson gson = new Gson();
            // result.getData is serialized back to JSON and parsed again to turn the untyped data
            // into a FilePicModel.
            String jsons = gson.toJson(result.getData());
            FilePicModel pic = gson.fromJson(jsons, FilePicModel.class);
            avatarUrl = pic.getUrl();
            // The avatar is saved under the returned file value, while the URL is kept for display
            // until onPicSaved confirms.
            mvpPresenter.savePic(this, pic.getFile());
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void onPicSaved(BaseModel result) {
        if (result.getErrcode().equals("0")) {
            ToastUtils.showShort("修改成功");
            // UserManager gets the new URL only after the save succeeds, so MyFC shows the new
            // avatar only then.
            UserManager.getInstance(this).setUserPic(avatarUrl);
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new ProfilePresenter(this);
    }
}
