/*
 * Connects a RegisterAC to its layout: the constructor stores three text inputs plus the register
 * and agreement text views in the activity's fields, and gives four views debounced click
 * listeners that all call onViewClicked(View). The back and to-login views get only a listener,
 * not a field. unbind clears the fields and listeners and may run only once.
 */
package com.ql.shenbo.Activity.Login.Controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.shenbo.R;

public class RegisterAC_ViewBinding implements Unbinder {
  private RegisterAC target;

  private View viewRegister;

  private View viewVersion;

  private View viewBack;

  private View viewToLogin;

  public RegisterAC_ViewBinding(final RegisterAC target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is of another type, and
    // the quoted text names the field in that error.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    // The register view is looked up once and then cast, because it serves both as the tvRegister
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tv_version' and method 'onViewClicked'");
    target.tv_version = Utils.castView(view, R.id.tv_version, "field 'tv_version'", TextView.class);
    viewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FL_Back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toLogin, "method 'onViewClicked'");
    viewToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    RegisterAC target = this.target;
    // Clearing this.target first means a repeated call fails here, not on the listener views that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etPassword = null;
    target.etPassword2 = null;
    target.tvRegister = null;
    target.tv_version = null;

    // The anonymous listeners capture the activity, so they are detached to stop the views from
    // keeping it reachable.
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewToLogin.setOnClickListener(null);
    viewToLogin = null;
  }
}
