/*
 * Shows a grid of image URLs in a RecyclerView, followed by one add tile while fewer than
 * selectMax images are held. getItemCount and getItemViewType decide whether the add tile exists
 * and where it sits. onCreateViewHolder inflates a single layout for both kinds of row.
 * onBindViewHolder either shows the add picture and forwards its click to the add listener, or
 * loads the URL and wires row clicks and deletion. The list field is shared with callers through
 * getList and setList, and the delete button edits it in place.
 */
package com.teldevex.mortarcloud.ratio;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AddGridImageAdapter extends RecyclerView.Adapter<AddGridImageAdapter.ViewHolder> {
    private Context                    context;
    private LayoutInflater             mInflater;
    /**
     * Backing list of image URLs; its size measured against selectMax decides whether the extra
     * add tile is counted.
     */
    private List<String>               list        = new ArrayList<>();
    /**
     * Upper bound on images; once the list reaches it, the add tile is left out of the count.
     */
    private int                        selectMax   = 9;
    private onAddPicClickListener      mOnAddPicClickListener;
    public static final int            TYPE_CAMERA  = 1;
    public static final int            TYPE_PICTURE = 2;
    protected               OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * Appends to the held list rather than replacing it, then redraws every row.
     */
    public void addList(ArrayList<String> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list by reference and sends no refresh notice, so later edits by either
     * side are shared.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public AddGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    public int getItemCount() {
        // Counts one slot more than the list while under the limit, for the add tile: with
        // selectMax 9, four URLs give five items and nine URLs give nine.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The add tile is the position just past the last URL, so it only appears when
        // getItemCount added that slot.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share the same row layout; only binding tells them apart.
        View itemView = mInflater.inflate(R.layout.item_my_photo, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * 创建一个ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.iv_photo);
            ivDelete = view.findViewById(R.id.item_iv_delete);
        }

    }

    /**
     * 判断最后一项是否显示+号
     */
    private boolean isShowAddItem(int position) {
        // With four URLs, position 4 is the add tile; a full list never reaches that position
        // because the count stops at list.size().
        return position == list.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Holders are recycled, so a delete icon hidden here is shown again when the same
            // holder later binds a picture.
            holder.ivDelete.setVisibility(View.GONE);
            GlideUtils.loadImage(context, R.mipmap.bg_add_pic, holder.mImg);
            holder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
        } else {
            String imgUrl = list.get(position);
            GlideUtils.loadImage(context, imgUrl, holder.mImg);
            holder.ivDelete.setVisibility(View.VISIBLE);

            // Row clicks and deletion are wired only after an item listener has been set.
            if (mItemClickListener != null) {
                // Both clicks read the holder's position when they happen, since a removal above
                // moves this row without binding it again.
                holder.itemView.setOnClickListener(
                        v -> mItemClickListener.onItemClick(holder.getAdapterPosition(), v));
                holder.ivDelete.setOnClickListener(view -> {
                    // The item is removed from the shared list first, and then the view is told,
                    // so the removal animates at the same index.
                    int index = holder.getAdapterPosition();
                    list.remove(index);
                    notifyItemRemoved(index);
                    // A full grid shows no add tile; the removal brings it back at the end.
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
