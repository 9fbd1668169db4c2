/*
 * Connects AddAndEditProductActivity to its layout. Each field is looked up by id under a root
 * view, checked for presence and type, and assigned to the activity. The five tappable views also
 * get a click listener that forwards to the matching @OnClick method, and they are kept in fields
 * so unbind can detach those listeners. unbind reverses all of this once; a second call throws.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AddAndEditProductActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private AddAndEditProductActivity target;

  /**
   * Views that received click listeners, kept only so unbind can detach them.
   */
  private View view2131297575;
  private View view2131297585;
  private View view2131297590;
  private View view2131296811;
  private View view2131297550;

  @UiThread
  public AddAndEditProductActivity_ViewBinding(AddAndEditProductActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAndEditProductActivity_ViewBinding(final AddAndEditProductActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has the wrong type, instead of leaving the field null.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditText.class);
    // Views with a click handler are first found as plain Views and then cast, because the same
    // reference serves both the listener and the stored field.
    view = Utils.findRequiredView(source, R.id.tv_select_classification, "field 'tvSelectClassification' and method 'onTvSelectClassificationClicked'");
    target.tvSelectClassification = Utils.castView(view, R.id.tv_select_classification, "field 'tvSelectClassification'", TextView.class);
    view2131297575 = view;
    // DebouncingOnClickListener ignores taps arriving in quick succession, so a double tap opens
    // the category screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectClassificationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_property, "field 'tvSelectProperty' and method 'onTvSelectPropertyClicked'");
    target.tvSelectProperty = Utils.castView(view, R.id.tv_select_property, "field 'tvSelectProperty'", TextView.class);
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectPropertyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_unit, "field 'tvSelectUnit' and method 'onTvSelectUnitClicked'");
    target.tvSelectUnit = Utils.castView(view, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectUnitClicked();
      }
    });
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onIvImageClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvImageClicked();
      }
    });
    target.ivUnitArrow = Utils.findRequiredViewAsType(source, R.id.iv_unit_arrow, "field 'ivUnitArrow'", ImageView.class);
    target.rvMaterialType = Utils.findRequiredViewAsType(source, R.id.rv_material_type, "field 'rvMaterialType'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onTvReleaseClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    view2131297550 = view;
    // The publish button forwards to onTvReleaseClicked, which only opens the confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvReleaseClicked();
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAndEditProductActivity target = this.target;
    // Guards against a second unbind, whose view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the guard above catch any later call.
    this.target = null;

    // Nulling these fields drops the activity's references to the views.
    target.etName = null;
    target.etType = null;
    target.tvSelectClassification = null;
    target.tvSelectProperty = null;
    target.tvSelectUnit = null;
    target.etWeight = null;
    target.ivImg = null;
    target.ivUnitArrow = null;
    target.rvMaterialType = null;
    target.etRemark = null;
    target.tvRelease = null;
    target.etPrice = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}
