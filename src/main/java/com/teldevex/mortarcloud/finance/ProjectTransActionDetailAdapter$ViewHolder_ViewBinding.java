/*
 * Binds the four views of a ProjectTransActionDetailAdapter.ViewHolder, one image and three texts,
 * by looking each up by ID under the row's root view. unbind nulls them again.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * 项目交易概览详情
 */

public class ProjectTransActionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectTransActionDetailAdapter.ViewHolder target;

  @UiThread
  public ProjectTransActionDetailAdapter$ViewHolder_ViewBinding(ProjectTransActionDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is missing from the layout or the view has a different
    // class. The field label only feeds that error message.
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemTvMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_money, "field 'itemTvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectTransActionDetailAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvPic = null;
    target.itemTvName = null;
    target.itemTvNum = null;
    target.itemTvMoney = null;

    this.target = null;
  }
}
