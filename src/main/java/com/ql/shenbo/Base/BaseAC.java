/*
 * Base activity that sets up each screen and owns a single loading dialog. onCreate runs the
 * subclass's initView, binds ButterKnife views, pushes the activity onto the shared ActivityStack
 * and registers a connectivity receiver. onDestroy dismisses any dialog still showing and
 * unregisters that same receiver, so the two calls must stay paired. The show and dismiss helpers
 * reuse the one dialog field and return early once the activity is finishing.
 */
package com.ql.shenbo.Base;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ql.shenbo.util.ActivityStack;
import com.ql.shenbo.util.LoadingDialog;
import com.ql.shenbo.util.NetStateReceiver;
import com.ql.shenbo.util.ToastUtil;

import java.util.Stack;

/**
 * 类注释：Activity 封装类
 */

public abstract class BaseAC extends AppCompatActivity {

    private BaseAC context;
    private LoadingDialog dialog;
    /**
     * Registered in onCreate through checkNetState and unregistered in onDestroy; both calls use
     * this same instance.
     */
    NetStateReceiver mReceiver = new NetStateReceiver();
    IntentFilter mFilter = new IntentFilter();

    private void checkNetState() {
        mFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mReceiver, mFilter);
    }


    /**
     * 初始化页面
     */
    protected abstract void initView();

    /**
     * 设置标题栏
     */
    private void setTitleBar() {
    }

    public void httpData() {
    }

    public void dismissDialog() {
        dismissDzDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);// 系统机制恢复现场
        // initView runs before ButterKnife.bind, so the views that get bound are the ones present
        // in whatever layout initView sets.
        initView();
        ButterKnife.bind(this);

        ActivityStack activityStack = ActivityStack.getInstance();
        // The shared stack is created lazily by the first activity to start; each activity created
        // afterwards is appended to it.
        if (activityStack.stack == null) {
            activityStack.stack = new Stack<>();
        }
        activityStack.stack.add(this);
        context = this;
        setTitleBar();
        checkNetState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here directly: dismissDzDialog skips a finishing activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        unregisterReceiver(mReceiver);
    }

    /**
     * The toast uses the application context of the activity passed in, not necessarily this one.
     */
    public void showMessage(Activity mView, String message) {
        ToastUtil.showToast(mView.getApplication(), message);

    }

    /**
     * 显示loading布局
     */
    public void showDialog(String msg) {
        showDzDialog(msg);
    }

    protected void showDzDialog(String msg) {
        // While finishing, no new dialog is created or shown.
        if (isFinishing()) {
            return;
        }
        // A new dialog with this message is built unless one is still showing.
        if (dialog == null || !dialog.isShowing()) {
            LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(this);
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
        // While finishing nothing is dismissed here; onDestroy dismisses the dialog then.
        if (isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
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

}
