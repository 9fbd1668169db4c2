/*
 * A ButterKnife binding that finds all thirteen views of InputCarInfoActivity in a root view and
 * assigns them to its fields, then clears every field on unbind. Each lookup is required, so the
 * layout must contain every id listed, or binding fails.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class InputCarInfoActivity_ViewBinding implements Unbinder {
  private InputCarInfoActivity target;

  @UiThread
  public InputCarInfoActivity_ViewBinding(InputCarInfoActivity target) {
    // The one-argument form searches the window's decor view, so the content view has to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputCarInfoActivity_ViewBinding(InputCarInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id, checks its type, and uses the field name in its
    // error message when the view is missing or has the wrong type.
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'etCarNo'", EditText.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
    target.etDriverName = Utils.findRequiredViewAsType(source, R.id.et_driver_name, "field 'etDriverName'", EditText.class);
    target.llDetailType = Utils.findRequiredViewAsType(source, R.id.ll_detail_type, "field 'llDetailType'", LinearLayoutCompat.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.llSiteLayout = Utils.findRequiredViewAsType(source, R.id.ll_site_layout, "field 'llSiteLayout'", LinearLayoutCompat.class);
    target.tvNameType = Utils.findRequiredViewAsType(source, R.id.tv_name_type, "field 'tvNameType'", TextView.class);
    target.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
    target.llSupplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_supply_layout, "field 'llSupplyLayout'", LinearLayoutCompat.class);
    target.etOtherName = Utils.findRequiredViewAsType(source, R.id.et_other_name, "field 'etOtherName'", EditText.class);
    target.llOtherName = Utils.findRequiredViewAsType(source, R.id.ll_other_name, "field 'llOtherName'", LinearLayoutCompat.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCarInfoActivity target = this.target;
    // unbind can run only once; target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's view fields are null and no longer point to the views.
    target.etCarNo = null;
    target.llType = null;
    target.etDriverName = null;
    target.llDetailType = null;
    target.tvSiteName = null;
    target.llSiteLayout = null;
    target.tvNameType = null;
    target.tvSupplyName = null;
    target.llSupplyLayout = null;
    target.etOtherName = null;
    target.llOtherName = null;
    target.etTel = null;
    target.btnCommit = null;
  }
}
