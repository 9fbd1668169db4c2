/*
 * Shows line records in a load-more list, one card per LineDto, with a delete button and a detail
 * button on each card. Rows are inflated from item_line_content and wrapped in LineViewHolder,
 * whose fields ButterKnife fills. Each bind writes the line name, the formatted attendant and the
 * plant name. It also attaches fresh click listeners to both buttons. Those listeners send the row
 * position to whichever onChildClickLister was last registered through setonChildClickLister.
 */
package com.teldevex.mortarcloud.line.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.LineDto;
import com.teldevex.mortarcloud.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class LineAdapter extends BaseLoadMoreRecyclerAdapter<LineDto> {
    public LineAdapter(Context context) {
        super(context);
        // The inflater field comes from the base adapter and is filled here so
        // onCreateViewHolderCustom can inflate rows.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_line_content, parent, false);
        return new LineViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        // The row data comes from the adapter's own list at this position, so the position must be
        // inside that list.
        LineDto lineDto = getItem(position);
        LineViewHolder viewHolder = (LineViewHolder) holder;
        viewHolder.tvLine.setText(lineDto.getName());
        // format_attendant_name gets the attendant as its only argument. A null attendant is
        // formatted as the text "null".
        viewHolder.tvName.setText(String.format(context.getString(R.string.format_attendant_name), lineDto.getAttendant()));
        viewHolder.tvLineName.setText(lineDto.getPlantName());

        // Listeners are replaced on every bind, so a recycled holder reports the position it was
        // most recently bound to. A position of -1 is ignored.
        viewHolder.qrbDel.setOnClickListener(view -> {
            if (position == -1) return;
            if (mOnChildClickLister != null)
                mOnChildClickLister.del(position);
        });

        viewHolder.qrbDet.setOnClickListener(view -> {
            if (position == -1) return;
            if (mOnChildClickLister != null)
                mOnChildClickLister.det(position);
        });
    }

    public class LineViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_line)
        AppCompatTextView tvLine;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_line_name)
        AppCompatTextView tvLineName;
        @BindView(R.id.qrb_det)
        QMUIRoundButton qrbDet;
        @BindView(R.id.qrb_del)
        QMUIRoundButton qrbDel;

        LayoutInflater inflater;

        public LineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Stays null until setonChildClickLister is called. Until then, button clicks do nothing.
     */
    private onChildClickLister mOnChildClickLister;

    public void setonChildClickLister(onChildClickLister mOnChildClickLister) {
        this.mOnChildClickLister = mOnChildClickLister;
    }

    /**
     * del and det receive the adapter position of the clicked row. The listener looks the item up
     * itself.
     */
    public interface onChildClickLister {
        void del(int index);

        void det(int index);
    }

}
