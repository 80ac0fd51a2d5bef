/*
 * Base fragment that inflates its layout through the subclass's initFragmentLayout, binds
 * ButterKnife views once the view exists, and owns one loading dialog built on the host activity.
 * The show and dismiss helpers mirror the activity base class: a dialog is created only when none
 * is showing, and both helpers return early while the host activity is finishing. onDestroyView
 * dismisses whatever dialog is still showing.
 */
package com.ql.shenbo.Base;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ql.shenbo.util.LoadingDialog;
import com.ql.shenbo.util.ToastUtil;

/**
 * 类注释：Fragment 基类
 */

public abstract class BaseFC extends Fragment {

    private View rootView;

    private LoadingDialog dialog;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and returned; Android then passes it to onViewCreated, where
        // ButterKnife binds to it.
        rootView = initFragmentLayout(inflater);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

    }

    /**
     * 回调进行初始化布局
     */
    protected abstract View initFragmentLayout(LayoutInflater inflater);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void httpData() {
    }


    /**
     * 显示loading布局
     */
    public void showDialog(String msg) {
        showDzDialog(msg);
    }

    protected void showDzDialog(String msg) {

        // getActivity() is used without a null check, so these helpers expect the fragment to be
        // attached to an activity.
        if (getActivity().isFinishing()) {
            return;
        }
        // A new dialog with this message is built unless one is still showing.
        if (dialog == null || !dialog.isShowing()) {
            // The dialog is built on the host activity rather than on the fragment.
            LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(getActivity());
            builder.msg = msg;
            builder.showMsg = true;// 设置提示信息是否显示
            builder.cancelable = true;// 设置是否可以按返回键取消
            dialog = builder.create();
            dialog.show();
        }

    }

    /**
     * 隐藏loading布局
     */
    protected void dismissDzDialog() {
        if (getActivity().isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissDialog() {
        dismissDzDialog();
    }

    /**
     * 加载网络数据失败界面
     */
    public void showOffLineEmptyView(TextView tv, ImageView imageView) {

        // Only the text view changes; the image view argument is not touched.
        tv.setText("服务出错,点击重试");


    }

    /**
     * 加载网络数据为空界面
     */
    public void showNoDataEmptyView(TextView tv, ImageView imageView) {

        tv.setText("暂无数据,点击重试");


    }

    public void showMessage(Activity mView, String message) {

        // The toast uses the application context of the activity passed in.
        ToastUtil.showToast(mView.getApplication(), message);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed with the view so the dialog does not outlive the fragment's layout, also when
        // the activity is finishing (which dismissDzDialog skips).
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
