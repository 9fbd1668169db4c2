/*
 * Binds TaskActivity's view fields to views found by id under the activity's decor view or a
 * supplied root. Clicks on the back-to-top image go through a debouncing listener to
 * TaskActivity.onClick. Every lookup is required, so a missing id or a view of the wrong type
 * fails at bind time with a message naming the field. unbind clears each field and the click
 * listener and may run only once; a second call throws IllegalStateException.
 */
package com.teldevex.mortarcloud.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class TaskActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private TaskActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's ivRvTop field
   * has been nulled.
   */
  private View ivRvTopView;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.totalReport = Utils.findRequiredViewAsType(source, R.id.totalReport, "field 'totalReport'", AppCompatTextView.class);
    target.qrlTotalReport = Utils.findRequiredViewAsType(source, R.id.qrl_totalReport, "field 'qrlTotalReport'", QMUIRoundLinearLayout.class);
    target.waitProduce = Utils.findRequiredViewAsType(source, R.id.waitProduce, "field 'waitProduce'", AppCompatTextView.class);
    target.qrlWaitProduce = Utils.findRequiredViewAsType(source, R.id.qrl_waitProduce, "field 'qrlWaitProduce'", QMUIRoundLinearLayout.class);
    target.waitOutCheckReportNum = Utils.findRequiredViewAsType(source, R.id.waitOutCheckReportNum, "field 'waitOutCheckReportNum'", AppCompatTextView.class);
    target.qrlWaitOutCheckReportNum = Utils.findRequiredViewAsType(source, R.id.qrl_waitOutCheckReportNum, "field 'qrlWaitOutCheckReportNum'", QMUIRoundLinearLayout.class);
    target.totalPurchase = Utils.findRequiredViewAsType(source, R.id.totalPurchase, "field 'totalPurchase'", AppCompatTextView.class);
    target.qrlTotalPurchase = Utils.findRequiredViewAsType(source, R.id.qrl_totalPurchase, "field 'qrlTotalPurchase'", QMUIRoundLinearLayout.class);
    target.waitEnterCheckReportNum = Utils.findRequiredViewAsType(source, R.id.waitEnterCheckReportNum, "field 'waitEnterCheckReportNum'", AppCompatTextView.class);
    target.qrlWaitEnterCheckReportNum = Utils.findRequiredViewAsType(source, R.id.qrl_waitEnterCheckReportNum, "field 'qrlWaitEnterCheckReportNum'", QMUIRoundLinearLayout.class);
    target.tvListSize = Utils.findRequiredViewAsType(source, R.id.tv_list_size, "field 'tvListSize'", AppCompatTextView.class);
    // Found as a plain View first so one reference can be cast into the field, kept for unbind and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_rv_top, "field 'ivRvTop' and method 'onClick'");
    target.ivRvTop = Utils.castView(view, R.id.iv_rv_top, "field 'ivRvTop'", AppCompatImageView.class);
    ivRvTopView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", AppCompatTextView.class);
    target.tvTotalConsumeTon = Utils.findRequiredViewAsType(source, R.id.tv_totalConsumeTon, "field 'tvTotalConsumeTon'", AppCompatTextView.class);
    target.qrlTotalConsumeTon = Utils.findRequiredViewAsType(source, R.id.qrl_totalConsumeTon, "field 'qrlTotalConsumeTon'", QMUIRoundLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // A second unbind fails here instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.totalReport = null;
    target.qrlTotalReport = null;
    target.waitProduce = null;
    target.qrlWaitProduce = null;
    target.waitOutCheckReportNum = null;
    target.qrlWaitOutCheckReportNum = null;
    target.totalPurchase = null;
    target.qrlTotalPurchase = null;
    target.waitEnterCheckReportNum = null;
    target.qrlWaitEnterCheckReportNum = null;
    target.tvListSize = null;
    target.ivRvTop = null;
    target.recyclerView = null;
    target.tvNowTime = null;
    target.tvTotalConsumeTon = null;
    target.qrlTotalConsumeTon = null;

    // Removing the listener drops the reference that the anonymous listener holds to the activity
    // through target.
    ivRvTopView.setOnClickListener(null);
    ivRvTopView = null;
  }
}
