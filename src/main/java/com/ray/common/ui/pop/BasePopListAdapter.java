/*
 * Base adapter for popup lists in which every row uses the same icon-and-text item layout.
 * Subclasses supply only the text and the drawable for each item. bindView takes the item at the
 * position, asks getIcRes for an icon, hides the icon view when there is none, and fills the text
 * from getPopName.
 */
package com.ray.common.ui.pop;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ray.common.ui.R;
import com.ray.common.ui.adapter.BaseAdapter;

public abstract class BasePopListAdapter<T> extends BaseAdapter<T> {

    public BasePopListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getViewId(int position) {
        return R.layout.comui_pop_item_ic_text2;
    }

    @Override
    protected IViewHolder onCreateViewHolder(int position, View convertView, ViewGroup parent) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void bindView(int position
            , IViewHolder baseViewHolder, View convertView, ViewGroup parent) {
        ViewHolder holder = (ViewHolder) baseViewHolder;
        T item = getItem(position);
        int icRes = getIcRes(item);
        // Zero or a negative id means no icon, so the view is set to GONE and the text takes its
        // space. The else branch sets VISIBLE again because a holder hidden by an earlier bind may
        // be bound to a row that has an icon.
        if(icRes <=0 ) {
            holder.iconView.setVisibility(View.GONE);
        } else {
            holder.iconView.setImageResource(icRes);
            holder.iconView.setVisibility(View.VISIBLE);
        }
        holder.textView.setText(getPopName(item));
    }

    /**
     * Caches the icon and text views looked up once in the row view, so bindView does not repeat
     * findViewById.
     */
    private class ViewHolder implements IViewHolder{
        ImageView iconView;
        TextView textView;

        public ViewHolder(View v) {
            iconView = v.findViewById(R.id.icon);
            textView = v.findViewById(R.id.text);
        }
    }

    /**
     * Return 0 from getIcRes to show a row with text only.
     */
    protected abstract String getPopName(T item);
    protected abstract @DrawableRes int getIcRes(T item);
}
