/*
 * Request body for changing the destination of a production record. It holds apply info, a remark,
 * a numeric production id, an exception-record id and treatment-plan data, with a sign inherited
 * from RequestBody. Instances are assembled and signed by the separate
 * ChangeDestinationBodyBuilder in the same package. The nested NewDestinationDtn is a plain holder
 * for one new-destination entry; it does not extend RequestBody and carries no sign.
 */
package com.teldevex.model.oem.body.schedule;

import com.teldevex.model.oem.body.RequestBody;

/**
 * 变更目的地
 */
public class ChangeDestinationBody extends RequestBody {

    /**
     * 申请的变更信息
     */
    private String applyInfo;
    /**
     * 备注
     */
    private String remark;
    /**
     * 异常生产id
     */
    private long productionId;
    /**
     * 生产子单异常表id
     */
    private String productionDetailExceptionId;
    /**
     * 处理方案细节
     */
    private String treatmentPlanData;

    public String getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(String applyInfo) {
        this.applyInfo = applyInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * productionId is a primitive long, unlike the string ids here, so an unset value reads as 0
     * rather than null.
     */
    public long getProductionId() {
        return productionId;
    }

    public void setProductionId(long productionId) {
        this.productionId = productionId;
    }

    public String getProductionDetailExceptionId() {
        return productionDetailExceptionId;
    }

    public void setProductionDetailExceptionId(String productionDetailExceptionId) {
        this.productionDetailExceptionId = productionDetailExceptionId;
    }

    /**
     * Passed through as a string; its contents are not inspected in this class.
     */
    public String getTreatmentPlanData() {
        return treatmentPlanData;
    }

    public void setTreatmentPlanData(String treatmentPlanData) {
        this.treatmentPlanData = treatmentPlanData;
    }

    /**
     * Holds only strings, including the amount, so no number parsing or validation happens here.
     * It has no builder and is filled through its setters.
     */
    public static class NewDestinationDtn {

        /**
         * 新目的地工地id
         */
        private String newSiteId;
        /**
         * 新目的地工地
         */
        private String newSiteName;
        /**
         * 新订单方量
         */
        private String exceptionAmount;
        /**
         * 老订单id
         */
        private String oldProductionDetailId;
        /**
         * 新订单id
         */
        private String newProductionDetailId;

        public String getNewSiteId() {
            return newSiteId;
        }

        public void setNewSiteId(String newSiteId) {
            this.newSiteId = newSiteId;
        }

        public String getNewProductionDetailId() {
            return newProductionDetailId;
        }

        public void setNewProductionDetailId(String newProductionDetailId) {
            this.newProductionDetailId = newProductionDetailId;
        }

        public String getExceptionAmount() {
            return exceptionAmount;
        }

        public void setExceptionAmount(String exceptionAmount) {
            this.exceptionAmount = exceptionAmount;
        }

        public String getOldProductionDetailId() {
            return oldProductionDetailId;
        }

        public void setOldProductionDetailId(String oldProductionDetailId) {
            this.oldProductionDetailId = oldProductionDetailId;
        }

        public String getNewSiteName() {
            return newSiteName;
        }

        public void setNewSiteName(String newSiteName) {
            this.newSiteName = newSiteName;
        }
    }
}
