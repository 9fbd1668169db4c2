/*
 * Connects MaterialsStatisticsForecastActivity to its layout for ButterKnife. The constructor
 * looks up each bound id, casts the view into the activity's fields and attaches debounced click
 * listeners that call onTvTimeClicked and onTvFactoryClicked. unbind nulls those fields and
 * detaches the listeners. The two view fields keep the clicked views so unbind can still reach
 * them after the activity's fields are cleared.
 */
package com.teldevex.mortarcloud.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.empty_view.EmptyView;
import com.tiger.saas.widget.MaterialsConsumptionView;

public class MaterialsStatisticsForecastActivity_ViewBinding implements Unbinder {
  private MaterialsStatisticsForecastActivity target;

  private View view2131297652;

  private View view2131297392;

  @UiThread
  public MaterialsStatisticsForecastActivity_ViewBinding(
      MaterialsStatisticsForecastActivity target) {
    // Binds against the window's decor view, so every bound id must be present in that hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialsStatisticsForecastActivity_ViewBinding(
      final MaterialsStatisticsForecastActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onTvTimeClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131297652 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_factory, "field 'tvFactory' and method 'onTvFactoryClicked'");
    target.tvFactory = Utils.castView(view, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFactoryClicked();
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.materialsconsumptionview = Utils.findRequiredViewAsType(source, R.id.MaterialsConsumptionView, "field 'materialsconsumptionview'", MaterialsConsumptionView.class);
    target.tvCaigou = Utils.findRequiredViewAsType(source, R.id.tv_caigou, "field 'tvCaigou'", TextView.class);
    target.tvXiaohao = Utils.findRequiredViewAsType(source, R.id.tv_xiaohao, "field 'tvXiaohao'", TextView.class);
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialsStatisticsForecastActivity target = this.target;
    // A second call throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvFactory = null;
    target.view = null;
    target.materialsconsumptionview = null;
    target.tvCaigou = null;
    target.tvXiaohao = null;
    target.llChart = null;
    target.emptyView = null;

    // Detaching the listeners drops their references to the activity.
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
  }
}
