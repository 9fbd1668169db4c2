/*
 * Shows a list of strings as RecyclerView rows built from item_car_and_bag_loading. setData swaps
 * in the list and redraws every row. onCreateViewHolder inflates a row and wraps it in a holder
 * whose fields ButterKnife fills. onBindViewHolder then writes formatted resource strings into
 * those fields. Only the Context constructor sets the inflater and context that both callbacks
 * read; the no-argument constructor leaves them null.
 */
package com.teldevex.mortarcloud.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.mortarcloud.R;

import java.util.List;

public class CarAndBagLoadingAdapter extends RecyclerView.Adapter<CarAndBagLoadingAdapter.CarAndBagLoadingViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<String> data;

    public CarAndBagLoadingAdapter() {
    }

    public CarAndBagLoadingAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is stored by reference, not copied. Later edits to it appear only after another
     * setData or notify call.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CarAndBagLoadingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout parameters.
        View view = inflater.inflate(R.layout.item_car_and_bag_loading, parent, false);

        return new CarAndBagLoadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarAndBagLoadingViewHolder holder, int position) {

        String item = data.get(position);
        // Placeholder values; the item is not displayed yet
        holder.tvName.setText("品牌");
        holder.tvType.setText(context.getString(R.string.mortar_model, "454545类型"));
        // getString substitutes the extra argument into the resource's format, e.g. 31 into
        // one_car_weight.
        holder.tvWeight.setText(context.getString(R.string.one_car_weight, 31));
        holder.tvAmount.setText(context.getString(R.string.format_car, 11));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before setData is first called.
        return data == null ? 0 : data.size();
    }

    /**
     * This is an inner class, so each holder also keeps a reference to the adapter that created
     * it.
     */
    public class CarAndBagLoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_main)
        ImageView ivMain;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public CarAndBagLoadingViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
