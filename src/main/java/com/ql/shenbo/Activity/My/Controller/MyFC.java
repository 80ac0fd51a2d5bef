/*
 * Fragment for the user's own page. It reads the stored profile from UserManager (nick, signature,
 * avatar) and the cache size from CacheUtils, then shows them. Views are bound in onCreateView and
 * unbound in onDestroyView. The profile and cache labels are refreshed on onResume and whenever
 * the fragment is shown again. A click routes to PersonAC, clears the app's cache directories, or
 * logs out by posting an event and wiping the saved token and login model.
 */
package com.ql.shenbo.Activity.My.Controller;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ql.shenbo.Activity.Index.Controller.TaggedValue;
import com.ql.shenbo.Api.UrlUtils;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.MvpFC;
import com.ql.shenbo.R;
import com.ql.shenbo.utils.CacheUtils;
import com.ql.shenbo.utils.event.AppEventBus;
import com.ql.shenbo.storage.UserManager;

public class MyFC extends MvpFC {
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_user)
    RoundedImageView ivUser;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_huancun)
    TextView tvHuancun;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Returned by ButterKnife.bind in onCreateView, and released in onDestroyView.
     */
    Unbinder unbinder;


    /**
     * The arguments Bundle is empty; it is set only so getArguments is non-null.
     */
    public static MyFC newInstance() {
        Bundle args = new Bundle();

        MyFC fragment = new MyFC();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter: this screen reads UserManager, CacheUtils and SPUtils directly.
        return null;
    }

    @Override
    public View initFragmentLayout(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_my_fc, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which inflates the layout through
        // initFragmentLayout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Show/hide switching does not trigger onResume, so the same refresh is repeated here each
     * time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When no user is logged in, the name, avatar and signature views are left as they
            // were.
            if (UserManager.getInstance(getActivity()).isLogin()) {
                tvUsername.setText(UserManager.getInstance(getActivity()).getUserNick());
                // A null picture leaves ivUser unchanged. An empty picture, or one shorter than
                // three characters such as "ab", gets the default icon. Anything else, such as
                // "a.png", is loaded by Glide.
                if (UserManager.getInstance(getActivity()).getUserPic() != null) {
                    if (!UserManager.getInstance(getActivity()).getUserPic().equals("")) {
                        if (UserManager.getInstance(getActivity()).getUserPic().length() >= 3) {
                            Glide.with(this).load(UserManager.getInstance(getActivity()).getUserPic()).into(ivUser);

                        } else {
                            ivUser.setImageResource(R.drawable.icon_user);
                        }
                    } else {
                        ivUser.setImageResource(R.drawable.icon_user);
                    }
                }
                tvContent.setText(UserManager.getInstance(getActivity()).getUserSignature());
            }
            // "20M" is shown only if computing the real cache size throws.
            String s = "20M";
            try {
                s = CacheUtils.getTotalCacheSize(getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvHuancun.setText(s);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache size is refreshed on every resume, so it reflects a clear done on another
        // screen.
        String s = "20M";
        try {
            s = CacheUtils.getTotalCacheSize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvHuancun.setText(s);
        if (UserManager.getInstance(getActivity()).isLogin()) {
            tvUsername.setText(UserManager.getInstance(getActivity()).getUserNick());
            if (UserManager.getInstance(getActivity()).getUserPic() != null) {
                if (!UserManager.getInstance(getActivity()).getUserPic().equals("")) {
                    if (UserManager.getInstance(getActivity()).getUserPic().length() >= 3) {
                        Glide.with(this).load(UserManager.getInstance(getActivity()).getUserPic()).into(ivUser);

                    } else {
                        ivUser.setImageResource(R.drawable.icon_user);
                    }
                } else {
                    ivUser.setImageResource(R.drawable.icon_user);
                }
            }
            tvContent.setText(UserManager.getInstance(getActivity()).getUserSignature());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String version = "";
        // If the package lookup fails, version stays empty and the label reads just "V".
        PackageManager manager = getActivity().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(this.getActivity().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersion.setText("V" + version);
        String s = "20M";
        try {
            s = CacheUtils.getTotalCacheSize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvHuancun.setText(s);
    }

    @OnClick({R.id.iv_setting, R.id.lv_clear, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                Intent intent = new Intent(getActivity(), PersonAC.class);
                startActivity(intent);
                break;
            case R.id.lv_clear:
                try {
                    Context context = getContext();
                    // The internal cache is always deleted. The external one is deleted only when
                    // storage is mounted, since getExternalCacheDir can return null otherwise.
                    CacheUtils.deleteDir(context.getCacheDir());
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        CacheUtils.deleteDir(context.getExternalCacheDir());
                    }
                    // The size is recomputed after deletion rather than set to zero. If any step
                    // throws, the label keeps its old value and no toast appears.
                    String s = CacheUtils.getTotalCacheSize(getContext());
                    tvHuancun.setText(s);
                    ToastUtils.showShort("清除缓存成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_exit:
                // The event is posted before the stored login data is cleared below.
                AppEventBus.getInstance().post(new TaggedValue(1, ""));
                // 清空登录信息并写回本地保存
                UserManager userManager = UserManager.getInstance(getActivity());
                SPUtils.getInstance().put(UrlUtils.TOKEN, "");
                // Only loginModel is dropped. The rest of userInfo is kept and written back as
                // JSON, so the local copy matches the in-memory one.
                userManager.userInfo.loginModel = null;
                SPUtils.getInstance().put(UrlUtils.APP_USER_INFO, new Gson().toJson(userManager.userInfo));
                break;
        }
    }
}
