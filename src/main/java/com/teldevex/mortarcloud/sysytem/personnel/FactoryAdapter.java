/*
 * Shows a list of factories (PlantDtn) for picking, one row per item with its name, a checkbox
 * image and a bottom divider. Rows are created and filled through the base adapter's custom hooks.
 * Each holder binds its views with ButterKnife when it is built. The checkbox image only shows
 * each item's isCheck flag; this adapter does not change that flag.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.PlantDtn;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

/**
 * 工厂选择列表适配器
 */
public class FactoryAdapter extends BaseLoadMoreRecyclerAdapter<PlantDtn> {
  /**
   * Taken from the constructor's context and reused for every row layout.
   */
  private LayoutInflater inflater;

  public FactoryAdapter(Context context) {
    super(context);
    inflater = LayoutInflater.from(context);
  }

  @Override protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent,
      int viewType) {
    // Inflating with the parent but without attaching lets RecyclerView add the row itself while
    // the row still gets layout params that fit the parent.
    View itemView = inflater.inflate(R.layout.item_factory_choose, parent, false);
    RecyclerView.ViewHolder holder = new FactoryAdapter.BaseLoadMoreViewHolder(itemView);
    return holder;
  }

  @Override protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolderCustom(holder, position);
    FactoryAdapter.BaseLoadMoreViewHolder viewHolder = (FactoryAdapter.BaseLoadMoreViewHolder) holder;
    // Rows are filled from getItem(position) on each bind, so a recycled holder always shows the
    // current item.
    PlantDtn plantDtn = getItem(position);
    viewHolder.itemTvName.setText(plantDtn.getName());
    // The image is set on every bind, both checked and unchecked, so a recycled row never keeps
    // the previous item's state.
    viewHolder.itemIvCheck.setImageResource(plantDtn.isCheck()?R.drawable.checkbox_sel:R.drawable.checkbox_normal);
    // The divider is hidden only on the row at getItemCount() - 1; with 5 items, row 4 has no
    // divider.
    viewHolder.itemBottomLine.setVisibility(position==getItemCount()-1?View.GONE:View.VISIBLE);
  }

  /**
   * An inner, non-static class, so each holder keeps a reference to its adapter.
   */
  public class BaseLoadMoreViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_tv_name) TextView itemTvName;

    @BindView(R.id.item_iv_check)
    ImageView itemIvCheck;

    @BindView(R.id.item_bottom_line)
    View itemBottomLine;
    public BaseLoadMoreViewHolder(View itemView) {
      super(itemView);
      // Fills the three @BindView fields from this row's view through ButterKnife at construction.
      ButterKnife.bind(this, itemView);
    }
  }
}
