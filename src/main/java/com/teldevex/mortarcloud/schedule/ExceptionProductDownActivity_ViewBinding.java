/*
 * Wires ExceptionProductDownActivity's annotated fields to the views in its layout and routes
 * clicks on the destination row and the commit button to onViewClick. The one-argument constructor
 * uses the activity window's decor view as the search root. The two-argument constructor looks up
 * each id and throws if a required view is missing or of the wrong type. unbind reverses all of
 * this: it clears every bound field and detaches both click listeners, and it may run only once.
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

public class ExceptionProductDownActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that to reject a second call.
   */
  private ExceptionProductDownActivity target;

  /**
   * The row and the button are kept here so that unbind can remove their listeners after the
   * fields are cleared.
   */
  private View view2131296955;
  private View view2131296352;

  @UiThread
  public ExceptionProductDownActivity_ViewBinding(ExceptionProductDownActivity target) {
    // With no explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionProductDownActivity_ViewBinding(final ExceptionProductDownActivity target,
      View source) {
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
    // The destination row needs both a field and a click handler, so it is looked up once as a
    // plain View and then cast to LinearLayoutCompat.
    view = Utils.findRequiredView(source, R.id.ll_new_destination, "field 'llNewDestination' and method 'onViewClick'");
    target.llNewDestination = Utils.castView(view, R.id.ll_new_destination, "field 'llNewDestination'", LinearLayoutCompat.class);
    view2131296955 = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession and forwards the
    // tapped view to onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    view2131296352 = view;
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
    ExceptionProductDownActivity target = this.target;
    // A null target means unbind already ran, so a repeat call is an error.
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

    // Removing the listeners drops the views' references to the activity held through them.
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
