/*
 * A paged list adapter for project summaries. BaseLoadMoreRecyclerAdapter supplies items through
 * getItem and calls the two Custom hooks: one inflates item_prj_layout into a ViewHolder, and the
 * other fills that row from one ProjectDto. A row shows the name formatted through format_string,
 * an area tag and a stage tag, each shown only when non-empty, and the update time.
 */
package com.teldevex.mortarcloud.project;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ProjectDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class ProjectAdapter extends BaseLoadMoreRecyclerAdapter<ProjectDto> {
    LayoutInflater inflater;

    public ProjectAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_prj_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        ProjectDto dto = getItem(position);
        String projectName = dto.getProjectName();

        ViewHolder vh = (ViewHolder) holder;
        // The name goes through the format_string resource instead of being set directly, so that
        // resource decides how it is presented.
        vh.itemTvTitle.setText(context.getString(R.string.format_string, projectName));


        String stage = dto.getStage();
        // Recycled views keep their old state, so both branches set visibility. An empty stage
        // hides the tag and a present one shows it again, so a row reused from an item without a
        // stage does not stay hidden.
        if (TextUtils.isEmpty(stage)) {
            vh.itemTvTag1.setVisibility(View.GONE);
        } else {
            vh.itemTvTag1.setText(stage);
            vh.itemTvTag1.setVisibility(View.VISIBLE);
        }

        String areaName = dto.getAreaName();
        if (TextUtils.isEmpty(areaName)) {
            vh.itemTvTag.setVisibility(View.GONE);
        } else {
            vh.itemTvTag.setText(areaName);
            vh.itemTvTag.setVisibility(View.VISIBLE);
        }
        // The update time is set as received, with no formatting and no empty check.
        vh.itemTvTime.setText(dto.getUpdateTime());
    }

    private boolean isNotBasic;

    public void isNotBasic(boolean isNotBasic) {
        this.isNotBasic = isNotBasic;
    }

    /**
     * ButterKnife.bind in the constructor fills the four fields, so they are set before
     * onBindViewHolderCustom reads them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_tv_tag)
        TextView itemTvTag;
        @BindView(R.id.item_tv_tag1)
        TextView itemTvTag1;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
