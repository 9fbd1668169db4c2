/*
 * Connects MapGetPointActivity's annotated view fields and its city click to the views of its
 * layout, and detaches them again. The constructor finds each view by id, assigns it into the
 * activity and wires the ll_city row to onCityClick. unbind reverses all of this and may run only
 * once per binding.
 */
package com.teldevex.mortarcloud.site;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.teldevex.mortarcloud.R;

public class MapGetPointActivity_ViewBinding implements Unbinder {
  private MapGetPointActivity target;

  private View llCity;

  @UiThread
  public MapGetPointActivity_ViewBinding(MapGetPointActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapGetPointActivity_ViewBinding(final MapGetPointActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it to the field's type; the quoted text names the
    // field in the error raised when the view is missing.
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.ivCenterMarker = Utils.findRequiredViewAsType(source, R.id.iv_center_marker, "field 'ivCenterMarker'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onCityClick'");
    // The row is kept so unbind can remove its click listener.
    llCity = view;
    // DebouncingOnClickListener drops repeat clicks in quick succession before doClick forwards to
    // onCityClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapGetPointActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputContent = null;
    target.ivDelete = null;
    target.mapView = null;
    target.ivCenterMarker = null;
    target.recycleView = null;
    target.btnCommit = null;
    target.tvCity = null;

    // Removing the listener keeps the row from holding a reference back to the activity.
    llCity.setOnClickListener(null);
    llCity = null;
  }
}
