package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * Material category of the project filter, with its sub-categories.
 */
public class ProjectCategoryDto {

    private String name;
    private long code;
    private List<SubMaterialCategoryForTgListBean> subMaterialCategoryForTgList;

    public String getName() {
        return name;
    }

    public long getCode() {
        return code;
    }

    public List<SubMaterialCategoryForTgListBean> getSubMaterialCategoryForTgList() {
        return subMaterialCategoryForTgList;
    }

    /**
     * Sub-category of the project filter; select marks it as chosen. The list screen puts one named
     * "全部" (code 0) first.
     */
    public static class SubMaterialCategoryForTgListBean {

        private String name;
        /**
         * Code 0 belongs to the "全部" entry, so a sent sub-category with code 0 would read as that
         * entry.
         */
        private long code;
        /**
         * False until set, so every sub-category starts unchosen.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        /**
         * Has a setter, so the "全部" entry can be built in the app.
         */
        public void setName(String name) {
            this.name = name;
        }

        public long getCode() {
            return code;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
