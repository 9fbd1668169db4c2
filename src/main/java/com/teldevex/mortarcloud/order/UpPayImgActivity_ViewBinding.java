/*
 * Looks up six views of UpPayImgActivity into its fields and wires three of them to its click
 * methods through debouncing listeners. Those three clickable views are also kept in this binding
 * so unbind can remove their listeners. One instance serves one bind and one unbind.
 */
package com.teldevex.mortarcloud.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * Binds the offline payment screen's views and click handlers, and releases them on unbind.
 */
public class UpPayImgActivity_ViewBinding implements Unbinder {
  private UpPayImgActivity target;

  private View paymentPictureView;

  private View submitView;

  private View uploadPaymentPictureView;

  @UiThread
  public UpPayImgActivity_ViewBinding(UpPayImgActivity target) {
    // Resolves from the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpPayImgActivity_ViewBinding(final UpPayImgActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the target field, saved here, then
    // given its listener.
    View view;
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.etPaymentAccount = Utils.findRequiredViewAsType(source, R.id.et_payment_account, "field 'etPaymentAccount'", EditText.class);
    // Throws with this description if the id is absent, naming both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.iv_payment_picture, "field 'ivPaymentPicture' and method 'onIvPaymentPictureClicked'");
    target.ivPaymentPicture = Utils.castView(view, R.id.iv_payment_picture, "field 'ivPaymentPicture'", ImageView.class);
    paymentPictureView = view;
    // The debouncing listener ignores a click that comes while an earlier debounced click is still
    // pending. A quick double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvPaymentPictureClicked();
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtnSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // Submit gets the same debouncing, so a fast double tap on it runs onBtnSubmitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_payment_picture, "field 'llUploadPaymentPicture' and method 'onLlUploadPaymentPictureClicked'");
    target.llUploadPaymentPicture = Utils.castView(view, R.id.ll_upload_payment_picture, "field 'llUploadPaymentPicture'", LinearLayout.class);
    uploadPaymentPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUploadPaymentPictureClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpPayImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a repeated unbind is caught by the check above.
    this.target = null;

    target.tvPayType = null;
    target.etPaymentAccount = null;
    target.ivPaymentPicture = null;
    target.etRemark = null;
    target.btnSubmit = null;
    target.llUploadPaymentPicture = null;

    // Listeners are taken off the saved views because each listener holds the activity. A click
    // after unbind would otherwise still reach its methods.
    paymentPictureView.setOnClickListener(null);
    paymentPictureView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    uploadPaymentPictureView.setOnClickListener(null);
    uploadPaymentPictureView = null;
  }
}
