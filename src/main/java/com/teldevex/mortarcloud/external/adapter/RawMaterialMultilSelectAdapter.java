/*
 * Shows materials as toggle chips and tracks which positions are selected. A tap calls
 * handleClick, which adds the position to selPositions or removes it. Each change redraws the
 * whole list, and binding colours a chip by whether its position is selected. getSelItems maps the
 * stored positions back to items, in the order they were selected.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.mortarcloud.R;

import java.util.ArrayList;
import java.util.List;

public class RawMaterialMultilSelectAdapter extends RecyclerView.Adapter<RawMaterialMultilSelectAdapter.RawMaterialMultilViewHolder> {

    protected static final int INVALID_POS = -1;

    protected boolean displayAllItem = false;

    protected int itemAllPos = INVALID_POS;
    /**
     * The contains checks keep these positions free of duplicates, and they stay in selection
     * order. They are indexes into data, not item ids.
     */
    protected List<Integer> selPositions = new ArrayList<>();

    private Context context;

    private List<MaterialDto> data = null;


    public RawMaterialMultilSelectAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    @NonNull
    @Override
    public RawMaterialMultilViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_raw_material, parent, false);
        return new RawMaterialMultilViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RawMaterialMultilViewHolder holder, final int position) {
        MaterialDto dto = data.get(position);
        holder.tvName.setText(dto.getName());
        // Selected chips get white text on the filled background, and others get grey text on the
        // outlined one. Both branches set the colour and the background, so a recycled chip loses
        // its old styling.
        if (isSelect(position)) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvName.setBackgroundResource(R.drawable.rectangle_solid_0084ff_corners_2);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.tvName.setBackgroundResource(R.drawable.rectangle_solid_fff_stoke_1_eee_corners_2);
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleClick(position);
            }
        });
    }

    public void handleClick(int position) {
        if (selPositions.contains(position)) {
            removeSel(position);
        } else {
            addSelect(position);
        }
    }

    /*选中某一项*/
    public void addSelect(int position) {
        boolean needNotify = false;
        if (!selPositions.contains(position)) {
            selPositions.add(position);
            needNotify = true;
        }
        // Redraws only when the position was newly added, so selecting an already selected item
        // does nothing.
        if (needNotify) {
            notifyDataSetChanged();
        }

    }

    public void removeSel(int position) {
        if (selPositions.contains(position)) {
            // Integer.valueOf makes List.remove drop the matching value. remove with a plain int
            // would delete the element at that index instead.
            selPositions.remove(Integer.valueOf(position));
        } else {
            return;
        }
        notifyDataSetChanged();
    }

    /**
     * 指定位置的项是否被选中
     */
    public boolean isSelect(int position) {
        return selPositions.contains(position);
    }

    /**
     * 获取已选中的项
     */
    public List<MaterialDto> getSelItems() {
        // Example: selecting positions 4 and then 1 returns the items at 4 and 1, in that order. A
        // stored position at or past data's size makes data.get throw.
        List<MaterialDto> list = new ArrayList<>(selPositions.size());

        for (int pos : selPositions) {
            MaterialDto item = data.get(pos);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public void setData(List<MaterialDto> data) {
        // Appends the given items rather than replacing the list, and leaves selPositions
        // unchanged, so earlier selections still point at the same indexes.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public List<MaterialDto> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // data is set to an empty list in the constructor, so an empty adapter reports zero items.
        return data != null ? data.size() : 0;
    }

    public class RawMaterialMultilViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public RawMaterialMultilViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
