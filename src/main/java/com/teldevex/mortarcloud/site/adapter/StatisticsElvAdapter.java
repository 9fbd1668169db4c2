/*
 * Feeds an ExpandableListView with goods totals: each GoodsListTotalDto is a group row showing
 * name, model, amount and a percentage bar, and its inner list supplies dated price rows. setData
 * swaps the list and redraws, and row views are reused through holders stored in their tags.
 */
package com.teldevex.mortarcloud.site.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldevex.model.oem.domain.GoodsListTotalDto;
import com.teldevex.mortarcloud.R;

import java.util.List;

public class StatisticsElvAdapter extends BaseExpandableListAdapter {
    private Context context;

    public StatisticsElvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and triggers a redraw, so groups and children are re-read
     * from it right away.
     */
    public void setData(List<GoodsListTotalDto> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private List<GoodsListTotalDto> list;

    @Override
    public int getGroupCount() {
        // Before any setData call there are zero groups.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's inner list must be non-null, since its size is read without a check.
        return list == null ? 0 : list.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getList().get(childPosition);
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
        ParentHolder parentHolder;
        View child = convertView;
        // A fresh view is inflated and its subviews cached once; a recycled view brings its cached
        // holder back through getTag.
        if (convertView == null) {
            parentHolder = new ParentHolder();
            child = LayoutInflater.from(context).inflate(R.layout.item_statistics_title, parent, false);
            parentHolder.tvTitleName = child.findViewById(R.id.tv_title_name);
            parentHolder.tvType = child.findViewById(R.id.tv_type);
            parentHolder.tvTitleProgress = child.findViewById(R.id.tv_title_progress);
            parentHolder.tvTitleAmount = child.findViewById(R.id.tv_title_amount);
            parentHolder.progressBar = child.findViewById(R.id.progress_bar);
            parentHolder.ivStatusArrow = child.findViewById(R.id.iv_status_arrow);
            child.setTag(parentHolder);
        } else {
            parentHolder = (ParentHolder) convertView.getTag();
        }
        // The arrow image follows the group's expanded state on every bind, so recycled rows never
        // keep a stale arrow.
        if (isExpanded) {
            parentHolder.ivStatusArrow.setImageResource(R.mipmap.ic_sales_modify_price_detail_bottom);
        } else {
            parentHolder.ivStatusArrow.setImageResource(R.mipmap.ic_sales_modify_price_detail_top);
        }
        parentHolder.tvTitleName.setText(context.getString(R.string.format_string, list.get(groupPosition).getGoodsName()));
        // The two-argument setProgress, which animates the change, exists only from API 24, so
        // older devices use the plain call.
        if (Build.VERSION.SDK_INT >= 24) {
            // The int cast truncates the percentage, so 45.8 fills the bar to 45 while the label
            // below still formats 45.8.
            parentHolder.progressBar.setProgress((int) list.get(groupPosition).getBf(), true);
        } else {
            parentHolder.progressBar.setProgress((int) list.get(groupPosition).getBf());
        }
        parentHolder.tvTitleAmount.setText(context.getString(R.string.format_s_point_2, list.get(groupPosition).getPrice()));
        parentHolder.tvTitleProgress.setText(context.getString(R.string.format_string_percentage_float, list.get(groupPosition).getBf()));
        parentHolder.tvType.setText(context.getString(R.string.in_sale_type, list.get(groupPosition).getGoodsModel()));
        return child;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View child = convertView;
        ChildHolder childHolder;
        if (convertView == null) {
            childHolder = new ChildHolder();
            child = LayoutInflater.from(context).inflate(R.layout.item_statistics_content, parent, false);
            childHolder.tvOne = child.findViewById(R.id.tv_one);
            childHolder.tvTwo = child.findViewById(R.id.tv_two);
            child.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        GoodsListTotalDto.ListBean listBean = list.get(groupPosition).getList().get(childPosition);
        String days = listBean.getDays();
        // The first part runs from index 4 to two characters before the end, the second from index
        // 6 to the end; for an eight-character value "abcdefgh" that gives "ef/gh". A value
        // shorter than six characters makes substring throw StringIndexOutOfBoundsException.
        childHolder.tvOne.setText(context.getString(R.string.format_string, days.substring(4, days.length() - 2) + "/" + days.substring(6, days.length())));
        childHolder.tvTwo.setText(context.getString(R.string.format_s_point_2, listBean.getPrice()));
        return child;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Cached subviews of a group row, so findViewById runs only when the row is first inflated.
     */
    class ParentHolder {
        TextView tvTitleName;
        ProgressBar progressBar;
        ImageView ivStatusArrow;
        TextView tvTitleAmount;
        TextView tvTitleProgress;
        TextView tvType;
    }

    /**
     * Cached date and price text views of a child row.
     */
    class ChildHolder {
        TextView tvOne;
        TextView tvTwo;
    }
}
