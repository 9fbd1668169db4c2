/*
 * Connects CheckInResultFragment's annotated fields and click handlers to the views of its layout.
 * The constructor looks up each view by id, casts it to the field's type and stores it on the
 * fragment. ll_result and cd_choose both go to onViewClick, and btn_commit goes to onCommitClick.
 * The clickable views are kept in fields so unbind can detach their listeners before dropping
 * every reference.
 */
package com.teldevex.mortarcloud.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

public class CheckInResultFragment_ViewBinding implements Unbinder {
  private CheckInResultFragment target;

  private View llResultView;
  private View cdChooseView;
  private View btnCommitView;

  @UiThread
  public CheckInResultFragment_ViewBinding(final CheckInResultFragment target, View source) {
    this.target = target;

    View view;
    target.tvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'tvResultTip'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.ivResultArr = Utils.findRequiredViewAsType(source, R.id.iv_result_arr, "field 'ivResultArr'", ImageView.class);
    // The same view serves as both the field and the click source, so it is fetched once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_result, "field 'llResult' and method 'onViewClick'");
    target.llResult = Utils.castView(view, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    llResultView = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // does not open the picker or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvReduceTip = Utils.findRequiredViewAsType(source, R.id.tv_reduce_tip, "field 'tvReduceTip'", TextView.class);
    target.etReduceNum = Utils.findRequiredViewAsType(source, R.id.et_reduce_num, "field 'etReduceNum'", EditText.class);
    target.rlReduce = Utils.findRequiredViewAsType(source, R.id.rl_reduce, "field 'rlReduce'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    target.ivCheckUrl = Utils.findRequiredViewAsType(source, R.id.iv_check_url, "field 'ivCheckUrl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cd_choose, "field 'cdChoose' and method 'onViewClick'");
    target.cdChoose = Utils.castView(view, R.id.cd_choose, "field 'cdChoose'", CardView.class);
    cdChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommitClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInResultFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResultTip = null;
    target.tvResult = null;
    target.ivResultArr = null;
    target.llResult = null;
    target.tvReduceTip = null;
    target.etReduceNum = null;
    target.rlReduce = null;
    target.tvName = null;
    target.tvLastTime = null;
    target.llChange = null;
    target.ivCheckUrl = null;
    target.cdChoose = null;
    target.btnCommit = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the fragment.
    llResultView.setOnClickListener(null);
    llResultView = null;
    cdChooseView.setOnClickListener(null);
    cdChooseView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
