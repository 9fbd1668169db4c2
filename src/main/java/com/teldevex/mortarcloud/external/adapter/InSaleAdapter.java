/*
 * Fills on-sale goods rows in a load-more list through the base class's Custom create and bind
 * hooks. Each row shows the cover, name and model, plus either a fixed text or a min–max price.
 * Its delete, obtained and edit buttons pass the bound position to the one listener set by
 * setOnGoodsStatusHandleClickListener. With no listener set, taps do nothing.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.GoodsListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class InSaleAdapter extends BaseLoadMoreRecyclerAdapter<GoodsListItemDto> {

    /**
     * Created once in the constructor and reused to inflate every row.
     */
    LayoutInflater inflater;

    /**
     * May stay null. Each click handler checks it before calling, so the buttons do nothing until
     * a listener is set.
     */
    private OnGoodsStatusHandleClickListener handleClickListener;

    private Context context;

    public InSaleAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_in_sale, parent, false);
        return new InSaleViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolderCustom(holder, position);

        GoodsListItemDto goods = getItem(position);
        // The cast relies on onCreateViewHolderCustom, whose only return is an InSaleViewHolder.
        InSaleViewHolder inSaleHolder = (InSaleViewHolder) holder;
        ImageView ivCar = inSaleHolder.ivCar;

        String cover = goods.getCover();
        // A blank cover skips the load and shows the default image, so a recycled view shows no
        // earlier row's image.
        if (!Strings.isBlank(cover)) {
            GlideUtils.loadRoundImage(context, cover, ivCar);
        } else {
            GlideUtils.loadImage(context, R.mipmap.bg_default_pro, ivCar);
        }

        inSaleHolder.tvName.setText(goods.getName());
        inSaleHolder.tvType.setText(context.getString(R.string.in_sale_type, goods.getModel()));
        // A telInquiry of 1 replaces the price with a fixed literal text passed through
        // format_string. Any other value shows getPricesMin and getPricesMax in the
        // price_interval_ format.
        if (goods.getTelInquiry() == 1) {
            inSaleHolder.tvAmount.setText(context.getString(R.string.format_string, "价格电询"));
        } else {
            inSaleHolder.tvAmount.setText(context.getString(R.string.price_interval_, goods.getPricesMin(), goods.getPricesMax()));
        }

        // Each handler captures the position given to this bind and reports that index. A position
        // of -1 returns before the listener is read.
        inSaleHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == -1) {
                    return;
                }
                if (handleClickListener != null) {
                    handleClickListener.del(position);
                }

            }
        });
        inSaleHolder.tvObtained.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == -1) {
                    return;
                }
                if (handleClickListener != null) {
                    handleClickListener.obtained(position);
                }

            }
        });
        inSaleHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == -1) {
                    return;
                }
                if (handleClickListener != null) {
                    handleClickListener.edit(position);
                }

            }
        });

    }

    public class InSaleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_obtained)
        TextView tvObtained;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        public InSaleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The handlers read this field when tapped, not when bound, so a new listener takes effect on
     * the next click of any row.
     */
    public void setOnGoodsStatusHandleClickListener(OnGoodsStatusHandleClickListener handleClickListener) {
        this.handleClickListener = handleClickListener;
    }

    /**
     * Each callback receives the position captured at the tapped row's latest bind. del, obtained
     * and edit are each fired only by their own button.
     */
    public interface OnGoodsStatusHandleClickListener {
        void del(int position);

        void obtained(int position);

        void edit(int position);
    }
}
