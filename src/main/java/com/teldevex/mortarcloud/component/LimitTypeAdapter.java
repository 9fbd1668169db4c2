/*
 * Renders each SearchLimitTypeInnerBean as a TextView that shows the bean's name and whose
 * selected state follows isCheck, so the item layout's selector marks checked options. setData
 * swaps the list and asks for a redraw. A row's position also serves as its item id.
 */
package com.teldevex.mortarcloud.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldevex.mortarcloud.R;

import java.util.ArrayList;

/**
 * The options of one filter group in {@link SearchLimitPopHelper}'s grids; a checked option
 * shows selected.
 */
public class LimitTypeAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> data = new ArrayList<>();

    public LimitTypeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> data) {
        // null becomes an empty list, so getCount returns 0 instead of failing. The given list is
        // kept by reference, so changes made to its beans show after the next
        // notifyDataSetChanged.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SearchLimitPopHelper.SearchLimitTypeInnerBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list offers one. The root of item_limit_type must be a
        // TextView for this cast to work.
        TextView textView = (TextView) (convertView != null ? convertView
                : inflater.inflate(R.layout.item_limit_type, parent, false));
        SearchLimitPopHelper.SearchLimitTypeInnerBean bean = getItem(position);
        textView.setText(bean.getName());
        // The check is shown through the view's selected state, not a checked state.
        textView.setSelected(bean.isCheck());
        return textView;
    }
}
