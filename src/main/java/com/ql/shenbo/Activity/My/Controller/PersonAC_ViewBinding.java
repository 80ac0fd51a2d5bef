/*
 * Binds PersonAC's views and click handlers. The constructor assigns each required view to the
 * activity's fields, and routes clicks on the avatar, nick and signature rows and the back button
 * to PersonAC.onViewClicked. Each clickable view is also kept here, so unbind can clear its
 * listener. unbind nulls the fields and listeners, and a second call throws.
 */
package com.ql.shenbo.Activity.My.Controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.shenbo.R;

public class PersonAC_ViewBinding implements Unbinder {
    private PersonAC target;

    private View lvImgView;

    private View lvNickView;

    private View lvQmView;

    private View backView;

    /**
     * target is final so the anonymous listeners can capture it. Each listener forwards the
     * clicked view, whose id onViewClicked switches on.
     */
    public PersonAC_ViewBinding(final PersonAC target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        // The avatar row is both a field and a click source, so it is looked up once with
        // findRequiredView and then cast to LinearLayout.
        View view = Utils.findRequiredView(source, R.id.lv_img, "field 'lvImg' and method 'onViewClicked'");
        target.lvImg = Utils.castView(view, R.id.lv_img, "field 'lvImg'", LinearLayout.class);
        lvImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.lv_nick, "field 'lvNick' and method 'onViewClicked'");
        target.lvNick = Utils.castView(view1, R.id.lv_nick, "field 'lvNick'", LinearLayout.class);
        lvNickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvQm = Utils.findRequiredViewAsType(source, R.id.tv_qm, "field 'tvQm'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.lv_qm, "field 'lvQm' and method 'onViewClicked'");
        target.lvQm = Utils.castView(view2, R.id.lv_qm, "field 'lvQm'", LinearLayout.class);
        lvQmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The back button has no field in PersonAC, so only the view is kept, for unbind.
        View view3 = Utils.findRequiredView(source, R.id.FL_Back, "method 'onViewClicked'");
        backView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The target is nulled before its fields, so a second call fails at the check instead of
     * touching cleared views.
     */
    @Override
    public void unbind() {
        PersonAC target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.lvImg = null;
        target.tvNick = null;
        target.lvNick = null;
        target.tvQm = null;
        target.lvQm = null;
        target.tvTitle = null;

        // Removing the listeners stops the views from holding the activity through their listeners
        // once it is destroyed.
        lvImgView.setOnClickListener(null);
        lvImgView = null;
        lvNickView.setOnClickListener(null);
        lvNickView = null;
        lvQmView.setOnClickListener(null);
        lvQmView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
