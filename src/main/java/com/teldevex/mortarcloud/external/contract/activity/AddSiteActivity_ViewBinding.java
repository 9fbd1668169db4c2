/*
 * Looks up the views of AddSiteActivity's layout, stores them in the activity's fields, and wires
 * their events. Nine EditText fields each get a TextWatcher that passes the new text to a matching
 * activity handler. The address row, the not-in row, the card-picture card and the commit button
 * each get a debounced click listener. Each view that gets a listener is kept here alongside its
 * listener, so unbind can detach exactly that listener and then null every activity field.
 * Construct this on the UI thread after the layout is inflated, and call unbind only once.
 */
package com.teldevex.mortarcloud.external.contract.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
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

public class AddSiteActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; null here means the bindings are already cleared and a
   * second unbind must fail.
   */
  private AddSiteActivity target;

  /**
   * View and watcher are stored as a pair because removeTextChangedListener needs the same watcher
   * instance that was added; a new TextWatcher would not match.
   */
  private View companyNameView;
  private TextWatcher companyNameWatcher;
  private View siteNameView;
  private TextWatcher siteNameWatcher;
  private View responNameView;
  private TextWatcher responNameWatcher;
  private View responPhoneView;
  private TextWatcher responPhoneWatcher;
  private View receivingOneNameView;
  private TextWatcher receivingOneNameWatcher;
  private View receivingOnePhoneView;
  private TextWatcher receivingOnePhoneWatcher;
  private View receivingTwoNameView;
  private TextWatcher receivingTwoNameWatcher;
  private View receivingTwoPhoneView;
  private TextWatcher receivingTwoPhoneWatcher;
  /**
   * The address, not-in, card-picture and commit views only get click listeners, so they have no
   * watcher field; unbind clears them by setting a null listener.
   */
  private View addressView;
  private View detailAddressView;
  private TextWatcher detailAddressWatcher;
  private View notInView;
  private View cardPicView;
  private View commitView;

  @UiThread
  public AddSiteActivity_ViewBinding(AddSiteActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole activity
    // window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSiteActivity_ViewBinding(final AddSiteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree, and castView throws if the
    // view is not an EditText. The quoted field and method names are used only in those error
    // messages.
    view = Utils.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName' and method 'onEtCompanyNameTextChanged'");
    target.etCompanyName = Utils.castView(view, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    companyNameView = view;
    // Only onTextChanged does anything: it passes the whole current text p0 to the activity and
    // ignores the start, before and count arguments. For example, typing "A" after "Site" sends
    // "SiteA", not just "A". The before and after callbacks are intentionally empty.
    companyNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtCompanyNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(companyNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_site_name, "field 'etSiteName' and method 'onEtSiteNameTextChanged'");
    target.etSiteName = Utils.castView(view, R.id.et_site_name, "field 'etSiteName'", EditText.class);
    siteNameView = view;
    siteNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtSiteNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(siteNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_respon_name, "field 'etResponName' and method 'onEtResponNameTextChanged'");
    target.etResponName = Utils.castView(view, R.id.et_respon_name, "field 'etResponName'", EditText.class);
    responNameView = view;
    responNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtResponNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(responNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_respon_phone, "field 'etResponPhone' and method 'onEtResponPhoneTextChanged'");
    target.etResponPhone = Utils.castView(view, R.id.et_respon_phone, "field 'etResponPhone'", EditText.class);
    responPhoneView = view;
    responPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtResponPhoneTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(responPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.et_receiving_one_name, "field 'etReceivingOneName' and method 'onEtReceivingOneNameTextChanged'");
    target.etReceivingOneName = Utils.castView(view, R.id.et_receiving_one_name, "field 'etReceivingOneName'", EditText.class);
    receivingOneNameView = view;
    receivingOneNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtReceivingOneNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(receivingOneNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_receiving_one_phone, "field 'etReceivingOnePhone' and method 'onEtReceivingOnePhoneTextChanged'");
    target.etReceivingOnePhone = Utils.castView(view, R.id.et_receiving_one_phone, "field 'etReceivingOnePhone'", EditText.class);
    receivingOnePhoneView = view;
    receivingOnePhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtReceivingOnePhoneTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(receivingOnePhoneWatcher);
    view = Utils.findRequiredView(source, R.id.et_receiving_two_name, "field 'etReceivingTwoName' and method 'onEtReceivingTwoNameTextChanged'");
    target.etReceivingTwoName = Utils.castView(view, R.id.et_receiving_two_name, "field 'etReceivingTwoName'", EditText.class);
    receivingTwoNameView = view;
    receivingTwoNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtReceivingTwoNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(receivingTwoNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_receiving_two_phone, "field 'etReceivingTwoPhone' and method 'onEtReceivingTwoPhoneTextChanged'");
    target.etReceivingTwoPhone = Utils.castView(view, R.id.et_receiving_two_phone, "field 'etReceivingTwoPhone'", EditText.class);
    receivingTwoPhoneView = view;
    receivingTwoPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtReceivingTwoPhoneTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(receivingTwoPhoneWatcher);
    // tvAddress is only displayed and has no listener, so it needs no stored view field and
    // nothing to detach in unbind.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onLlAddressClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", ConstraintLayout.class);
    addressView = view;
    // The debouncing listener calls doClick for the first tap and drops repeat taps that arrive
    // before it re-enables itself, so a quick double tap opens the address handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress' and method 'onEtDetailAddressTextChanged'");
    target.etDetailAddress = Utils.castView(view, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    detailAddressView = view;
    detailAddressWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtDetailAddressTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(detailAddressWatcher);
    // tvNotIn is shown next to the clickable llNotIn row but gets no listener of its own.
    target.tvNotIn = Utils.findRequiredViewAsType(source, R.id.tv_not_in, "field 'tvNotIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_not_in, "field 'llNotIn' and method 'onLlNotInClicked'");
    target.llNotIn = Utils.castView(view, R.id.ll_not_in, "field 'llNotIn'", LinearLayout.class);
    notInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlNotInClicked();
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // The click is attached to the llCardPic card, not to ivCover, yet it calls onIvCoverClicked.
    // A tap anywhere on the card reaches that handler, while ivCover is bound only as a field.
    view = Utils.findRequiredView(source, R.id.ll_card_pic, "field 'llCardPic' and method 'onIvCoverClicked'");
    target.llCardPic = Utils.castView(view, R.id.ll_card_pic, "field 'llCardPic'", CardView.class);
    cardPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCoverClicked();
      }
    });
    // The commit button is the last binding; the order of the lookups here does not affect
    // behaviour, since each one is independent.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onBtnCommitClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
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
    // Copying target into a local and nulling the field before the cleanup means any later unbind
    // call hits the exception instead of clearing things twice.
    AddSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views. Activity code that runs after unbind sees
    // null in these fields, so it must not touch them.
    target.etCompanyName = null;
    target.etSiteName = null;
    target.etResponName = null;
    target.etResponPhone = null;
    target.etReceivingOneName = null;
    target.etReceivingOnePhone = null;
    target.etReceivingTwoName = null;
    target.etReceivingTwoPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.etDetailAddress = null;
    target.tvNotIn = null;
    target.llNotIn = null;
    target.ivCover = null;
    target.llCardPic = null;
    target.btnCommit = null;

    ((TextView) companyNameView).removeTextChangedListener(companyNameWatcher);
    // The watcher has just been detached from its view using the stored instance; both references
    // are now dropped so this binding no longer holds any view.
    companyNameWatcher = null;
    companyNameView = null;
    ((TextView) siteNameView).removeTextChangedListener(siteNameWatcher);
    siteNameWatcher = null;
    siteNameView = null;
    ((TextView) responNameView).removeTextChangedListener(responNameWatcher);
    responNameWatcher = null;
    responNameView = null;
    ((TextView) responPhoneView).removeTextChangedListener(responPhoneWatcher);
    responPhoneWatcher = null;
    responPhoneView = null;
    ((TextView) receivingOneNameView).removeTextChangedListener(receivingOneNameWatcher);
    receivingOneNameWatcher = null;
    receivingOneNameView = null;
    ((TextView) receivingOnePhoneView).removeTextChangedListener(receivingOnePhoneWatcher);
    receivingOnePhoneWatcher = null;
    receivingOnePhoneView = null;
    ((TextView) receivingTwoNameView).removeTextChangedListener(receivingTwoNameWatcher);
    receivingTwoNameWatcher = null;
    receivingTwoNameView = null;
    ((TextView) receivingTwoPhoneView).removeTextChangedListener(receivingTwoPhoneWatcher);
    receivingTwoPhoneWatcher = null;
    receivingTwoPhoneView = null;
    // Passing null removes the debounced click listener, so a pending tap can no longer call into
    // the unbound activity.
    addressView.setOnClickListener(null);
    addressView = null;
    ((TextView) detailAddressView).removeTextChangedListener(detailAddressWatcher);
    detailAddressWatcher = null;
    detailAddressView = null;
    notInView.setOnClickListener(null);
    notInView = null;
    cardPicView.setOnClickListener(null);
    cardPicView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
