/*
 * Connects the activity's twelve view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Utils.findRequiredViewAsType throws when an id is
 * absent or has the wrong view type, so the layout must carry all twelve ids. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CashierDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, and that null marks the bindings as cleared.
   */
  private CashierDetailActivity target;

  @UiThread
  public CashierDetailActivity_ViewBinding(CashierDetailActivity target) {
    // The decor view is used as the root, so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierDetailActivity_ViewBinding(CashierDetailActivity target, View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llChoosePro = Utils.findRequiredViewAsType(source, R.id.ll_choose_pro, "field 'llChoosePro'", LinearLayoutCompat.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayoutCompat.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'tvNameTip'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierDetailActivity target = this.target;
    // This guard makes a repeated unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding stops holding the activity even though the
    // fields are nulled afterwards.
    this.target = null;

    // Nulling each field leaves the activity with no references to the views after unbind.
    target.tvCode = null;
    target.tvType = null;
    target.llChoosePro = null;
    target.llBank = null;
    target.llPic = null;
    target.tvDetailType = null;
    target.tvName = null;
    target.tvNameTip = null;
    target.tvAccount = null;
    target.tvRemark = null;
    target.tvBankName = null;
    target.ivPreview = null;
  }
}
