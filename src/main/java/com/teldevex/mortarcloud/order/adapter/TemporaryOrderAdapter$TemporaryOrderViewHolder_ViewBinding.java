/*
 * Copies each child view of a goods row from the inflated layout into the matching field of
 * TemporaryOrderViewHolder. It also attaches one TextWatcher to the price field that forwards
 * every text change to the holder's onPriceTextChanged. unbind undoes both steps and clears the
 * holder's view fields. Calling unbind a second time throws.
 */
package com.teldevex.mortarcloud.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.NumChangeView;

public class TemporaryOrderAdapter$TemporaryOrderViewHolder_ViewBinding implements Unbinder {
  private TemporaryOrderAdapter.TemporaryOrderViewHolder target;

  /**
   * The price view and its watcher are kept so that unbind can remove the same watcher instance
   * from the same view.
   */
  private View etPriceView;

  private TextWatcher etPriceTextWatcher;

  @UiThread
  public TemporaryOrderAdapter$TemporaryOrderViewHolder_ViewBinding(final TemporaryOrderAdapter.TemporaryOrderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type; the quoted text only names the field in that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProposedPrice = Utils.findRequiredViewAsType(source, R.id.tv_proposed_price, "field 'tvProposedPrice'", TextView.class);
    target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.ivEditPrice = Utils.findRequiredViewAsType(source, R.id.iv_edit_price, "field 'ivEditPrice'", ImageView.class);
    View view;
    // The price field is looked up once as a plain View so that one reference serves both the
    // field cast and the watcher; its message names both users of this id.
    target.etPrice = Utils.castView(view = Utils.findRequiredView(source, R.id.et_price, "field 'etPrice' and method 'onPriceTextChanged'"), R.id.et_price, "field 'etPrice'", EditText.class);
    etPriceView = view;
    etPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards to the holder, passing the full current text; the before and
        // after callbacks are left empty.
        target.onPriceTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPriceTextWatcher);
    target.numChangeView = Utils.findRequiredViewAsType(source, R.id.num_change_view, "field 'numChangeView'", NumChangeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemporaryOrderAdapter.TemporaryOrderViewHolder target = this.target;
    // The target is nulled first, so a repeated unbind reaches this check and fails instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvProposedPrice = null;
    target.tvY = null;
    target.tvModel = null;
    target.ivEditPrice = null;
    target.etPrice = null;
    target.numChangeView = null;

    ((TextView) etPriceView).removeTextChangedListener(etPriceTextWatcher);
    etPriceTextWatcher = null;
    etPriceView = null;
  }
}
