/*
 * Binds ExampleDto items from BaseRecyclerAdapter to rows built from item_production_plan. The
 * constructor keeps its own LayoutInflater for the given context. onCreateViewHolder uses it to
 * inflate a row and wrap it in a ProductionPlanAdapterViewHolder. onBindViewHolder hands the
 * holder to the base class first, then fetches the item for that position.
 */
package com.teldevex.mortarcloud.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class ProductionPlanAdapter extends BaseRecyclerAdapter<ExampleDto, ProductionPlanAdapter.ProductionPlanAdapterViewHolder> {

  private LayoutInflater inflater;

  public ProductionPlanAdapter(Context context) {
    super(context);
    this.inflater = LayoutInflater.from(context);
  }

  @Override public ProductionPlanAdapterViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; parent is passed only
    // for its layout parameters.
    View v =
        inflater.inflate(
            R.layout.item_production_plan,
            parent, false);
    ProductionPlanAdapterViewHolder viewHolder = new ProductionPlanAdapterViewHolder(v);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(ProductionPlanAdapterViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);
    ExampleDto item = getItem(position);
  }

  /**
   * 生产计划
   */
  public class ProductionPlanAdapterViewHolder extends RecyclerView.ViewHolder {

    /**
     * ButterKnife.bind runs after super so that itemView is already stored when any bindings are
     * applied.
     */
    public ProductionPlanAdapterViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

  }
}
