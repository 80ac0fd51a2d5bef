/*
 * Binds a WeiZhiAC to its layout. It fills the back FrameLayout, title and current-city fields and
 * wires the back view and eight city views to the activity's onViewClicked(View). The activity's
 * switch picks the city from the clicked id. All lookups are required, so a layout missing any of
 * these ids fails when this constructor runs. unbind clears the three fields and the nine
 * listeners, and it may be called only once per binding.
 */
package com.ql.shenbo.Activity.Index.Controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.shenbo.R;

public class WeiZhiAC_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it becomes null in unbind and marks the binding as cleared.
     */
    private WeiZhiAC target;

    /**
     * Every click target is kept separately from the activity's fields so unbind can remove its
     * listener. That includes FL_Back, which is also a field.
     */
    private View viewFlBack;
    private View viewTvCity1;
    private View viewTvCity2;
    private View viewTvCity3;
    private View viewTvCity4;
    private View viewTvCity5;
    private View viewTvCity6;
    private View viewTvCity7;
    private View viewTvCity8;

    public WeiZhiAC_ViewBinding(final WeiZhiAC target, View source) {
        this.target = target;

        View view;
        // FL_Back is both a field and a click target, so one lookup serves both: it is cast to
        // FrameLayout for the field and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.FL_Back, "field 'FLBack' and method 'onViewClicked'");
        target.FLBack = Utils.castView(view, R.id.FL_Back, "field 'FLBack'", FrameLayout.class);
        viewFlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views get no listener; WeiZhiAC.onCreate writes into them right after
        // binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNowCity = Utils.findRequiredViewAsType(source, R.id.tv_now_city, "field 'tvNowCity'", TextView.class);
        // Each city view is a click target only, with no field. Its listener forwards the view so
        // the activity's switch can map the id to a city name, for example tv_city1 to "厦门".
        view = Utils.findRequiredView(source, R.id.tv_city1, "method 'onViewClicked'");
        viewTvCity1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city2, "method 'onViewClicked'");
        viewTvCity2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city3, "method 'onViewClicked'");
        viewTvCity3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city4, "method 'onViewClicked'");
        viewTvCity4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city5, "method 'onViewClicked'");
        viewTvCity5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city6, "method 'onViewClicked'");
        viewTvCity6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city7, "method 'onViewClicked'");
        viewTvCity7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city8, "method 'onViewClicked'");
        viewTvCity8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        final WeiZhiAC target = this.target;
        // A second unbind throws, because the target reference has already been dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.FLBack = null;
        target.tvTitle = null;
        target.tvNowCity = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the finished activity.
        viewFlBack.setOnClickListener(null);
        viewFlBack = null;
        viewTvCity1.setOnClickListener(null);
        viewTvCity1 = null;
        viewTvCity2.setOnClickListener(null);
        viewTvCity2 = null;
        viewTvCity3.setOnClickListener(null);
        viewTvCity3 = null;
        viewTvCity4.setOnClickListener(null);
        viewTvCity4 = null;
        viewTvCity5.setOnClickListener(null);
        viewTvCity5 = null;
        viewTvCity6.setOnClickListener(null);
        viewTvCity6 = null;
        viewTvCity7.setOnClickListener(null);
        viewTvCity7 = null;
        viewTvCity8.setOnClickListener(null);
        viewTvCity8 = null;

    }
}
