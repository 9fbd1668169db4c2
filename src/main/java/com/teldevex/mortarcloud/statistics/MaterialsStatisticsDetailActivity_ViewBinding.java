/*
 * Connects the activity's fields and tab click handlers to a layout and later releases them. The
 * one-argument constructor binds against the window's decor view. The two-argument one finds each
 * required view by id, stores it in the activity's field and, for the four tabs, registers a
 * debouncing listener that calls the matching handler. unbind clears those fields and listeners,
 * and a second call throws IllegalStateException.
 */
package com.teldevex.mortarcloud.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.tiger.saas.widget.Materials30View;

public class MaterialsStatisticsDetailActivity_ViewBinding implements Unbinder {
  private MaterialsStatisticsDetailActivity target;

  /**
   * These keep their own references to the clickable views, so unbind can still detach listeners
   * after the activity's fields have been nulled.
   */
  private View tvWeekView;
  private View tvMonthView;
  private View tvYearView;
  private View tvFactoryView;

  @UiThread
  public MaterialsStatisticsDetailActivity_ViewBinding(
    MaterialsStatisticsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialsStatisticsDetailActivity_ViewBinding(
    final MaterialsStatisticsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is absent from the layout;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onTvWeekClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap starts only one
    // period reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvWeekClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onTvMonthClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMonthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvYearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_factory, "field 'tvFactory' and method 'onTvFactoryClicked'");
    target.tvFactory = Utils.castView(view, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    tvFactoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFactoryClicked();
      }
    });
    // This field is the popup anchor and is bound as a plain View without any type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.tvTotalTon = Utils.findRequiredViewAsType(source, R.id.tv_total_ton, "field 'tvTotalTon'", TextView.class);
    target.material30view = Utils.findRequiredViewAsType(source, R.id.material_30view, "field 'material30view'", Materials30View.class);
    target.rvFun = Utils.findRequiredViewAsType(source, R.id.rv_fun, "field 'rvFun'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied locally and cleared first, which makes any repeat call hit the exception on
    // the next line.
    MaterialsStatisticsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.tvFactory = null;
    target.view = null;
    target.rvTime = null;
    target.tvTotalTon = null;
    target.material30view = null;
    target.rvFun = null;
    target.tvTitle = null;

    // Detaching the listeners drops the anonymous classes that hold the activity reference.
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvFactoryView.setOnClickListener(null);
    tvFactoryView = null;
  }
}
