/*
 * Request body for a cancellation on a production record: a production id, a string of
 * delivery-note ids, change-request info and a remark. Its nested builder uses set* names rather
 * than with*, but each of them still returns the builder for chaining. build() copies the values
 * across and signs the result last.
 */
package com.teldevex.model.oem.body.schedule;

import com.teldevex.model.oem.body.RequestBody;

public class CancelNumBody extends RequestBody {

    /**
     * 排产ID
     */
    private String productionId;
    /**
     * 原送货单ids
     */
    private String oids;
    /**
     * 变更申请信息
     */
    private String applyInfo;
    /**
     * 备注
     */
    private String remark;

    public String getProductionId() {
        return productionId;
    }

    public String getOids() {
        return oids;
    }

    public void setOids(String oids) {
        this.oids = oids;
    }

    public void setProductionId(String productionId) {
        this.productionId = productionId;
    }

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
     * Unlike the other builders here this class is not final, but its private constructor still
     * means instances come only from aBannerBody().
     */
    public static class CancelBodybuilder {
        private String productionId;
        /**
         * Named oidList here but copied into the body's oids field by build(). The value is one
         * string, so any list format is up to the caller.
         */
        private String oidList;
        private String applyInfo;
        private String remark;

        private CancelBodybuilder() {
        }

        public CancelBodybuilder setProductionId(String productionId) {
            this.productionId = productionId;
            return this;
        }

        public CancelBodybuilder setOidList(String oidList) {
            this.oidList = oidList;
            return this;
        }

        public CancelBodybuilder setApplyInfo(String applyInfo) {
            this.applyInfo = applyInfo; 
            return this;
        }

        public CancelBodybuilder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public static CancelBodybuilder aBannerBody() {
            return new CancelBodybuilder();
        }

        public CancelNumBody build() {
            CancelNumBody cancelNumBody = new CancelNumBody();
            cancelNumBody.setProductionId(productionId);
            cancelNumBody.setOids(oidList);
            cancelNumBody.setApplyInfo(applyInfo);
            cancelNumBody.setRemark(remark);
            // The sign is computed from the body after all four setters have run; later setter
            // calls do not update it.
            cancelNumBody.setSign(RequestBody.getParameterSign(cancelNumBody));
            return cancelNumBody;
        }
    }


}
