/*
 * Binds ExceptionReBackActivity's fields to the views in its layout and forwards commit button
 * clicks to onViewClick. It looks up the same ids as the downgrade screen, but only the button
 * receives a listener. The destination row is bound as a field alone. unbind clears every field
 * and the button's listener, and it refuses a second call.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ExceptionReBackActivity_ViewBinding implements Unbinder {
  private ExceptionReBackActivity target;

  /**
   * The commit button is kept here so that unbind can detach its listener.
   */
  private View view2131296352;

  @UiThread
  public ExceptionReBackActivity_ViewBinding(ExceptionReBackActivity target) {
    // With no explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionReBackActivity_ViewBinding(final ExceptionReBackActivity target, View source) {
    this.target = target;

    View view;
    target.tvWeightCode = Utils.findRequiredViewAsType(source, R.id.tv_weight_code, "field 'tvWeightCode'", TextView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDriverInfo = Utils.findRequiredViewAsType(source, R.id.tv_driver_info, "field 'tvDriverInfo'", TextView.class);
    target.tvReult = Utils.findRequiredViewAsType(source, R.id.tv_reult, "field 'tvReult'", TextView.class);
    target.ivArrow = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvNewDestination = Utils.findRequiredViewAsType(source, R.id.tv_new_destination, "field 'tvNewDestination'", TextView.class);
    // Bound as a typed field only, with no click handling, since the activity's @OnClick lists
    // just btn_commit.
    target.llNewDestination = Utils.findRequiredViewAsType(source, R.id.ll_new_destination, "field 'llNewDestination'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    view2131296352 = view;
    // The debounced listener passes the button to onViewClick, which calls commit for the
    // btn_commit id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionReBackActivity target = this.target;
    // The first unbind nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeightCode = null;
    target.tvSiteName = null;
    target.tvName = null;
    target.tvDriverInfo = null;
    target.tvReult = null;
    target.ivArrow = null;
    target.tvCheckName = null;
    target.tvRemark = null;
    target.tvNewDestination = null;
    target.llNewDestination = null;
    target.btnCommit = null;

    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
