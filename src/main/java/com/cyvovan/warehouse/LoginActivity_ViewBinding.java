/*
 * Connects LoginActivity's annotated fields to views in its layout and routes clicks. The
 * constructor looks up each required view by id, casts it, and assigns it to the activity. The
 * login button and the warehouse text also get debouncing click listeners that forward to
 * onViewClicked. unbind clears the activity's fields and detaches those listeners, and it may be
 * called only once.
 */
package com.cyvovan.warehouse;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View loginUserLoginButtonView;

  private View loginUserWarehouseTextView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit source view, the lookup searches the whole window, so the activity's
    // layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.loginUserCountEdit = Utils.findRequiredViewAsType(source, R.id.login_user_count_edit, "field 'loginUserCountEdit'", EditText.class);
    target.loginUserPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_user_password_edit, "field 'loginUserPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_user_login_button, "field 'loginUserLoginButton' and method 'onViewClicked'");
    target.loginUserLoginButton = Utils.castView(view, R.id.login_user_login_button, "field 'loginUserLoginButton'", Button.class);
    loginUserLoginButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_user_warehouse_text, "field 'loginUserWarehouseText' and method 'onViewClicked'");
    target.loginUserWarehouseText = Utils.castView(view, R.id.login_user_warehouse_text, "field 'loginUserWarehouseText'", TextView.class);
    loginUserWarehouseTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginBottomAppVersion = Utils.findRequiredViewAsType(source, R.id.login_bottom_app_version, "field 'loginBottomAppVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginUserCountEdit = null;
    target.loginUserPasswordEdit = null;
    target.loginUserLoginButton = null;
    target.loginUserWarehouseText = null;
    target.loginBottomAppVersion = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    loginUserLoginButtonView.setOnClickListener(null);
    loginUserLoginButtonView = null;
    loginUserWarehouseTextView.setOnClickListener(null);
    loginUserWarehouseTextView = null;
  }
}
