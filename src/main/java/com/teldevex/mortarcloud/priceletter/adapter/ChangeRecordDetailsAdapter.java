/*
 * Feeds an ExpandableListView with one group per contract and one child per price-change history
 * entry of that contract. setData swaps in the list and asks the view to redraw; the count and
 * view methods then read groups and children straight from that list by position. Group rows show
 * the contract and company names, with an arrow that reflects whether the group is expanded. Child
 * rows show the goods name, the adjusted price, and a trend label with an up icon, a down icon or
 * none. Both row types reuse recycled views through holders stored as the view tag.
 */
package com.teldevex.mortarcloud.priceletter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevex.model.oem.domain.PriceChangeRecordDto;
import com.teldevex.mortarcloud.R;

import java.util.List;

public class ChangeRecordDetailsAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Null until setData is called; in that state getGroupCount reports zero.
     */
    private List<PriceChangeRecordDto.CompactsBean> list;


    public ChangeRecordDetailsAdapter(Context context) {
        this.context = context;
    }


    /**
     * The list is stored by reference, so later changes to it appear after the next
     * notifyDataSetChanged.
     */
    public void setData(List<PriceChangeRecordDto.CompactsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A contract whose history is null gets zero children instead of failing.
        return list.get(groupPosition).getHistory() == null ? 0 : list.get(groupPosition).getHistory().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getHistory().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves. A child id is its index within its group, so the same
        // child ids appear in different groups.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentHolder holder;
        // Views are inflated and looked up only for a fresh row; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            holder = new ParentHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_change_record_details_title, parent, false);
            holder.tvContractName = (TextView) convertView.findViewById(R.id.tv_contract_name);
            holder.tvSiteName = (TextView) convertView.findViewById(R.id.tv_site_name);
            holder.ivStatusArrow = (ImageView) convertView.findViewById(R.id.iv_status_arrow);
            convertView.setTag(holder);
        } else {
            holder = (ParentHolder) convertView.getTag();
        }
        // The arrow image is set on every bind because a recycled row may come from a group in the
        // other state.
        if (isExpanded) {
            holder.ivStatusArrow.setImageResource(R.mipmap.ic_sales_modify_price_detail_bottom);
        } else {
            holder.ivStatusArrow.setImageResource(R.mipmap.ic_sales_modify_price_detail_top);
        }
        PriceChangeRecordDto.CompactsBean compactsBean = list.get(groupPosition);
        holder.tvContractName.setText(context.getString(R.string.format_string, compactsBean.getPactName()));
        holder.tvSiteName.setText(context.getString(R.string.format_string, compactsBean.getCompanyName()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_change_record_details_content, parent, false);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvAfter = (TextView) convertView.findViewById(R.id.tv_after);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        PriceChangeRecordDto.CompactsBean.HistoryBean historyBean = list.get(groupPosition).getHistory().get(childPosition);
        holder.tvName.setText(context.getString(R.string.format_string, historyBean.getGoodsName()));
        holder.tvAfter.setText(context.getString(R.string.format_string_adjusted, historyBean.getAfterPrice()));
        // trend picks the label. 1 shows the red icon with up_price, -1 shows the green icon with
        // decline_price, and any other value shows no icon with fair_price. Each label is
        // formatted with getAdjuPrice.
        int trend = historyBean.getTrend();
        if (trend == 1) {
            Drawable drawableUp = context.getResources().getDrawable(R.mipmap.ic_stock_red);
            // setCompoundDrawables draws nothing unless the drawable's bounds are set, so the
            // bounds are sized to the drawable's minimum width and height.
            drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
            holder.tvStatus.setCompoundDrawables(drawableUp, null, null, null);
            holder.tvStatus.setText(context.getString(R.string.up_price, historyBean.getAdjuPrice()));
        } else if (trend == -1) {
            Drawable drawableDown = context.getResources().getDrawable(R.mipmap.ic_stock_green);
            drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
            holder.tvStatus.setCompoundDrawables(drawableDown, null, null, null);
            holder.tvStatus.setText(context.getString(R.string.decline_price, historyBean.getAdjuPrice()));
        } else {
            // The icon is cleared for recycled rows that last showed an up or down trend.
            holder.tvStatus.setCompoundDrawables(null, null, null, null);
            holder.tvStatus.setText(context.getString(R.string.fair_price, historyBean.getAdjuPrice()));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Views of one group row, cached in the row's tag.
     */
    class ParentHolder {
        TextView tvContractName;
        TextView tvSiteName;
        ImageView ivStatusArrow;
    }

    class ChildHolder {
        TextView tvName;
        TextView tvAfter;
        TextView tvStatus;
    }
}
