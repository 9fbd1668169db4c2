/*
 * Connects AddNewDevelopActivity's annotated fields to views found by id under a root view. Clicks
 * on the commit button and the add-line text are routed to its onViewClick through debouncing
 * listeners. Those two click targets are kept in fields so that unbind can detach their listeners.
 * unbind nulls the activity fields and can run only once.
 */
package com.teldevex.mortarcloud.ratio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AddNewDevelopActivity_ViewBinding implements Unbinder {
    private AddNewDevelopActivity target;

    private View view2131296352;

    private View view2131297281;

    @UiThread
    public AddNewDevelopActivity_ViewBinding(AddNewDevelopActivity target) {
        // Without a given root, the activity window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNewDevelopActivity_ViewBinding(final AddNewDevelopActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a wrong type fails here, and the message names
        // the quoted field.
        target.titleRightLayout = Utils.findRequiredViewAsType(source, R.id.title_right_layout, "field 'titleRightLayout'", LinearLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'etTitle'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'etName'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'etRemark'", EditText.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayoutCompat.class);
        // One lookup serves both the field and the click binding, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mButton' and method 'onViewClick'");
        target.mButton = Utils.castView(view, R.id.btn_commit, "field 'mButton'", Button.class);
        // Kept so that unbind can remove the listener from this same view.
        view2131296352 = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after one it has just
        // handled, so a fast double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_line, "field 'tvAddLine' and method 'onViewClick'");
        target.tvAddLine = Utils.castView(view, R.id.tv_add_line, "field 'tvAddLine'", TextView.class);
        view2131297281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.tvImageSize = Utils.findRequiredViewAsType(source, R.id.tv_image_size, "field 'tvImageSize'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewDevelopActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleRightLayout = null;
        target.toolBar = null;
        target.etTitle = null;
        target.etName = null;
        target.etRemark = null;
        target.llContainer = null;
        target.mButton = null;
        target.tvAddLine = null;
        target.tvImageSize = null;
        target.recyclerView = null;

        // Listeners are removed so that the retained button and text view no longer point back at
        // the activity.
        view2131296352.setOnClickListener(null);
        view2131296352 = null;
        view2131297281.setOnClickListener(null);
        view2131297281 = null;
    }
}
