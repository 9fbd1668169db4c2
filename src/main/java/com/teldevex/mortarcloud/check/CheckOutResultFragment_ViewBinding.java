/*
 * Looks up the result fragment's views by id and assigns them to its fields. Clicks on the result
 * row and the picture card are routed to `onViewClick`, and the commit button to `onCommitClick`.
 * Each listener is a `DebouncingOnClickListener`, so a rapid second tap is dropped. The three
 * clickable views are held in fields so that `unbind` can detach their listeners, then every field
 * is set to null; a second `unbind` throws.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CheckOutResultFragment_ViewBinding implements Unbinder {
    private com.teldevex.mortarcloud.check.CheckOutResultFragment target;
    /**
     * Kept only so that `unbind` can remove the listeners from these views.
     */
    private View llResultClickView;
    private View cdChooseClickView;
    private View btnCommitClickView;

    @UiThread
    public CheckOutResultFragment_ViewBinding(final com.teldevex.mortarcloud.check.CheckOutResultFragment target, View source) {
        this.target = target;
        target.tvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'tvResultTip'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // The view is fetched once, then used both for the typed field and for the listener. The
        // quoted text names the field and method in the error if the id is missing.
        View llResultView = Utils.findRequiredView(source, R.id.ll_result, "field 'llResult' and method 'onViewClick'");
        target.llResult = Utils.castView(llResultView, R.id.ll_result, "field 'llResult'", LinearLayout.class);
        this.llResultClickView = llResultView;
        // ButterKnife's debouncing listener ignores further clicks until the re-enable it posts to
        // the main thread has run. A quick double tap therefore reaches the target method once.
        llResultView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the clicked view; `onViewClick` switches on its id.
                target.onViewClick(p0);
            }
        });
        target.tvReduceTip = Utils.findRequiredViewAsType(source, R.id.tv_reduce_tip, "field 'tvReduceTip'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
        target.llRemarkContent = Utils.findRequiredViewAsType(source, R.id.ll_remark_content, "field 'llRemarkContent'", RelativeLayout.class);
        target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
        target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
        target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
        target.ivCheckUrl = Utils.findRequiredViewAsType(source, R.id.iv_check_url, "field 'ivCheckUrl'", ImageView.class);
        // Same find, cast and listen steps for the picture card, which also routes to
        // `onViewClick`.
        View cdChooseView = Utils.findRequiredView(source, R.id.cd_choose, "field 'cdChoose' and method 'onViewClick'");
        target.cdChoose = Utils.castView(cdChooseView, R.id.cd_choose, "field 'cdChoose'", CardView.class);
        this.cdChooseClickView = cdChooseView;
        cdChooseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The commit button goes to `onCommitClick`, which may show a dialog or call `commit`
        // directly.
        View btnCommitView = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommitClick'");
        target.btnCommit = Utils.castView(btnCommitView, R.id.btn_commit, "field 'btnCommit'", Button.class);
        this.btnCommitClickView = btnCommitView;
        btnCommitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Debouncing here keeps a double tap from starting two submit attempts in one go.
                target.onCommitClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        com.teldevex.mortarcloud.check.CheckOutResultFragment target = this.target;
        // Guards against a second `unbind`, because `target` is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvResultTip = null;
        target.tvResult = null;
        target.ivArrow = null;
        target.llResult = null;
        target.tvReduceTip = null;
        target.tvRemark = null;
        target.llRemarkContent = null;
        target.tvCheckName = null;
        target.tvLastTime = null;
        target.llChange = null;
        target.ivCheckUrl = null;
        target.cdChoose = null;
        target.btnCommit = null;
        // The anonymous listeners capture `target`, so they are removed from the views, and the
        // view references are dropped after the fields are cleared.
        this.llResultClickView.setOnClickListener(null);
        this.llResultClickView = null;
        this.cdChooseClickView.setOnClickListener(null);
        this.cdChooseClickView = null;
        this.btnCommitClickView.setOnClickListener(null);
        this.btnCommitClickView = null;
    }
}
