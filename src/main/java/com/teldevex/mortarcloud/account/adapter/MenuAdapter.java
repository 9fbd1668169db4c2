/*
 * Shows a menu in a RecyclerView that mixes section headings and function entries. Each MenuDto's
 * type string chooses its row kind: "1" gives a section heading and "2" gives an icon with a name.
 * onCreateViewHolder inflates the layout that matches, and onBindViewHolder fills it based on the
 * holder's class. When the RecyclerView uses a GridLayoutManager, onAttachedToRecyclerView
 * installs a span lookup so that headings are wider than function cells.
 */
package com.teldevex.mortarcloud.account.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.MenuDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.IconUtil;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class MenuAdapter extends BaseRecyclerAdapter<MenuDto, RecyclerView.ViewHolder> {

    /**
     * These values must match what Integer.parseInt returns for MenuDto.getType() in
     * getItemViewType.
     */
    public static final int VIEW_TYPE_SECTION = 1;
    public static final int VIEW_TYPE_FUNCTION = 2;

    public MenuAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the two constants returns null here, so every item's type
        // string must parse to 1 or 2.
        switch (viewType) {
            case VIEW_TYPE_SECTION: {
                View view = inflater.inflate(R.layout.layout_section, parent, false);
                return new SectionViewHolder(view);
            }
            case VIEW_TYPE_FUNCTION: {
                View view = inflater.inflate(R.layout.layout_function, parent, false);
                return new FunctionViewHolder(view);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MenuDto item = getItem(position);
        // Picks the binding by the holder's class rather than by position, so each row gets
        // exactly the fields its layout has.
        if (holder instanceof SectionViewHolder) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            String name = item.getName();
            sectionViewHolder.tvSection.setText(name);
        } else if (holder instanceof FunctionViewHolder) {
            FunctionViewHolder functionViewHolder = (FunctionViewHolder) holder;
            functionViewHolder.tvMenuName.setText(item.getName());
            String code = item.getCode();
            // Chooses the icon from the item's code string, not from its name.
            Drawable menuDrawable = IconUtil.getMenuDrawable(context, code);
            functionViewHolder.ivMenu.setImageDrawable(menuDrawable);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only for a GridLayoutManager, so other layout managers keep
        // one row per item.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // On a grid with four spans, one section followed by six functions lays out as a
            // full-width heading row, then a row of four cells, then a row of two.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    switch (viewType) {
                        case VIEW_TYPE_SECTION:
                            return 4;
                        case VIEW_TYPE_FUNCTION:
                            return 1;
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Parses the type string on every call, so a type that is not a number throws
        // NumberFormatException during layout.
        return Integer.parseInt(getItem(position).getType());
    }

    public class FunctionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_menu)
        ImageView ivMenu;
        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;

        public FunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through ButterKnife using the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_section)
        TextView tvSection;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Works like FunctionViewHolder, but only the tv_section heading text view is bound.
            ButterKnife.bind(this, itemView);
        }

    }
}
