/*
 * Pairs a list of ProducePlanDto with an int type tag, so one object can carry a group of plans
 * and its kind.
 */
package com.teldevex.model.oem.domain;

import java.util.List;

public class PlanDtoType {

    /**
     * TYPE_ONE and TYPE_TWO are the named tag values, but the constructor and setType accept any
     * int.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    private int type;

    private List<ProducePlanDto> mPlanDtos;

    public PlanDtoType(List<ProducePlanDto> planDtos, int type) {
        this.type = type;
        // Keeps the caller's list reference, so later changes to that list show through
        // getPlanDtos.
        mPlanDtos = planDtos;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ProducePlanDto> getPlanDtos() {
        return mPlanDtos;
    }

    public void setPlanDtos(List<ProducePlanDto> planDtos) {
        mPlanDtos = planDtos;
    }
}
