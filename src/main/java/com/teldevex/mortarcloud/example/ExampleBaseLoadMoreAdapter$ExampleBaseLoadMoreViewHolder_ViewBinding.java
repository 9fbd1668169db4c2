/*
 * Connects an ExampleBaseLoadMoreViewHolder to its row view. The constructor finds the tv_example
 * TextView in the given view and stores it in tvExample. unbind nulls that field and the holder
 * reference, so a second call fails.
 */
package com.teldevex.mortarcloud.example;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ExampleBaseLoadMoreAdapter$ExampleBaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  private ExampleBaseLoadMoreAdapter.ExampleBaseLoadMoreViewHolder target;

  @UiThread
  public ExampleBaseLoadMoreAdapter$ExampleBaseLoadMoreViewHolder_ViewBinding(ExampleBaseLoadMoreAdapter.ExampleBaseLoadMoreViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming field 'tvExample' if the view is missing or is not a
    // TextView.
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExampleBaseLoadMoreAdapter.ExampleBaseLoadMoreViewHolder target = this.target;
    // A cleared target means unbind already ran, so a repeat call is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExample = null;
  }
}
