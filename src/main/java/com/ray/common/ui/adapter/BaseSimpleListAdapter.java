/*
 * List adapter whose rows all use one icon-and-text layout; subclasses only supply, for each item,
 * the text from getPopName and an icon resource from getIcRes. ViewHolder looks up both views once
 * when it is created, and bindView fills them for the item at the given position.
 */
package com.ray.common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ray.common.ui.R;

public abstract class BaseSimpleListAdapter<T> extends BaseAdapter<T> {

    public BaseSimpleListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getViewId(int type) {
        return R.layout.comui_item_simple_list_ic_text;
    }

    @Override
    protected IViewHolder onCreateViewHolder(int type, View convertView, ViewGroup parent) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void bindView(int position, IViewHolder holder, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = (ViewHolder) holder;
        T item = getItem(position);
        int icRes = getIcRes(item);
        // A resource id of 0 or less means no icon, so the view is removed from the layout;
        // otherwise it is made visible again, which matters when a row view is reused.
        if (icRes <= 0) {
            viewHolder.iconView.setVisibility(View.GONE);
        } else {
            viewHolder.iconView.setImageResource(icRes);
            viewHolder.iconView.setVisibility(View.VISIBLE);
        }
        String popName = getPopName(item);
        viewHolder.textView.setText(popName);
    }


    protected abstract String getPopName(T item);

    protected abstract int getIcRes(T item);

    private class ViewHolder implements IViewHolder {
        ImageView iconView;
        TextView textView;

        public ViewHolder(View view) {
            iconView = (ImageView) view.findViewById(R.id.icon);
            textView = (TextView) view.findViewById(R.id.text);
        }
    }
}
