/*
 * Binds a SearchAC to its layout. It looks up the search EditText and two RecyclerViews in the
 * source view and writes them into the activity's fields. It also routes clicks on the back,
 * search-icon and clear views to the activity's single onViewClicked(View) handler through
 * ButterKnife's debouncing listeners. Each lookup is required, so a layout missing any of these
 * ids fails here rather than later. unbind reverses all of this exactly once.
 */
package com.ql.shenbo.Activity.Index.Controller;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.shenbo.R;

/**
 * 搜索
 */

public class SearchAC_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private SearchAC target;

    /**
     * Views that are click targets only, with no matching field in the activity, are kept here so
     * unbind can detach their listeners.
     */
    private View viewFlBack;
    private View viewIvSearch;
    private View viewTvClear;

    public SearchAC_ViewBinding(final SearchAC target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        // All three click targets call the same handler, so the activity has to tell them apart by
        // the clicked view's id.
        view = Utils.findRequiredView(source, R.id.FL_Back, "method 'onViewClicked'");
        viewFlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        viewTvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        final SearchAC target = this.target;
        // Unbinding twice throws instead of silently nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.recyclerView = null;
        target.recyclerView2 = null;

        viewFlBack.setOnClickListener(null);
        viewFlBack = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewTvClear.setOnClickListener(null);
        viewTvClear = null;

    }
}
