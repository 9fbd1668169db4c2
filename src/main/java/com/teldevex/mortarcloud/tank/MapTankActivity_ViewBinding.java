/*
 * Connects MapTankActivity's @BindView fields and its @OnClick method to the views of the inflated
 * layout, and later undoes that. The constructors look up each view by id and store it in the
 * activity's fields. unbind clears those fields and the one click listener, and can run only once
 * per binding.
 */
package com.teldevex.mortarcloud.tank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.teldevex.mortarcloud.R;

public class MapTankActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private MapTankActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's tvNum field has been
   * cleared.
   */
  private View tvNumView;

  @UiThread
  public MapTankActivity_ViewBinding(MapTankActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapTankActivity_ViewBinding(final MapTankActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw, naming the field, when an id is missing or the view has
    // another type, so a layout that drops one of these ids fails at bind time rather than leaving
    // a null field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.titleSearchEdt = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'titleSearchEdt'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ivLimit = Utils.findRequiredViewAsType(source, R.id.iv_limit, "field 'ivLimit'", ImageView.class);
    View view;
    // tv_num is both a bound field and the click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'GoneOnClick'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    // The debouncing wrapper collapses rapid repeated taps, so quick double taps lead to a single
    // GoneOnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoneOnClick(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLastWeight = Utils.findRequiredViewAsType(source, R.id.tv_last_weight, "field 'tvLastWeight'", TextView.class);
    target.rvSite = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rvSite'", RecyclerView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mConstraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapTankActivity target = this.target;
    // A second unbind fails here instead of silently running against an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views once the binding is
    // released.
    target.mMapView = null;
    target.titleSearchEdt = null;
    target.ivClear = null;
    target.ivLimit = null;
    target.tvNum = null;
    target.viewLine = null;
    target.tvSiteName = null;
    target.tvWeight = null;
    target.tvTime = null;
    target.tvLastWeight = null;
    target.rvSite = null;
    target.tvPeople = null;
    target.mConstraintLayout = null;

    tvNumView.setOnClickListener(null);
    tvNumView = null;
  }
}
