/*
 * Butter Knife binding for CheckAccountActivity. The constructor looks up the two text fields and
 * the commit button by id, stores them in the activity's fields, and routes button clicks to
 * onCommit through a DebouncingOnClickListener. unbind clears those fields and detaches the click
 * listener.
 */
package com.teldevex.mortarcloud.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CheckAccountActivity_ViewBinding implements Unbinder {
  private CheckAccountActivity target;

  private View btnCommitView;

  @UiThread
  public CheckAccountActivity_ViewBinding(CheckAccountActivity target) {
    // Binds against the window's decor view, so the lookups only succeed after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAccountActivity_ViewBinding(final CheckAccountActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after an earlier one, which
    // limits repeated onCommit calls from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAccountActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPwd = null;
    target.btnCommit = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
