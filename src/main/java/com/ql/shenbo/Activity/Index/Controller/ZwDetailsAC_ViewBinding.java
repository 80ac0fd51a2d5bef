/*
 * Binds a ZwDetailsAC to its layout. It fills eleven view fields and wires the follow, back and
 * report views to the activity's onViewClicked(View), which branches on the view id. tv_guanzhu is
 * both a field and a click target, while FL_Back and tv_jubao are click targets only. unbind nulls
 * every field, detaches the three listeners and throws if it is called again.
 */
package com.ql.shenbo.Activity.Index.Controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.shenbo.R;

public class ZwDetailsAC_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null to mark the binding as cleared.
   */
  private ZwDetailsAC target;

  /**
   * The three click targets are kept here so unbind can remove their listeners whether or not the
   * activity has a field for them.
   */
  private View viewTvGuanzhu;
  private View viewFlBack;
  private View viewTvJubao;

  public ZwDetailsAC_ViewBinding(final ZwDetailsAC target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // FL_Enter is only bound as a field; no listener is attached to it.
    target.FLEnter = Utils.findRequiredViewAsType(source, R.id.FL_Enter, "field 'FLEnter'", FrameLayout.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    // One lookup supplies both the tvGuanzhu field and the click target, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onViewClicked'");
    target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    viewTvGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    // Back and report have no fields in the activity; their clicks reach the same handler, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.FL_Back, "method 'onViewClicked'");
    viewFlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jubao, "method 'onViewClicked'");
    viewTvJubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    final ZwDetailsAC target = this.target;
    // A second unbind throws, because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.FLEnter = null;
    target.tvTitles = null;
    target.tvPay = null;
    target.tvIndustry = null;
    target.tvHot = null;
    target.tvDetails = null;
    target.tvContact = null;
    target.tvGuanzhu = null;
    target.tvCompany = null;
    target.tv_introduction = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity after unbinding.
    viewTvGuanzhu.setOnClickListener(null);
    viewTvGuanzhu = null;
    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
    viewTvJubao.setOnClickListener(null);
    viewTvJubao = null;
  }
}
