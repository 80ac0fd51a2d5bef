/*
 * Binds NewsDetailAC for ButterKnife: the constructor finds its six required TextViews and sends
 * clicks on the back view to onViewClicked, and unbind clears those fields and removes the click
 * listener. Each view lookup fails at once if its id is missing from the layout or the view has
 * the wrong type.
 */
package com.ql.shenbo.Activity.news.Controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.shenbo.R;

public class NewsDetailAC_ViewBinding implements Unbinder {
    private NewsDetailAC target;

    /**
     * The back view is kept so that unbind can remove the listener it was given.
     */
    private View backView;

    public NewsDetailAC_ViewBinding(final NewsDetailAC target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tvCounts'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.FL_Back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener ignores further clicks that arrive in quick succession after the
        // first one, so a double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public final void unbind() {
        NewsDetailAC target = this.target;
        // Unbind works only once; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvTitles = null;
        target.tvAuthor = null;
        target.tvTime = null;
        target.tvCounts = null;
        target.tvContent = null;

        // Removing the listener drops the view's reference to the activity that the anonymous
        // listener holds.
        backView.setOnClickListener(null);
        backView = null;
    }
}
