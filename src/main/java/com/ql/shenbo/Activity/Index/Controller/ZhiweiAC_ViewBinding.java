/*
 * Binds a ZhiweiAC to its layout. It fills the title, empty-notice and XRecyclerView fields and
 * makes the back view call the activity's no-argument onViewClicked. unbind clears those fields
 * and the listener, and a second call throws.
 */
package com.ql.shenbo.Activity.Index.Controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ql.shenbo.R;

/**
 * 职位列表
 */

public class ZhiweiAC_ViewBinding implements Unbinder {
    private ZhiweiAC target;

    private View viewFlBack;

    public ZhiweiAC_ViewBinding(final ZhiweiAC target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        // The handler takes no view, so the listener drops its argument; this view has no field
        // because only its click matters.
        view = Utils.findRequiredView(source, R.id.FL_Back, "method 'onViewClicked'");
        viewFlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final ZhiweiAC target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_no_data = null;
        target.recyclerView = null;

        viewFlBack.setOnClickListener(null);
        viewFlBack = null;

    }
}
