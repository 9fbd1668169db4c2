/*
 * Connects SiteInfoActivity's layout to its fields and click handlers, and undoes that on request.
 * The constructor looks up each required view id under a root view and assigns it to the matching
 * target field. It also attaches debounced click listeners that forward to onPicClick,
 * onCommitClick or onSelectClick. Each view that gets a listener is also kept in a field here so
 * that unbind can detach it. Construction is marked for the UI thread, and unbind may run only
 * once, after which the target holds no bound view references.
 */
package com.teldevex.mortarcloud.site.out;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SiteInfoActivity_ViewBinding implements Unbinder {
  private SiteInfoActivity target;

  /**
   * Each of these fields stores one view that received a click listener, paired with the lookup
   * that assigns it; unbind needs them to remove the listeners.
   */
  private View view2131296895;

  private View view2131296352;

  private View view2131296908;

  private View view2131296879;

  private View view2131296956;

  @UiThread
  public SiteInfoActivity_ViewBinding(SiteInfoActivity target) {
    // Uses the activity window's decor view as the lookup root, so every id must exist somewhere
    // in the activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteInfoActivity_ViewBinding(final SiteInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field if the id is absent or the
    // view is of another class, so the layout and the fields must stay in step.
    target.tvCompmany = Utils.findRequiredViewAsType(source, R.id.tv_compmany, "field 'tvCompmany'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPrincipalName = Utils.findRequiredViewAsType(source, R.id.et_principal_name, "field 'etPrincipalName'", EditText.class);
    target.etPrincipalPhone = Utils.findRequiredViewAsType(source, R.id.et_principal_phone, "field 'etPrincipalPhone'", EditText.class);
    target.etResponseName = Utils.findRequiredViewAsType(source, R.id.et_response_name, "field 'etResponseName'", EditText.class);
    target.etResponsePhone = Utils.findRequiredViewAsType(source, R.id.et_response_phone, "field 'etResponsePhone'", EditText.class);
    target.etResponseName2 = Utils.findRequiredViewAsType(source, R.id.et_response_name2, "field 'etResponseName2'", EditText.class);
    target.etResponsePhone2 = Utils.findRequiredViewAsType(source, R.id.et_response_phone2, "field 'etResponsePhone2'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNotIn = Utils.findRequiredViewAsType(source, R.id.tv_not_in, "field 'tvNotIn'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivNotIn = Utils.findRequiredViewAsType(source, R.id.iv_not_in, "field 'ivNotIn'", ImageView.class);
    // For a view that is both a field and a click target, one lookup serves both: the raw view is
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_card_pic, "field 'llCardPic' and method 'onPicClick'");
    target.llCardPic = Utils.castView(view, R.id.ll_card_pic, "field 'llCardPic'", CardView.class);
    view2131296895 = view;
    // The debounced listener drops rapid repeat taps and passes the tapped view through to the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicClick(p0);
      }
    });
    // The arrow views are bound as plain View with no cast, so any view class in the layout is
    // accepted.
    target.ivCompanyArrow = Utils.findRequiredView(source, R.id.iv_company_arrow, "field 'ivCompanyArrow'");
    target.ivAddressArrow = Utils.findRequiredView(source, R.id.iv_arrow_address, "field 'ivAddressArrow'");
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommitClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick(p0);
      }
    });
    // The company, address and not-in rows all forward to the same onSelectClick, so the tapped
    // view passed in is what distinguishes the three calls.
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onSelectClick'");
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onSelectClick'");
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_not_in, "method 'onSelectClick'");
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteInfoActivity target = this.target;
    // A second unbind throws instead of acting on a cleared target; the local copy keeps the
    // target usable below after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references these views.
    target.tvCompmany = null;
    target.etName = null;
    target.etPrincipalName = null;
    target.etPrincipalPhone = null;
    target.etResponseName = null;
    target.etResponsePhone = null;
    target.etResponseName2 = null;
    target.etResponsePhone2 = null;
    target.tvAddress = null;
    target.tvNotIn = null;
    target.etDetailAddress = null;
    target.ivCover = null;
    target.ivNotIn = null;
    target.llCardPic = null;
    target.ivCompanyArrow = null;
    target.ivAddressArrow = null;
    target.btnCommit = null;

    // Removing the listeners drops the anonymous classes that capture target, using the views kept
    // in this binding.
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
  }
}
