/*
 * Binds NewsFC's XRecyclerView field for ButterKnife and clears it again on unbind.
 */
package com.ql.shenbo.Activity.news.Controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ql.shenbo.R;

public class NewsFC_ViewBinding implements Unbinder {
    private NewsFC target;

    public NewsFC_ViewBinding(NewsFC target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public final void unbind() {
        NewsFC target = this.target;
        // Unbind works only once; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
