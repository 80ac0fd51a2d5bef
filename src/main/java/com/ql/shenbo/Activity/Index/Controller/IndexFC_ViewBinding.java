/*
 * Binds the fragment's recyclerView field to the view with id recyclerView and clears it on
 * unbind. IndexFC keeps the returned binder and calls unbind in onDestroyView.
 */
package com.ql.shenbo.Activity.Index.Controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ql.shenbo.R;

public class IndexFC_ViewBinding implements Unbinder {
  private IndexFC target;

  public IndexFC_ViewBinding(IndexFC target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public final void unbind() {
    IndexFC target = this.target;
    // Unbinding twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
