/*
 * Connects a SalesModifyPriceDetailActivity to its layout. The constructor looks up ten required
 * views by id and stores them in the activity's fields. It then attaches listeners that forward
 * five clicks and one check-box change to the activity's handler methods. Those six views are also
 * kept in this object's own fields so that unbind can remove their listeners later. unbind clears
 * the activity fields and the listeners, and it may run only once. The views must already be in
 * the hierarchy when this is built, because each lookup throws for a missing id.
 */
package com.teldevex.mortarcloud.priceletter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SalesModifyPriceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private SalesModifyPriceDetailActivity target;

  /**
   * The views below are kept only so unbind can detach their listeners after it has nulled the
   * activity's own fields.
   */
  private View selectTimeView;
  private View batchPriceChangeView;
  private View conformPriceView;
  private View selectAllView;
  private View updatePriceView;
  private View titleRightView;

  @UiThread
  public SalesModifyPriceDetailActivity_ViewBinding(SalesModifyPriceDetailActivity target) {
    // With one argument, lookups search the window's decor view, so any view in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesModifyPriceDetailActivity_ViewBinding(final SalesModifyPriceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the exception thrown when the id is absent or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onTvSelectTimeClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    selectTimeView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap runs onTvSelectTimeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectTimeClicked();
      }
    });
    target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'expandableList'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_batch_price_change, "field 'tvBatchPriceChange' and method 'onTvBatchPriceChangeClicked'");
    target.tvBatchPriceChange = Utils.castView(view, R.id.tv_batch_price_change, "field 'tvBatchPriceChange'", TextView.class);
    batchPriceChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBatchPriceChangeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conform_price, "field 'tvConformPrice' and method 'onTvConformPriceClicked'");
    target.tvConformPrice = Utils.castView(view, R.id.tv_conform_price, "field 'tvConformPrice'", TextView.class);
    conformPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvConformPriceClicked();
      }
    });
    target.llBatchPrice = Utils.findRequiredViewAsType(source, R.id.ll_batch_price, "field 'llBatchPrice'", LinearLayout.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onCbSelectAllCheckedChanged'");
    target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    selectAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCbSelectAllCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_price, "field 'tvUpdatePrice' and method 'onTvUpdatePriceClicked'");
    target.tvUpdatePrice = Utils.castView(view, R.id.tv_update_price, "field 'tvUpdatePrice'", TextView.class);
    updatePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvUpdatePriceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'titleRightTv' and method 'onTvRightClick'");
    target.titleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRightClick();
      }
    });
    target.flDisplayPrice = Utils.findRequiredViewAsType(source, R.id.fl_display_price, "field 'flDisplayPrice'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesModifyPriceDetailActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after unbinding.
    target.tvSelectTime = null;
    target.expandableList = null;
    target.tvBatchPriceChange = null;
    target.tvConformPrice = null;
    target.llBatchPrice = null;
    target.llSelectAll = null;
    target.cbSelectAll = null;
    target.tvUpdatePrice = null;
    target.titleRightTv = null;
    target.flDisplayPrice = null;

    // Each listener captures target, so removing it stops these views from keeping the activity
    // reachable.
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    batchPriceChangeView.setOnClickListener(null);
    batchPriceChangeView = null;
    conformPriceView.setOnClickListener(null);
    conformPriceView = null;
    ((CompoundButton) selectAllView).setOnCheckedChangeListener(null);
    selectAllView = null;
    updatePriceView.setOnClickListener(null);
    updatePriceView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
