/*
 * Binds ModifyUpdateWeightActivity's three weight labels and its new-weight input, and routes taps
 * on btn_commit to onCommitClick. The button view is kept in a field so that unbind can take its
 * listener off.
 */
package com.teldevex.mortarcloud.pond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ModifyUpdateWeightActivity_ViewBinding implements Unbinder {
  private ModifyUpdateWeightActivity target;

  private View btnCommitView;

  @UiThread
  public ModifyUpdateWeightActivity_ViewBinding(ModifyUpdateWeightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUpdateWeightActivity_ViewBinding(final ModifyUpdateWeightActivity target, View source) {
    this.target = target;

    View view;
    target.tvGross = Utils.findRequiredViewAsType(source, R.id.tv_gross, "field 'tvGross'", TextView.class);
    target.tvTare = Utils.findRequiredViewAsType(source, R.id.tv_tare, "field 'tvTare'", TextView.class);
    target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
    target.etNewWeight = Utils.findRequiredViewAsType(source, R.id.et_new_weight, "field 'etNewWeight'", EditText.class);
    // The button needs no field on the activity, so findRequiredView is used, and the message
    // names the method it serves.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommitClick'");
    btnCommitView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread's next
    // pass, so a fast double tap runs onCommitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUpdateWeightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGross = null;
    target.tvTare = null;
    target.tvNet = null;
    target.etNewWeight = null;

    // The anonymous listener holds target, so removing it ends the view's hold on the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
