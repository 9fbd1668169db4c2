/*
 * Connects an ExampleBaseLoadListViewHolder to its row view. The constructor looks up the
 * tv_example TextView in the given view and stores it in the holder's tvExample field. unbind
 * clears that field again and may run only once per binding.
 */
package com.teldevex.mortarcloud.example;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ExampleBaseLoadListAdapter$ExampleBaseLoadListViewHolder_ViewBinding implements Unbinder {
  private ExampleBaseLoadListAdapter.ExampleBaseLoadListViewHolder target;

  @UiThread
  public ExampleBaseLoadListAdapter$ExampleBaseLoadListViewHolder_ViewBinding(ExampleBaseLoadListAdapter.ExampleBaseLoadListViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming field 'tvExample' if the view is missing or is not a
    // TextView.
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExampleBaseLoadListAdapter.ExampleBaseLoadListViewHolder target = this.target;
    // A cleared target means unbind already ran, and a repeat call is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExample = null;
  }
}
