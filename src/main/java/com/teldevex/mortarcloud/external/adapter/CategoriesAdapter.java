/*
 * Lists goods categories, one row per GoodsCategoryListItemDto, showing a circle-cropped cover or
 * a default icon, the category name, the remark and a delete icon. The adapter does not delete
 * anything itself. A tap on the icon reports the row position to the OnDelClickListener the caller
 * registered, and does nothing if none is set. Rows come from the categories item layout, inflated
 * with this adapter's own inflater.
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

import com.teldevex.model.oem.domain.GoodsCategoryListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

/**
 * 货品分类管理
 */
public class CategoriesAdapter extends BaseLoadMoreRecyclerAdapter<GoodsCategoryListItemDto> {


    /**
     * Own inflater and context, both set in the constructor from the same context that is passed
     * to the base adapter.
     */
    LayoutInflater inflater;
    private Context context;
    /**
     * Receives delete taps. It may stay null, and taps are then ignored.
     */
    private OnDelClickListener listener;

    public CategoriesAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_categories, parent, false);
        return new CategoriesViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolderCustom(holder, position);
        GoodsCategoryListItemDto item = getItem(position);
        CategoriesViewHolder inQRCodeViewHolder = (CategoriesViewHolder) holder;
        ImageView ivImg = inQRCodeViewHolder.ivImg;
        // Only a null cover falls back to the default icon. Any non-null value, even an empty
        // string, is handed to GlideUtils for a circle-cropped load.
        if (item.getCover() != null) {
            GlideUtils.loadCircleCropImage(context, item.getCover(), ivImg);
        } else {
            ivImg.setImageResource(R.mipmap.ic_categories_defalt);
        }
        // A blank remark (null, empty or whitespace, as judged by Strings.isBlank) is replaced
        // with 暂无 (none yet). Either value passes through format_string.
        inQRCodeViewHolder.tvEnglish.setText(context.getString(R.string.format_string, Strings.isBlank(item.getRemark()) ? "暂无" : item.getRemark()));
        inQRCodeViewHolder.tvName.setText(item.getCatName());
        inQRCodeViewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when this row was bound, not the holder's current
                // position. The listener is read at click time, so one set after binding still
                // receives the tap.
                if (listener != null)
                    listener.del(position);
            }
        });
    }
    public void setOnDelClickListener(OnDelClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the delete icon. It receives the adapter position of the tapped row.
     */
    public interface OnDelClickListener{
        void del(int position);
    }
    /**
     * Row views, filled by ButterKnife in the constructor.
     */
    public class CategoriesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_english)
        TextView tvEnglish;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        public CategoriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
