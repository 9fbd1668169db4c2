/*
 * Binds the five profile views by id from the root view into the activity's fields, checking each
 * view's type, and nulls them again on unbind. Unlike the other binders, it attaches no listeners.
 * The activity sets its own click handlers on these fields, so the fields must be bound first.
 */
package com.teldevex.mortarcloud.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.circle_image.CircleImageView;

public class UseInfoActivity_ViewBinding implements Unbinder {
  private UseInfoActivity target;

  @UiThread
  public UseInfoActivity_ViewBinding(UseInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseInfoActivity_ViewBinding(UseInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The string
    // names the field in that error.
    target.itemUserIv = Utils.findRequiredViewAsType(source, R.id.item_user_iv, "field 'itemUserIv'", CircleImageView.class);
    target.llUserHeader = Utils.findRequiredViewAsType(source, R.id.ll_user_header, "field 'llUserHeader'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseInfoActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared. Click handlers the activity set on these views are not removed
    // here.
    target.itemUserIv = null;
    target.llUserHeader = null;
    target.etName = null;
    target.tvPhone = null;
    target.btnCommit = null;
  }
}
