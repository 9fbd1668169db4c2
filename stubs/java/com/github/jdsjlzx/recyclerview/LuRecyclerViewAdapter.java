// Replacement for LuRecyclerViewAdapter (com.github.jdsjlzx, not served): the members this app calls.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.List;

/**
 * Wraps an adapter and adds one footer row after its items. The footer shows the list's
 * load-more state (loading, no more, network error); it is empty while the list is idle. A tap on
 * an item of the wrapped adapter reaches the OnItemClickListener with the item's position.
 */
public class LuRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int STATE_IDLE = 0;
    static final int STATE_LOADING = 1;
    static final int STATE_NO_MORE = 2;
    static final int STATE_ERROR = 3;
    /** View type of the footer; chosen far from the small types adapters use. */
    private static final int TYPE_FOOTER = 0x4c4f4144;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;
    private OnItemClickListener itemClickListener;
    private int footerState = STATE_IDLE;
    private View.OnClickListener retryListener;
    private TextView footerText;

    @SuppressWarnings("rawtypes")
    public LuRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        inner = adapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                if (count == 1) {
                    notifyItemMoved(from, to);
                } else {
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Number of items of the wrapped adapter, without the footer. */
    int getInnerItemCount() {
        return inner.getItemCount();
    }

    /** Shows the given state in the footer; retry is called when an error footer is tapped. */
    void setFooterState(int state, View.OnClickListener retry) {
        footerState = state;
        retryListener = retry;
        if (footerText != null) {
            applyFooterState();
        }
    }

    private void applyFooterState() {
        footerText.setVisibility(footerState == STATE_IDLE ? View.GONE : View.VISIBLE);
        footerText.setText(footerState == STATE_LOADING ? "正在加载..."
                : footerState == STATE_NO_MORE ? "没有更多了"
                : footerState == STATE_ERROR ? "网络不给力，点击重试" : "");
        footerText.setOnClickListener(footerState == STATE_ERROR ? retryListener : null);
        footerText.setClickable(footerState == STATE_ERROR);
    }

    @Override
    public int getItemCount() {
        // Only the footer is added to the wrapped items here, so adapter positions equal the
        // wrapped adapter's positions; the library's wrapper can also hold header views, which
        // shift those positions.
        return inner.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position == inner.getItemCount() ? RecyclerView.NO_ID : inner.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        FrameLayout footer = new FrameLayout(parent.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footerText = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        footerText.setPadding(padding, padding, padding, padding);
        footerText.setGravity(Gravity.CENTER);
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        footerText.setTextColor(0xff888888);
        footer.addView(footerText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        applyFooterState();
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            applyFooterState();
            return;
        }
        inner.onBindViewHolder(holder, position);
        bindClick(holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            applyFooterState();
            return;
        }
        inner.onBindViewHolder(holder, position, payloads);
        bindClick(holder);
    }

    private void bindClick(final RecyclerView.ViewHolder holder) {
        if (itemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != TYPE_FOOTER) {
            inner.onViewRecycled(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        inner.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        inner.onDetachedFromRecyclerView(recyclerView);
    }
}
