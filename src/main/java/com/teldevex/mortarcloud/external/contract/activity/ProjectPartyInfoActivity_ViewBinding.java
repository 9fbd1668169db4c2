/*
 * Connects a ProjectPartyInfoActivity to its layout. The constructor looks up each view by
 * resource id, casts it to the type of the matching activity field and assigns it. It also wires
 * four clickable views to the activity's handler methods: the address text, the no-go-zone text,
 * the cover image and the commit button. These four views are also kept in this object's fields so
 * that unbind can later remove their listeners. unbind clears every assigned field on the activity
 * and every listener, then detaches the target, so a second call throws.
 */
package com.teldevex.mortarcloud.external.contract.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProjectPartyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private ProjectPartyInfoActivity target;

  /**
   * Kept only so unbind can clear the click listeners; each is the same view object that is also
   * stored in the activity's matching field.
   */
  private View addressClickView;
  private View notInClickView;
  private View coverClickView;
  private View commitClickView;

  @UiThread
  public ProjectPartyInfoActivity_ViewBinding(ProjectPartyInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectPartyInfoActivity_ViewBinding(final ProjectPartyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup raises an error naming the quoted field if the id is absent or the view
    // has another type. A layout change that drops or retypes one of these views therefore fails
    // here, at bind time, rather than later.
    target.tvCompanyTip = Utils.findRequiredViewAsType(source, R.id.tv_company_tip, "field 'tvCompanyTip'", TextView.class);
    target.tvCompanyRequire = Utils.findRequiredViewAsType(source, R.id.tv_company_require, "field 'tvCompanyRequire'", TextView.class);
    target.ivCompanyArrow = Utils.findRequiredViewAsType(source, R.id.iv_company_arrow, "field 'ivCompanyArrow'", ImageView.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", ConstraintLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPrincipalName = Utils.findRequiredViewAsType(source, R.id.et_principal_name, "field 'etPrincipalName'", EditText.class);
    target.etPrincipalPhone = Utils.findRequiredViewAsType(source, R.id.et_principal_phone, "field 'etPrincipalPhone'", EditText.class);
    target.etResponseName = Utils.findRequiredViewAsType(source, R.id.et_response_name, "field 'etResponseName'", EditText.class);
    target.etResponsePhone = Utils.findRequiredViewAsType(source, R.id.et_response_phone, "field 'etResponsePhone'", EditText.class);
    target.etResponseName2 = Utils.findRequiredViewAsType(source, R.id.et_response_name2, "field 'etResponseName2'", EditText.class);
    target.etResponsePhone2 = Utils.findRequiredViewAsType(source, R.id.et_response_phone2, "field 'etResponsePhone2'", EditText.class);
    target.tvAddressTip = Utils.findRequiredViewAsType(source, R.id.tv_address_tip, "field 'tvAddressTip'", TextView.class);
    target.ivArrowAddress = Utils.findRequiredViewAsType(source, R.id.iv_arrow_address, "field 'ivArrowAddress'", ImageView.class);
    // Views that have both a field and a click handler are found once as a plain View and then
    // cast for the field, so one object serves as the field value and as the listener host.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onAddress'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run onAddress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddress();
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", ConstraintLayout.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_not_in, "field 'tvNotIn' and method 'onNoGoZoneClicked'");
    target.tvNotIn = Utils.castView(view, R.id.tv_not_in, "field 'tvNotIn'", TextView.class);
    notInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoGoZoneClicked();
      }
    });
    target.ivNotIn = Utils.findRequiredViewAsType(source, R.id.iv_not_in, "field 'ivNotIn'", ImageView.class);
    target.llNotIn = Utils.findRequiredViewAsType(source, R.id.ll_not_in, "field 'llNotIn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onIvCoverClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    coverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCoverClicked();
      }
    });
    target.llCardPic = Utils.findRequiredViewAsType(source, R.id.ll_card_pic, "field 'llCardPic'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onBtnCommitClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitClickView = view;
    // Debounced like the other three, so rapid repeated taps on commit are collapsed before
    // onBtnCommitClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCommitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectPartyInfoActivity target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so any later call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.tvCompanyTip = null;
    target.tvCompanyRequire = null;
    target.ivCompanyArrow = null;
    target.etCompany = null;
    target.llCompany = null;
    target.etName = null;
    target.etPrincipalName = null;
    target.etPrincipalPhone = null;
    target.etResponseName = null;
    target.etResponsePhone = null;
    target.etResponseName2 = null;
    target.etResponsePhone2 = null;
    target.tvAddressTip = null;
    target.ivArrowAddress = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.etDetailAddress = null;
    target.tvNotIn = null;
    target.ivNotIn = null;
    target.llNotIn = null;
    target.ivCover = null;
    target.llCardPic = null;
    target.btnCommit = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the activity; leaving them set would keep the activity reachable from the view.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    notInClickView.setOnClickListener(null);
    notInClickView = null;
    coverClickView.setOnClickListener(null);
    coverClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
