package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * Project stage of the project filter, with its sub-stages.
 */
public class ProjectStageDto {

    private String name;
    private long code;
    private List<SubStageForTgsBean> subStageForTgs;

    public String getName() {
        return name;
    }

    public long getCode() {
        return code;
    }

    public List<SubStageForTgsBean> getSubStageForTgs() {
        return subStageForTgs;
    }

    /**
     * Sub-stage of the project filter; select marks it as chosen. The list screen puts one named
     * "全部" (code 0) first.
     */
    public static class SubStageForTgsBean {

        private String stageName;
        /**
         * Code 0 belongs to the "全部" entry, so a sent sub-stage with code 0 would read as that
         * entry.
         */
        private long stageCode;
        /**
         * False until set, so every sub-stage starts unchosen; the chosen ones are found by this
         * flag.
         */
        private boolean select;

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public long getStageCode() {
            return stageCode;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
