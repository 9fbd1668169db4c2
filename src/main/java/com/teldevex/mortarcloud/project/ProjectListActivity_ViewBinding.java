/*
 * Connects the project list screen's search field, clear icon, pull-to-refresh container and
 * drop-down filter menu to their views, and disconnects them again. One constructor searches under
 * the window's decor view and the other under any root view it is given. unbind clears the same
 * four fields and may run only once per binding.
 */
package com.teldevex.mortarcloud.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.yyydjk.library.DropDownMenu;

public class ProjectListActivity_ViewBinding implements Unbinder {
  private ProjectListActivity target;

  @UiThread
  public ProjectListActivity_ViewBinding(ProjectListActivity target) {
    // Delegates with the whole window's decor view as the search root, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectListActivity_ViewBinding(ProjectListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the quoted
    // field name is used only in that error message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any second unbind fail the check above.
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.swipeRefreshLayout = null;
    target.mDropDownMenu = null;
  }
}
