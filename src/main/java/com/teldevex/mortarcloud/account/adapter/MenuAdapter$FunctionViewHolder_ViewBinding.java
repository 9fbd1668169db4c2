/*
 * Connects a MenuAdapter.FunctionViewHolder to its views and disconnects it again. The constructor
 * finds iv_menu and tv_menu_name in the source view and stores them in the holder's fields; unbind
 * sets both fields back to null.
 */
package com.teldevex.mortarcloud.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class MenuAdapter$FunctionViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.FunctionViewHolder target;

  @UiThread
  public MenuAdapter$FunctionViewHolder_ViewBinding(MenuAdapter.FunctionViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails if the id is absent or the view has another type,
    // so a broken layout is caught here at bind time.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.FunctionViewHolder target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvMenuName = null;
  }
}
