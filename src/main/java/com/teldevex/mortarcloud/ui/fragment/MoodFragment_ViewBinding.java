/*
 * Wires the MoodFragment layout to its fragment. The constructor finds twenty-two clickable views
 * by id in the supplied root and stores the first one as the fragment's tvTest. It gives each view
 * a debounced click listener that calls the matching onTestClicked or onTestNClicked method on the
 * fragment. Each view is also kept in a private field here so that unbind can later clear its
 * listener and release it. The constructor must run on the UI thread with the layout already
 * inflated, and unbind works once per instance: after it, target is null and a second call throws.
 */
package com.teldevex.mortarcloud.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class MoodFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound field and the click callbacks; it is set by the constructor,
   * and unbind uses its null value as the marker that bindings are already cleared.
   */
  private MoodFragment target;

  /**
   * Views are held here as well as wired on the fragment, because only tv_test has a fragment
   * field, yet unbind needs every view to detach its listener.
   */
  private View testView;
  /**
   * One field per id from tv_test1 to tv_test21, each set in the constructor and cleared in unbind
   * in the same order.
   */
  private View test1View;
  private View test2View;
  private View test3View;
  private View test4View;
  private View test5View;
  private View test6View;
  private View test7View;
  private View test8View;
  private View test9View;
  private View test10View;
  private View test11View;
  private View test12View;
  private View test13View;
  private View test14View;
  private View test15View;
  private View test16View;
  private View test17View;
  private View test18View;
  private View test19View;
  private View test20View;
  private View test21View;

  /**
   * Must be given a root view that contains all twenty-two ids; the first id that cannot be found
   * aborts binding with an exception, and the views wired before it keep their listeners.
   */
  @UiThread
  public MoodFragment_ViewBinding(final MoodFragment target, View source) {
    this.target = target;

    View view;
    // When tv_test is missing from source, findRequiredView throws an exception whose message
    // includes this description, so a layout lacking any of these ids fails at bind time rather
    // than at click time.
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onTestClicked'");
    // castView checks that the view is a TextView before the assignment, and reports the field
    // name if it is some other widget.
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    testView = view;
    // The debouncing base class ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs onTestClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestClicked();
      }
    });
    // From here on, views are bound for clicks only: the fragment has no field for them, so the
    // description names just the handler method.
    view = Utils.findRequiredView(source, R.id.tv_test1, "method 'onTest1Clicked'");
    test1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test2, "method 'onTest2Clicked'");
    test2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test3, "method 'onTest3Clicked'");
    test3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test4, "method 'onTest4Clicked'");
    test4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test5, "method 'onTest5Clicked'");
    test5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest5Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test6, "method 'onTest6Clicked'");
    test6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest6Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test7, "method 'onTest7Clicked'");
    test7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest7Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test8, "method 'onTest8Clicked'");
    test8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest8Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test9, "method 'onTest9Clicked'");
    test9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest9Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test10, "method 'onTest10Clicked'");
    test10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest10Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test11, "method 'onTest11Clicked'");
    test11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest11Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test12, "method 'onTest12Clicked'");
    test12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest12Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test13, "method 'onTest13Clicked'");
    test13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest13Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test14, "method 'onTest14Clicked'");
    test14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest14Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test15, "method 'onTest15Clicked'");
    test15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest15Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test16, "method 'onTest16Clicked'");
    test16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest16Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test17, "method 'onTest17Clicked'");
    test17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest17Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test18, "method 'onTest18Clicked'");
    test18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest18Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test19, "method 'onTest19Clicked'");
    test19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest19Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test20, "method 'onTest20Clicked'");
    test20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest20Clicked();
      }
    });
    // Last binding. A new clickable id needs a field, a block like this one, and a matching pair
    // of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_test21, "method 'onTest21Clicked'");
    test21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest21Clicked();
      }
    });
  }

  /**
   * Detaches everything the constructor attached. The listeners capture the fragment, so leaving
   * them on the views would keep the fragment reachable from those views; subclasses that override
   * this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoodFragment target = this.target;
    // Guards against a second call, which would otherwise reach the already-null view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so the guard above trips on any later call even if one of
    // those steps throws.
    this.target = null;

    // Only tvTest is cleared on the fragment, since it is the sole fragment field the constructor
    // assigned.
    target.tvTest = null;

    // The listener is removed before the reference is dropped, because the view itself may outlive
    // this binding object.
    testView.setOnClickListener(null);
    testView = null;
    test1View.setOnClickListener(null);
    test1View = null;
    test2View.setOnClickListener(null);
    test2View = null;
    test3View.setOnClickListener(null);
    test3View = null;
    test4View.setOnClickListener(null);
    test4View = null;
    test5View.setOnClickListener(null);
    test5View = null;
    test6View.setOnClickListener(null);
    test6View = null;
    test7View.setOnClickListener(null);
    test7View = null;
    test8View.setOnClickListener(null);
    test8View = null;
    test9View.setOnClickListener(null);
    test9View = null;
    test10View.setOnClickListener(null);
    test10View = null;
    test11View.setOnClickListener(null);
    test11View = null;
    test12View.setOnClickListener(null);
    test12View = null;
    test13View.setOnClickListener(null);
    test13View = null;
    test14View.setOnClickListener(null);
    test14View = null;
    test15View.setOnClickListener(null);
    test15View = null;
    test16View.setOnClickListener(null);
    test16View = null;
    test17View.setOnClickListener(null);
    test17View = null;
    test18View.setOnClickListener(null);
    test18View = null;
    test19View.setOnClickListener(null);
    test19View = null;
    test20View.setOnClickListener(null);
    test20View = null;
    test21View.setOnClickListener(null);
    test21View = null;
  }
}
