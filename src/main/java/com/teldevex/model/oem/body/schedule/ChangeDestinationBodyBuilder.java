/*
 * Top-level builder for ChangeDestinationBody. Chained with* calls store the values, and build()
 * copies them onto a new body and signs it last through RequestBody.getParameterSign.
 */
package com.teldevex.model.oem.body.schedule;

import com.teldevex.model.oem.body.RequestBody;

public class ChangeDestinationBodyBuilder {
    private String applyInfo;
    private String remark;
    private String treatmentPlanData;
    /**
     * Primitive long, so if withProductionId is never called, build() sends 0 as the production
     * id.
     */
    private long productionId;
    private String productionDetailExceptionId;

    private ChangeDestinationBodyBuilder() {
    }

    public static ChangeDestinationBodyBuilder aChangeDestinationBody() {
        return new ChangeDestinationBodyBuilder();
    }

    public ChangeDestinationBodyBuilder withApplyInfo(String applyInfo) {
        this.applyInfo = applyInfo;
        return this;
    }

    public ChangeDestinationBodyBuilder withRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public ChangeDestinationBodyBuilder withProductionId(long productionId) {
        this.productionId = productionId;
        return this;
    }

    public ChangeDestinationBodyBuilder withProductionDetailExceptionId(String productionDetailExceptionId) {
        this.productionDetailExceptionId = productionDetailExceptionId;
        return this;
    }

    public ChangeDestinationBodyBuilder withTreatmentPlanData(String treatmentPlanData) {
        this.treatmentPlanData = treatmentPlanData;
        return this;
    }

    public ChangeDestinationBody build() {
        ChangeDestinationBody changeDestinationBody = new ChangeDestinationBody();
        changeDestinationBody.setApplyInfo(applyInfo);
        changeDestinationBody.setRemark(remark);
        changeDestinationBody.setProductionId(productionId);
        changeDestinationBody.setProductionDetailExceptionId(productionDetailExceptionId);
        changeDestinationBody.setTreatmentPlanData(treatmentPlanData);
        // The sign is taken from the body after all five setters run. Calling a body setter
        // afterwards does not update the sign, so any change should go through the builder and a
        // new build().
        changeDestinationBody.setSign(RequestBody.getParameterSign(changeDestinationBody));
        return changeDestinationBody;
    }
}
