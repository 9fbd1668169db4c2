/*
 * Grid view that shows a list of picked images, with an optional add tile and delete buttons, and
 * opens the picker and preview screens from taps. Items enter through setImageDatas (replace),
 * addImageData (append) or onActivityResult, which the host Activity must forward. Each change
 * refreshes the adapter and, except for uploadResult, reports the new list to
 * HandlerImageListener. Tapping an image opens ImagePreviewZoomActivity, and tapping the add tile
 * opens ImageGridActivity for the remaining slots. Delete and retry taps are only reported to the
 * listener.
 */
package com.lzy.imagepicker.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ImagePickerInitHelper;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewZoomActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择 RecyclerView 封装自定义试图
 */

public class PicsRecyclerView extends RecyclerView {
    private ImageListAdapter imageListAdapter;
    private Context context;

    /**
     * Total number of images the grid may hold; the add tile asks the picker for maxNum minus the
     * current count.
     */
    private int maxNum = 9;
    /**
     * Number of grid columns, read once when the constructors build the layout manager.
     */
    private int spanCount = 4;
    private List<ImageItem> imageItems;
    /**
     * showAdd and showDel are read only while binding and the setters don't refresh the adapter,
     * so a change shows on the next rebind.
     */
    private boolean showAdd = false;
    private boolean showDel = false;
    /**
     * Activity used to start the picker and preview screens; it must be set through setActivity
     * before any tile is tapped.
     */
    private Activity activity;
    private HandlerImageListener handlerImageListener;

    public PicsRecyclerView(@NonNull Context context) {
        super(context);
        imageItems = new ArrayList<>();
        initLayoutManagerAndAdapter(context);
    }

    public PicsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        imageItems = new ArrayList<>();
        initLayoutManagerAndAdapter(context);
    }

    public PicsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        imageItems = new ArrayList<>();
        initLayoutManagerAndAdapter(context);
    }

    private void initLayoutManagerAndAdapter(Context context) {
        // The Context passed to the constructor must be an Activity, otherwise this cast throws
        // ClassCastException.
        this.context = (Activity) context;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        this.setLayoutManager(gridLayoutManager);
        this.setHasFixedSize(true);
        imageListAdapter = new ImageListAdapter(context);
        this.setAdapter(imageListAdapter);
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * Must be called from the host Activity's onActivityResult. A picker result (RESULT_CODE_ITEMS
     * for request 100) is appended to the list, and result 1005 for request 1003 carries the list
     * back from the preview screen and replaces it. Any other code, or a null Intent, is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == ImagePickerInitHelper.REQUEST_IMAGE_CODE) {
                ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
                addImageData(images);
            }
        }else if(resultCode == 1005){
            if (data != null && requestCode == 1003) {
                ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_image_items");
                setImageDatas(images);
            }
        }
    }

    /**
     * Replaces the list with a copy of the given one. A null or empty list is ignored, so this
     * method cannot clear the grid.
     */
    public void setImageDatas(List<ImageItem> imageItems) {
        if (imageItems != null && imageItems.size() > 0) {
            this.imageItems = new ArrayList<>(imageItems);
            imageListAdapter.notifyDataSetChanged();
            if (handlerImageListener != null) {
                handlerImageListener.onImageSelect(this.imageItems);
            }
        }
    }

    /**
     * Appends to the current list, for example 3 shown images plus 2 picked ones gives 5. Null or
     * empty input leaves the list and the listener untouched.
     */
    public void addImageData(List<ImageItem> imageItems) {
        if (this.imageItems == null) {
            this.imageItems = new ArrayList<>();
        }
        if (imageItems != null && imageItems.size() > 0) {
            this.imageItems.addAll(imageItems);
            imageListAdapter.notifyDataSetChanged();
            if (handlerImageListener != null) {
                handlerImageListener.onImageSelect(this.imageItems);
            }
        }
    }

    /**
     * Stores the given list itself rather than a copy and does not call onImageSelect; null or
     * empty input is ignored.
     */
    public void uploadResult(List<ImageItem> imageItems) {
        if (imageItems != null && imageItems.size() > 0) {
            this.imageItems = imageItems;
            imageListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes appear after the next
     * adapter refresh.
     */
    public List<ImageItem> getImageItems() {
        return imageItems;
    }

    public void showAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    public void showDel(boolean showDel) {
        this.showDel = showDel;
    }

    public class ImageListAdapter extends RecyclerView.Adapter<ImageItemViewHolder> {
        private LayoutInflater inflater;
        /**
         * -1 means no tile height has been measured yet.
         */
        private int rlItemHeight = -1;

        public ImageListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // One tile per image, plus one add tile when showAdd is set: 3 images with showAdd
            // give 4 tiles, and the add tile sits at position 3.
            int count = imageItems.size();
            if (showAdd) {
                count++;
            }
            return count;
        }

        @Override
        public ImageItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_image_list_layout, parent, false);
            return new ImageItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ImageItemViewHolder holder, int position) {
            // Until a tile has been laid out, each bind attaches a one-shot layout listener. The
            // listener records the tile height, rebinds the whole list once and then removes
            // itself.
            if (-1 == rlItemHeight) {
                holder.rlItem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rlItemHeight = holder.rlItem.getHeight();
                        notifyDataSetChanged();
                        holder.rlItem.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

            // Positions below the list size are images; the only other position is the trailing
            // add tile.
            if (position < imageItems.size()) {
                ImageItem item = imageItems.get(position);
                Log.i("ImageListAdapter", "onBindViewHolder: imagepath = " + item.path);
                ImagePicker.getInstance().getImageLoader().displayImage(context, item.path, holder.ivImg, 0, 0);
                // The retry label appears only for items whose uploadStatus is -1, and tapping it
                // hands the whole list to onRetryUpload.
                holder.tvRetry.setVisibility((-1 == item.uploadStatus) ? View.VISIBLE : View.GONE);
                holder.ivDel.setVisibility(showDel ? View.VISIBLE : View.GONE);
                holder.tvRetry.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (handlerImageListener != null) {
                            handlerImageListener.onRetryUpload(imageItems);
                        }
                    }
                });
            } else {
                holder.ivImg.setImageResource(R.drawable.icon_add_image);
                holder.ivDel.setVisibility(GONE);
                holder.tvRetry.setVisibility(GONE);
            }
            holder.ivDel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the position still matches the
                    // tile after items shift.
                    showDelConfirmDialog(holder.getLayoutPosition());
                }
            });
            holder.rlItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity == null) {
                        throw new NullPointerException("使用startActivityForResult（）必须采取activity进行调用");
                    }
                    // Tapping an image opens the preview at that position with a copy of the list;
                    // tapping the add tile opens the grid picker with request 100.
                    int nowPosition = holder.getLayoutPosition();
                    if (nowPosition < imageItems.size()) {
                        // putParcelableArrayListExtra takes an ArrayList, so the items are copied
                        // into a new one.
                        ArrayList<ImageItem> imageItems = new ArrayList<>();
                        for (ImageItem imageItem :
                                PicsRecyclerView.this.imageItems) {
                            imageItems.add(imageItem);
                        }
                        Intent intent = new Intent(context, ImagePreviewZoomActivity.class);
                        intent.putParcelableArrayListExtra("extra_image_items", imageItems);
                        intent.putExtra("selected_image_position", nowPosition);
                        intent.putExtra("extra_from_items", true);
                        activity.startActivity(intent);
                    } else {
                        ImagePicker imagePicker = ImagePicker.getInstance();
                        // The picker is limited to the free slots: with maxNum 9 and 3 images, at
                        // most 6 more can be picked.
                        imagePicker.setSelectLimit(maxNum - imageItems.size());//选中数量限制
                        Intent intent = new Intent(context, ImageGridActivity.class);
                        activity.startActivityForResult(intent, ImagePickerInitHelper.REQUEST_IMAGE_CODE);
                    }
                }
            });
        }
    }

    public class ImageItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlItem;
        ImageView ivImg;
        TextView tvRetry;
        ImageView ivDel;

        public ImageItemViewHolder(View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvRetry = (TextView) itemView.findViewById(R.id.tv_retry);
            ivDel = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Callbacks to the host: onImageSelect receives the full list after setImageDatas or
     * addImageData, onRetryUpload follows a retry tap, and delImage follows a confirmed delete.
     */
    public interface HandlerImageListener {
        void onImageSelect(List<ImageItem> imageItems);

        void onRetryUpload(List<ImageItem> imageItems);

        void delImage(int position, ImageItem imageItem);
    }

    public void setHandlerImageListener(HandlerImageListener handlerImageListener) {
        this.handlerImageListener = handlerImageListener;
    }

    /**
     * Shows a dialog that asks to confirm deleting the tile at layoutPosition. Confirming only
     * dismisses the dialog and calls delImage with the position and its item. The list is not
     * changed here, so the listener must remove the item and refresh the grid.
     */
    public void showDelConfirmDialog(final int layoutPosition) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_image_del_confirm_layout, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(rootView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        // An empty BitmapDrawable replaces the dialog's default window background, so only the
        // inflated layout is visible.
        alertDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        alertDialog.show();
        TextView tvMsg = (TextView) rootView.findViewById(R.id.tv_msg);
        tvMsg.setText("是否确认删除？");
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                if (handlerImageListener != null) {
                    // The item is looked up when confirm is tapped, so layoutPosition must still
                    // be inside the list at that moment.
                    handlerImageListener.delImage(layoutPosition, imageItems.get(layoutPosition));
                }
            }
        });
    }
}
