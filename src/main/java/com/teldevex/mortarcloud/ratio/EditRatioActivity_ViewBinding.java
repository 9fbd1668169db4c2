/*
 * Connects EditRatioActivity's annotated fields to views in its layout and routes clicks to its
 * handlers. The time row calls showTimePicker, and both the add-line text and the commit button
 * call onViewClick, which tells them apart by view id. Each clickable view is kept in a field so
 * that unbind can detach its listener and clear every bound field of the activity.
 */
package com.teldevex.mortarcloud.ratio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class EditRatioActivity_ViewBinding implements Unbinder {
  private EditRatioActivity target;

  private View view2131755329;

  private View view2131755609;

  private View view2131755660;

  @UiThread
  public EditRatioActivity_ViewBinding(EditRatioActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRatioActivity_ViewBinding(final EditRatioActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the layout has no view with that
    // id or it has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.llDetailType = Utils.findRequiredViewAsType(source, R.id.ll_detail_type, "field 'llDetailType'", LinearLayoutCompat.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'showTimePicker'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayoutCompat.class);
    // The view is kept so unbind can remove the listener that is set on it next.
    view2131755329 = view;
    // The debouncing listener drops a click that comes right after another, which guards
    // showTimePicker and onViewClick against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimePicker(p0);
      }
    });
    target.llBasicInfo = Utils.findRequiredViewAsType(source, R.id.ll_basic_info, "field 'llBasicInfo'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_add_line, "field 'tvAddLine' and method 'onViewClick'");
    target.tvAddLine = Utils.castView(view, R.id.tv_add_line, "field 'tvAddLine'", TextView.class);
    view2131755609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The commit button shares onViewClick with the add-line text, which is why that method
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131755660 = view;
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
    EditRatioActivity target = this.target;
    // A second unbind throws, because target has already been cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvModel = null;
    target.llDetailType = null;
    target.tvTime = null;
    target.llTime = null;
    target.llBasicInfo = null;
    target.tvRemark = null;
    target.llContainer = null;
    target.tvAddLine = null;
    target.btnCommit = null;

    // Detaching the listeners drops their reference to the activity through the anonymous listener
    // classes.
    view2131755329.setOnClickListener(null);
    view2131755329 = null;
    view2131755609.setOnClickListener(null);
    view2131755609 = null;
    view2131755660.setOnClickListener(null);
    view2131755660 = null;
  }
}
