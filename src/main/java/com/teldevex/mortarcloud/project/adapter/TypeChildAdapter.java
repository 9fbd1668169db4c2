/*
 * Binds CheckedChildAdapter to SubMaterialCategoryForTgListBean: check marks are read from and
 * written to each bean's own select flag, so the base class's toggles change the list objects, and
 * getName gives the row label.
 */
package com.teldevex.mortarcloud.project.adapter;

import android.content.Context;

import com.teldevex.model.oem.domain.ProjectCategoryDto;

/**
 * Sub-categories of the category picked in TypeAdapter, with check marks.
 */
public class TypeChildAdapter extends CheckedChildAdapter<ProjectCategoryDto.SubMaterialCategoryForTgListBean> {

    public TypeChildAdapter(Context context) {
        super(context);
    }

    @Override
    boolean isSelect(ProjectCategoryDto.SubMaterialCategoryForTgListBean bean) {
        return bean.isSelect();
    }

    @Override
    void setSelect(ProjectCategoryDto.SubMaterialCategoryForTgListBean bean, boolean select) {
        bean.setSelect(select);
    }

    @Override
    String name(ProjectCategoryDto.SubMaterialCategoryForTgListBean bean) {
        return bean.getName();
    }
}
