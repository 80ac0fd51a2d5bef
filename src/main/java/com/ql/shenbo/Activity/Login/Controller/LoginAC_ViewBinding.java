/*
 * Connects a LoginAC to its layout: the constructor finds two text inputs and a version text view,
 * stores them in the activity's fields, and gives four views debounced click listeners that all
 * call the activity's onViewClicked(View). It keeps those four views so that unbind can later
 * clear their listeners, and unbind may run only once.
 */
package com.ql.shenbo.Activity.Login.Controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.shenbo.R;

public class LoginAC_ViewBinding implements Unbinder {
  private LoginAC target;

  private View viewVersion;

  private View viewBack;

  private View viewLogin;

  private View viewRegister;

  public LoginAC_ViewBinding(final LoginAC target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view has a different type; the quoted text
    // names the field in that error.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tv_version' and method 'onViewClicked'");
    target.tv_version = Utils.castView(view, R.id.tv_version, "field 'tv_version'", TextView.class);
    viewVersion = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled, so
    // a double tap runs the handler once.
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
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    LoginAC target = this.target;
    // A second call fails here, before it touches the listener views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etPassword = null;
    target.tv_version = null;

    // Each anonymous listener holds the activity, so clearing the listeners stops the views from
    // keeping it reachable.
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
