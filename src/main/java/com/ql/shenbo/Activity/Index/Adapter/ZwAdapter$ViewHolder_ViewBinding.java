/*
 * Wires the six text views of a ZwAdapter row to its holder fields by id, and clears them again on
 * unbind. The constructor looks each view up in the row's root view. unbind may run only once per
 * binding.
 */
package com.ql.shenbo.Activity.Index.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ql.shenbo.R;

public class ZwAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZwAdapter.ViewHolder target;

  public ZwAdapter$ViewHolder_ViewBinding(ZwAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is not a TextView, and the message names the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
  }

  @Override
  public final void unbind() {
    ZwAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.tvTitle = null;
    target.tvPay = null;
    target.tvCity = null;
    target.tvCompany = null;
    target.tvIndustry = null;
    target.tvHot = null;
  }
}
