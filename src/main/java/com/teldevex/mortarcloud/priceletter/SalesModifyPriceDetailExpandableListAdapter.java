/*
 * Feeds an ExpandableListView with groups from a list of PriceAdjustmentDetailsListDto, where each
 * group's children are its goods list. It tracks a tick state for each group and each child in two
 * SparseArrays keyed by position. The constructor seeds every state to false, so the arrays cover
 * only the groups and children present at that moment. Ticking a group sets all of its children,
 * and ticking a child stores it and may update its group. Every change calls notifyDataSetChanged
 * so the rows redraw from the arrays. selectAll, unSelAll, display, unDisplay and getChildSelect
 * are the public ways to select in bulk, show the check boxes and read the result.
 */
package com.teldevex.mortarcloud.priceletter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevex.model.oem.domain.PriceAdjustmentDetailsGoodsListDto;
import com.teldevex.model.oem.domain.PriceAdjustmentDetailsListDto;
import com.teldevex.mortarcloud.R;
import com.orhanobut.logger.Logger;

import java.util.List;

public class SalesModifyPriceDetailExpandableListAdapter extends BaseExpandableListAdapter {


    private Context context;
    private List<PriceAdjustmentDetailsListDto> list;
    /**
     * Maps group position to whether that group's check box is ticked.
     */
    private SparseArray<Boolean> parentSelectArray;
    /**
     * Maps group position to an inner array that maps child position to its tick state.
     */
    private SparseArray<SparseArray<Boolean>> childSelectArray;
    /**
     * Controls whether the check boxes are shown in both row types. They start hidden.
     */
    private Boolean isDisplay = false;

    public SalesModifyPriceDetailExpandableListAdapter(Context context, List<PriceAdjustmentDetailsListDto> list) {
        this.context = context;
        this.list = list;
        parentSelectArray = new SparseArray<>();
        childSelectArray = new SparseArray<>();
        // For example, two groups with 3 and 0 goods give a parent array of {0:false, 1:false} and
        // a child array of {0:{0:false, 1:false, 2:false}, 1:{}}. An empty group still gets an
        // inner array, so later lookups never return null for it.
        for (int i = 0; i < list.size(); i++) {
            final int pposition = i;
            parentSelectArray.put(pposition, false);
            SparseArray<Boolean> childStatus = new SparseArray<>();
            List<PriceAdjustmentDetailsGoodsListDto> goodsList = list.get(pposition).getGoodsList();
            for (int j = 0; j < goodsList.size(); j++) {
                final int cposition = j;
                childStatus.put(cposition, false);
            }
            childSelectArray.put(pposition, childStatus);
        }

    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getGoodsList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getGoodsList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentHolder holder;
        if (convertView == null) {
            holder = new ParentHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sales_modify_price_detail_title, parent, false);
            holder.cbParentSelect = (CheckBox) convertView.findViewById(R.id.cb_parent_select);
            holder.tvPrentTitle = (TextView) convertView.findViewById(R.id.tv_prent_title);
            holder.ivPrentStatus = (ImageView) convertView.findViewById(R.id.iv_prent_status);
            convertView.setTag(holder);
        } else {
            holder = (ParentHolder) convertView.getTag();
        }
        // The arrow image follows the expansion state that the list passes in on each redraw.
        if (isExpanded) {
            holder.ivPrentStatus.setImageResource(R.mipmap.ic_sales_modify_price_detail_bottom);
        } else {
            holder.ivPrentStatus.setImageResource(R.mipmap.ic_sales_modify_price_detail_top);
        }
        holder.tvPrentTitle.setText(list.get(groupPosition).getSiteName());
        if (isDisplay) {
            holder.cbParentSelect.setVisibility(View.VISIBLE);
        } else {
            holder.cbParentSelect.setVisibility(View.GONE);
        }
        // This Boolean is unboxed by setChecked, so it relies on the entry the constructor created
        // for this position.
        Boolean isSelected = parentSelectArray.get(groupPosition);
        // drop the listener of a recycled view so it does not fire for its old group
        holder.cbParentSelect.setOnCheckedChangeListener(null);
        holder.cbParentSelect.setChecked(isSelected);
        // A fresh listener is set on each bind so that it captures this row's current
        // groupPosition.
        holder.cbParentSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // append stores the value under this key and replaces any existing entry.
                parentSelectArray.append(groupPosition, isChecked);
                // A group tick overrides every child's state in that group, and the called method
                // redraws the list.
                if (isChecked) {
                    childSelectAll(groupPosition);
                } else {
                    childUnSelAll(groupPosition);
                }
            }
        });

        return convertView;
    }

    /**
     * Keys run from 0 to size minus one because the constructor filled them consecutively, so
     * index-based put hits every existing entry. One redraw follows the whole reset.
     */
    public void unSelAll(){
        for (int i = 0; i < childSelectArray.size() ; i++) {
            parentSelectArray.put(i,false);
            SparseArray<Boolean> childStatus = childSelectArray.get(i);
            for (int j = 0; j < childStatus.size(); j++) {
                childStatus.put(j,false);
            }
        }
        notifyDataSetChanged();
        Logger.e("===============unSelAll============");
    }

    /**
     * This mirrors unSelAll but ticks every group and child.
     */
    public void selectAll(){
        for (int i = 0; i < childSelectArray.size() ; i++) {
            parentSelectArray.put(i,true);
            SparseArray<Boolean> childStatus = childSelectArray.get(i);
            for (int j = 0; j < childStatus.size(); j++) {
                childStatus.put(j,true);
            }
        }
        notifyDataSetChanged();
        Logger.e("===============selectAll============");
    }



    /**
     * Only the children change here. The group listener has already stored the group's own state
     * before calling this.
     */
    public void childUnSelAll(int parentPosition){
        SparseArray<Boolean> childStatus = childSelectArray.get(parentPosition);
        for (int j = 0; j < childStatus.size(); j++) {
            childStatus.put(j,false);
        }
        notifyDataSetChanged();
    }

    public void childSelectAll(int parentPosition){
        SparseArray<Boolean> childStatus = childSelectArray.get(parentPosition);
        for (int j = 0; j < childStatus.size(); j++) {
            childStatus.put(j,true);
        }
        notifyDataSetChanged();
    }



    /**
     * The next redraw shows or hides the boxes in both row types.
     */
    public void display(){
        isDisplay = true;
        notifyDataSetChanged();
    }

    public void unDisplay(){
        isDisplay = false;
        notifyDataSetChanged();
    }

    /**
     * Returns the live array rather than a copy, so callers read current state and any change they
     * make alters this adapter.
     */
    public SparseArray<SparseArray<Boolean>> getChildSelect() {
        return childSelectArray;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sales_modify_price_detail_child_content, parent, false);
            holder.cbSelect = (CheckBox) convertView.findViewById(R.id.cb_select);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvBefore = (TextView) convertView.findViewById(R.id.tv_before);
            holder.tvAfter = (TextView) convertView.findViewById(R.id.tv_after);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        PriceAdjustmentDetailsGoodsListDto priceAdjustmentDetailsGoodsListDto = list.get(groupPosition).getGoodsList().get(childPosition);
        holder.tvName.setText(context.getString(R.string.format_string, priceAdjustmentDetailsGoodsListDto.getGoodInfo()));
        holder.tvBefore.setText(context.getString(R.string.modify_price_child_before, priceAdjustmentDetailsGoodsListDto.getPrices()));
        holder.tvAfter.setText(context.getString(R.string.modify_price_child_after, priceAdjustmentDetailsGoodsListDto.getAfterPrice()));
        if (isDisplay){
            holder.cbSelect.setVisibility(View.VISIBLE);
        }else{
            holder.cbSelect.setVisibility(View.GONE);

        }

        holder.cbSelect.setClickable(true);
        // The tick state is looked up per row, so a recycled view never keeps a previous row's
        // check mark.
        SparseArray<Boolean> childStatus = childSelectArray.get(groupPosition);
        Boolean isSelected = childStatus.get(childPosition);
        Logger.e("选中状态" + isSelected + ";位置:" + groupPosition + ";" + childPosition);
        // drop the listener of a recycled view so it does not fire for its old position
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(isSelected);
        // As with groups, the listener is attached only after setChecked, so binding does not
        // record a change.
        holder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                handleChildSelect(groupPosition, childPosition, isChecked);
            }
        });
        return convertView;
    }

    /**
     * The child state is stored first, then the group state is recomputed from it. The redraw lets
     * the group's check box show the result.
     */
    private void handleChildSelect(int groupPosition, int childPosition, boolean isSelect) {
        SparseArray<Boolean> childStatus = childSelectArray.get(groupPosition);
        childStatus.put(childPosition, isSelect);
        checkParentSelectStatus(groupPosition, childPosition);
        notifyDataSetChanged();
    }

    /**
     * A group becomes ticked when none of its children is false and unticked when none is true.
     * With mixed children it keeps its previous value. For children {true, true, false},
     * indexOfValue(false) is 2 and indexOfValue(true) is 0, so the group is unchanged. For an
     * empty group both are -1, so it is set true and then false.
     */
    public void checkParentSelectStatus(int groupPosition, int childPosition) {
        /*
          判断同一父视图下的的所有item是否有不为选择状态的
         */
        SparseArray<Boolean> child = childSelectArray.get(groupPosition);
        int indexOfValueNegation = child.indexOfValue(false);
        int indexOfValue = child.indexOfValue(true);
        if (indexOfValueNegation == -1) {
            parentSelectArray.put(groupPosition, true);
        }
        if (indexOfValue == -1) {
            parentSelectArray.put(groupPosition, false);
        }
        Logger.e("false 的值:" + indexOfValueNegation);
        Logger.e("true 的值:" + indexOfValue);
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * These holders are stored as each row's tag, so recycled rows reuse their looked-up views
     * instead of calling findViewById again.
     */
    class ParentHolder {
        CheckBox cbParentSelect;
        TextView tvPrentTitle;
        ImageView ivPrentStatus;
    }


    class ChildHolder {
        CheckBox cbSelect;
        TextView tvName;
        TextView tvBefore;
        TextView tvAfter;
    }
}
