/*
 * Connects LineAddActivity's layout views to its fields and sends clicks on the commit, plant-name
 * and add-people views to its onClick. The constructor looks up each id in the source view,
 * failing at once if a view is missing or of the wrong type. It keeps the three clickable views so
 * unbind can detach their listeners. unbind clears every field and may be called only once.
 */
package com.teldevex.mortarcloud.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class LineAddActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null means the bindings are already cleared.
     */
    private LineAddActivity target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view2131297333;
    private View view2131297503;
    private View view2131297282;

    @UiThread
    public LineAddActivity_ViewBinding(LineAddActivity target) {
        // Uses the window's decor view as the source, so lookups search the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LineAddActivity_ViewBinding(final LineAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given type,
        // so the layout must contain every bound view.
        target.titleLeftIcon = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'titleLeftIcon'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131297333 = view;
        // The debouncing listener ignores a repeat click that arrives right after another, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etLineName = Utils.findRequiredViewAsType(source, R.id.et_line_name, "field 'etLineName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_plant_name, "field 'tvPlantName' and method 'onClick'");
        target.tvPlantName = Utils.castView(view, R.id.tv_plant_name, "field 'tvPlantName'", TextView.class);
        view2131297503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayoutCompat.class);
        target.llProInfo = Utils.findRequiredViewAsType(source, R.id.ll_pro_info, "field 'llProInfo'", LinearLayoutCompat.class);
        target.llCarContainer = Utils.findRequiredViewAsType(source, R.id.ll_car_container, "field 'llCarContainer'", LinearLayoutCompat.class);
        target.llPeopleAdd = Utils.findRequiredViewAsType(source, R.id.ll_people_add, "field 'llPeopleAdd'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.tv_add_people, "field 'tvAddPeople' and method 'onClick'");
        target.tvAddPeople = Utils.castView(view, R.id.tv_add_people, "field 'tvAddPeople'", AppCompatTextView.class);
        view2131297282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LineAddActivity target = this.target;
        // A second call throws rather than clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.titleLeftIcon = null;
        target.titleTv = null;
        target.titleRightTv = null;
        target.tvCommit = null;
        target.etLineName = null;
        target.tvPlantName = null;
        target.llAddress = null;
        target.llProInfo = null;
        target.llCarContainer = null;
        target.llPeopleAdd = null;
        target.tvAddPeople = null;

        // Removing the listeners ends the views' references to listeners that hold the target.
        view2131297333.setOnClickListener(null);
        view2131297333 = null;
        view2131297503.setOnClickListener(null);
        view2131297503 = null;
        view2131297282.setOnClickListener(null);
        view2131297282 = null;
    }
}
