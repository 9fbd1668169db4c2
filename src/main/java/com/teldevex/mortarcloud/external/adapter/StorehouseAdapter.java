/*
 * Shows a list of goods items, each row with an image, name, model, price text and three action
 * buttons. Every custom row is inflated from one layout and filled from the item at its position.
 * Button taps go from the row's holder to one listener set on the adapter, which receives the
 * holder's current adapter position. While no listener is set, taps do nothing.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldevex.model.oem.domain.GoodsListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class StorehouseAdapter extends BaseLoadMoreRecyclerAdapter<GoodsListItemDto> {

    /**
     * Activity used both for image loading and for resolving string resources.
     */
    private FragmentActivity                    context;
    LayoutInflater inflater;
    private OnGoodsStatusHandleClickListener handleClickListener;


    public StorehouseAdapter(FragmentActivity context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View inflate;

        inflate = inflater.inflate(R.layout.item_in_sale, parent, false);
        return new InSaleViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        GoodsListItemDto item = getItem(position);
        // This cast holds because onCreateViewHolderCustom creates only InSaleViewHolder
        // instances.
        InSaleViewHolder inSaleHolder = ((InSaleViewHolder) holder);
        // The label is set again on every bind, so a recycled row always shows the same fixed
        // text.
        inSaleHolder.tvObtained.setText("上架");

        ImageView ivCar = inSaleHolder.ivCar;
        String cover = item.getCover();
        // A blank cover skips loading and shows the default image, so a recycled holder does not keep the previous row's image.
        if (!Strings.isBlank(cover))
            GlideUtils.loadRoundImage(context, cover, ivCar);
        else
            GlideUtils.loadImage(context, R.mipmap.bg_default_pro, ivCar);
        inSaleHolder.tvName.setText(item.getName());
        inSaleHolder.tvType.setText(context.getString(R.string.in_sale_type, item.getModel()));

        // A telInquiry value of 1 shows a fixed phone-inquiry text. Any other value shows the
        // minimum and maximum prices through the price_interval_ format, for example min 10 and
        // max 20 both going into that one string.
        if (item.getTelInquiry() == 1) {
            inSaleHolder.tvAmount.setText(context.getString(R.string.format_string, "价格电询"));
        } else {
            inSaleHolder.tvAmount.setText(context.getString(R.string.price_interval_, item.getPricesMin(), item.getPricesMax()));
        }

    }

    /**
     * Only one listener is kept. A later call replaces the earlier one, and passing null turns the
     * buttons off.
     */
    public void setOnGoodsStatusHandleClickListener(OnGoodsStatusHandleClickListener handleClickListener) {
        this.handleClickListener = handleClickListener;
    }

    /**
     * Each callback gets an adapter position, not the item, so the receiver must look the item up
     * itself and should do so before the list changes.
     */
    public interface OnGoodsStatusHandleClickListener {
        void obtained(int position);

        void edit(int position);

        void del(int position);

    }


    /**
     * This is an inner class rather than a static one, so its handlers read whatever listener the
     * adapter holds at the time of the tap.
     */
    public class InSaleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car)
        ImageView  ivCar;
        @BindView(R.id.tv_name)
        TextView   tvName;
        @BindView(R.id.tv_type)
        TextView   tvType;
        @BindView(R.id.tv_amount)
        TextView   tvAmount;
        @BindView(R.id.tv_delete)
        TextView   tvDelete;

        @BindView(R.id.tv_obtained)
        TextView   tvObtained;
        @BindView(R.id.tv_edit)
        TextView   tvEdit;

        public InSaleViewHolder(View view) {
            super(view);
            // Fills the annotated fields and attaches the three click handlers below.
            ButterKnife.bind(this, view);
        }


        @OnClick({R.id.tv_delete})
        public void onTvDeleteClicked() {
            // -1 is RecyclerView.NO_POSITION, returned while the holder is being removed or the
            // adapter has a pending change; such a tap is dropped instead of reporting a stale
            // row. The other two handlers follow the same pattern.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == -1) return;
            if (handleClickListener != null)
                handleClickListener.del(adapterPosition);
        }

        @OnClick({R.id.tv_obtained})
        public void onTvObtainedClicked() {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == -1) return;
            if (handleClickListener != null)
                handleClickListener.obtained(adapterPosition);
        }

        @OnClick({R.id.tv_edit})
        public void onTvEditClicked() {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == -1) return;
            if (handleClickListener != null)
                handleClickListener.edit(adapterPosition);
        }
    }
}
