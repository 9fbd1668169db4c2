/*
 * Binds CheckedChildAdapter to SubStageForTgsBean: the check state lives on each bean through
 * isSelect and setSelect, so toggling rows changes the list objects themselves, and getStageName
 * supplies the row text.
 */
package com.teldevex.mortarcloud.project.adapter;

import android.content.Context;

import com.teldevex.model.oem.domain.ProjectStageDto;

/**
 * Sub-stages of the stage picked in StateAdapter, with check marks.
 */
public class StateChildAdapter extends CheckedChildAdapter<ProjectStageDto.SubStageForTgsBean> {

    public StateChildAdapter(Context context) {
        super(context);
    }

    @Override
    boolean isSelect(ProjectStageDto.SubStageForTgsBean bean) {
        return bean.isSelect();
    }

    @Override
    void setSelect(ProjectStageDto.SubStageForTgsBean bean, boolean select) {
        bean.setSelect(select);
    }

    @Override
    String name(ProjectStageDto.SubStageForTgsBean bean) {
        return bean.getStageName();
    }
}
