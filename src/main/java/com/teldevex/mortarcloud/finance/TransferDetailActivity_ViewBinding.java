/*
 * Assigns TransferDetailActivity's eight view fields from its layout and sends clicks on
 * btn_commit to onConfirmClick; unbind undoes both. The one-argument constructor uses the window's
 * decor view as the root, so it needs the content view already set. The two-argument form accepts
 * any root. btnCommitView is kept so that unbind can remove the click listener.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class TransferDetailActivity_ViewBinding implements Unbinder {
  private TransferDetailActivity target;

  private View btnCommitView;

  @UiThread
  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    // The decor view contains the whole window, so every id in activity_transfer_detail can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferDetailActivity_ViewBinding(final TransferDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvTypeRmb = Utils.findRequiredViewAsType(source, R.id.tv_type_rmb, "field 'tvTypeRmb'", TextView.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    // The button is first fetched as a plain View because the same view gets both the field and
    // the listener. castView then throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onConfirmClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener drops clicks that follow one another quickly, so a double tap
    // calls onConfirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferDetailActivity target = this.target;
    // A second unbind fails fast, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvName = null;
    target.tvType = null;
    target.tvAmount = null;
    target.tvAccount = null;
    target.tvTypeRmb = null;
    target.ivPreview = null;
    target.btnCommit = null;

    // Removing the listener releases the anonymous class, which still holds the activity through
    // target.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
