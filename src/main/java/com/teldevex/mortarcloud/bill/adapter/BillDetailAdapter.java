/*
 * Feeds an ExpandableListView with bill detail lines, one group per SalesBillInfoItemDto and
 * exactly one child under each group. The group row shows goods name, model and amount with an
 * arrow that tracks expansion, and the child row shows the same dto's time, site, weight, price,
 * vehicle, driver and finance fields. setData replaces the list and triggers a redraw; until it is
 * called every count is zero.
 */
package com.teldevex.mortarcloud.bill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevex.model.oem.domain.SalesBillInfoItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.selsatra.model.base.utils.DateFormats;

import java.util.List;

public class BillDetailAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference as passed to setData; a null list is treated as empty by the count
     * methods.
     */
    private List<SalesBillInfoItemDto> list;
    private Context context;

    public BillDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SalesBillInfoItemDto> lists) {
        list = lists;
        notifyDataSetChanged();

    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Every group has a single child when a list exists, regardless of the group index,
        // because the child repeats the group's item in detail.
        return list == null ? 0 : 1;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they stay tied to an item only while the list is not
        // replaced or reordered.
        return true;
    }

    @Override
    public Object getGroup(int i) {
        return list.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        // The child index is ignored; with one child per group it is always 0.
        return list.get(i);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        //创建一个装载GroupView的小容器
        ParentHolder holder = null;
        View view = null;

        // The holder is built only for a fresh view and stored as its tag; a recycled convertView
        // hands back its holder, skipping the findViewById lookups.
        if (convertView == null) {
            holder = new ParentHolder();
            //分组标题的布局
            view = LayoutInflater.from(context).inflate(R.layout.item_bill_details_title, parent, false);
            holder.tvTitleName = (TextView) view.findViewById(R.id.tv_title_name);
            holder.tvTitleAmount = (TextView) view.findViewById(R.id.tv_title_amount);
            holder.ivStatusArrow = (ImageView) view.findViewById(R.id.iv_status_arrow);
            //将这个小容器设置在控件上面(就像你的书有皮套)
            view.setTag(holder);
        } else {
            holder = (ParentHolder) convertView.getTag();
            view = convertView;
        }
        //订单右边的状态
        if (isExpanded) {
            // Expanded groups show the bottom arrow image, collapsed ones the top arrow image.
            holder.ivStatusArrow.setImageResource(R.mipmap.ic_sales_modify_price_detail_bottom);
        } else {
            holder.ivStatusArrow.setImageResource(R.mipmap.ic_sales_modify_price_detail_top);
        }

        // Goods name and model fill the two placeholders of bill_detail_title, and the amount goes
        // into in_sale_rmb.
        holder.tvTitleName.setText(context.getString(R.string.bill_detail_title, list.get(groupPosition).getGoodsName(), list.get(groupPosition).getGoodsModel()));
        holder.tvTitleAmount.setText(context.getString(R.string.in_sale_rmb, list.get(groupPosition).getAmount()));
        return view;
    }

    class ParentHolder {
        TextView tvTitleName, tvTitleAmount;
        ImageView ivStatusArrow;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        // Same reuse pattern as the group view: the nine lookups happen once per inflated child
        // view and later binds read them back from the tag.
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bill_details__content, parent, false);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_site = (TextView) convertView.findViewById(R.id.tv_site);
            holder.tv_jz = (TextView) convertView.findViewById(R.id.tv_jz);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_car_num = (TextView) convertView.findViewById(R.id.tv_car_num);
            holder.tv_driver = (TextView) convertView.findViewById(R.id.tv_driver);
            holder.tv_finance_amount = (TextView) convertView.findViewById(R.id.tv_finance_amount);
            holder.tv_reason = (TextView) convertView.findViewById(R.id.tv_reason);
            holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            convertView.setTag(holder);

        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // The child reads its data from the group's item, since each group holds only that one
        // child.
        SalesBillInfoItemDto dto = list.get(groupPosition);

        holder.tv_time.setText(context.getString(R.string.format_string, DateFormats.YMD_FORMAT2.format(dto.getTime()))); // 签收时间
        holder.tv_site.setText(context.getString(R.string.format_string, dto.getSiteName())); // 关口
        holder.tv_jz.setText(context.getString(R.string.format_s_point_2, dto.getNetWeight())); // 净重
        holder.tv_price.setText(context.getString(R.string.format_s_point_2, dto.getUnitPrice())); // 销售价
        holder.tv_car_num.setText(context.getString(R.string.format_string, dto.getCarNo())); // 车号
        holder.tv_driver.setText(context.getString(R.string.format_string, dto.getDriverName()));// 司机
        holder.tv_finance_amount.setText(context.getString(R.string.format_s_point_2, dto.getCurrentResult())); // 最终金额
        // A blank check reason shows the fixed placeholder text instead of an empty field.
        holder.tv_reason.setText(context.getString(R.string.format_string, Strings.isBlank(dto.getCheckReason()) ? "暂无" : dto.getCheckReason())); // 财务确认原因

        holder.tv_amount.setText(context.getString(R.string.format_s_point_2, dto.getAmount())); // 总金额


        return convertView;
    }

    class ChildHolder {
        TextView tv_time, //签收时间
                tv_site, //关口
                tv_jz, //净重
                tv_price, //销售价
                tv_car_num, //车号
                tv_driver,// 司机
                tv_finance_amount, // 最终金额
                tv_reason,//财务确认原因
                tv_amount;//金额
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children report themselves selectable so the list can deliver click events on them.
        return true;
    }

}
