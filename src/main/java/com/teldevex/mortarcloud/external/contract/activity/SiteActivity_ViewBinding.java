/*
 * Connects a SiteActivity to its layout. The constructor finds the search box and the add button
 * for the activity's fields, wires the add button to onAddClick and wires the clear icon to
 * onTipClicked. The clear icon has no field of its own, only a listener, so clearClickView is the
 * only reference to it. unbind clears both fields and both listeners once, then refuses a second
 * call.
 */
package com.teldevex.mortarcloud.external.contract.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SiteActivity_ViewBinding implements Unbinder {
  private SiteActivity target;

  private View addClickView;
  private View clearClickView;

  @UiThread
  public SiteActivity_ViewBinding(SiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteActivity_ViewBinding(final SiteActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onAddClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    // The description names only the method because the clear icon is bound to no field; a missing
    // view still fails here.
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onTipClicked'");
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteActivity target = this.target;
    // target is nulled just after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvAdd = null;

    // Both listeners capture the activity, so they are removed to avoid keeping it reachable
    // through the views.
    addClickView.setOnClickListener(null);
    addClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
