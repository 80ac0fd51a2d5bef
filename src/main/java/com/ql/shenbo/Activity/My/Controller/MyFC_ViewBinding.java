/*
 * Binds MyFC's views and click handlers. The constructor looks up each required view in the
 * inflated layout, assigns it to the fragment's fields, and routes clicks on the settings icon,
 * the clear-cache row and the exit item to MyFC.onViewClicked. unbind undoes every assignment and
 * listener, and it may run only once per binding.
 */
package com.ql.shenbo.Activity.My.Controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ql.shenbo.R;

public class MyFC_ViewBinding implements Unbinder {
    private MyFC target;

    private View ivSettingView;

    private View lvClearView;

    private View tvExitView;

    public MyFC_ViewBinding(final MyFC target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the layout; the description names the
        // field and method in that error.
        View view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        ivSettingView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables on the
        // next main-thread pass, so a fast double tap opens PersonAC once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", RoundedImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvHuancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tvHuancun'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // These two rows have click handlers but no fields, so only the views are kept, for unbind
        // to detach.
        View view1 = Utils.findRequiredView(source, R.id.lv_clear, "method 'onViewClicked'");
        lvClearView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        tvExitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyFC target = this.target;
        // A second unbind throws instead of passing silently. MyFC calls it once per
        // onDestroyView, after a fresh bind in onCreateView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSetting = null;
        target.ivUser = null;
        target.tvUsername = null;
        target.tvContent = null;
        target.tvHuancun = null;
        target.tvVersion = null;

        // Listeners are cleared so the views stop referencing the fragment through the anonymous
        // classes.
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        lvClearView.setOnClickListener(null);
        lvClearView = null;
        tvExitView.setOnClickListener(null);
        tvExitView = null;
    }
}
