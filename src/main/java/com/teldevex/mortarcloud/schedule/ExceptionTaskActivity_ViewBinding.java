package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ExceptionTaskActivity_ViewBinding implements Unbinder {
  private ExceptionTaskActivity target;

  @UiThread
  public ExceptionTaskActivity_ViewBinding(ExceptionTaskActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionTaskActivity_ViewBinding(ExceptionTaskActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // The toolbar is looked up as a plain View, so no type cast is checked.
    target.belowView = Utils.findRequiredView(source, R.id.tool_bar, "field 'belowView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionTaskActivity target = this.target;
    // unbind works only once; a second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.belowView = null;
  }
}
