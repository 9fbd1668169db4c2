/*
 * Holds one ratio record for a goods item at a site, with its state, tester, template id and a
 * list of material weights, as filled by Gson. Several getters produce display text rather than
 * raw fields. getLastUpdateTime formats the stored epoch milliseconds or returns a placeholder,
 * and getMatchingStateStr and getMatchingTypeStr turn string codes into labels. getMatchingDetails
 * never returns null; it substitutes a new empty list when none was set. The nested
 * MatchingDetails accepts either a long or a short JSON key for each material's code, id and name.
 */
package com.teldevex.model.oem.domain;

import com.google.gson.annotations.SerializedName;
import com.ray.common.util.Dates;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RatioDto {

    private int state;
    /**
     * Read and written through isExpand and setExpand. With no SerializedName, Gson maps it to a
     * JSON key named isExpand.
     */
    private boolean isExpand;
    private String reason;
    private String imgUrls;
    private String title;
    private String tester;
    private String matchingNo;
    private String siteName;
    private String siteId;
    private String matchingType;
    /**
     * Returned raw by its getter, unlike lastUpdateTime, whose getter formats it.
     */
    private long  createTime;
    private String matchingTplId;
    private String oid;
    private String goodsId;
    private String goodsName;
    private String goodsImgurl;
    private String goodsModel;
    /**
     * A string code read by getMatchingStateStr, where only "0" counts as unfinished.
     */
    private String matchingState;
    private long lastUpdateTime;
    private List<MatchingDetails> matchingDetails;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        this.isExpand = expand;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTester() {
        return tester;
    }

    public void setTester(String tester) {
        this.tester = tester;
    }

    public String getMatchingNo() {
        return matchingNo;
    }

    public void setMatchingNo(String matchingNo) {
        this.matchingNo = matchingNo;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getMatchingType() {
        return matchingType;
    }

    public void setMatchingType(String matchingType) {
        this.matchingType = matchingType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getMatchingTplId() {
        return matchingTplId;
    }

    public void setMatchingTplId(String matchingTplId) {
        this.matchingTplId = matchingTplId;
    }

    public List<MatchingDetails> getMatchingDetails() {
        // The empty list is created fresh on each call and is not stored. Adding to it while the
        // field is null changes nothing in this object; setMatchingDetails must be used to attach
        // a list.
        return matchingDetails == null ? new ArrayList<>() : matchingDetails;
    }

    public void setMatchingDetails(List<MatchingDetails> matchingDetails) {
        this.matchingDetails = matchingDetails;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImgurl() {
        return goodsImgurl;
    }

    public void setGoodsImgurl(String goodsImgurl) {
        this.goodsImgurl = goodsImgurl;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getMatchingState() {
        return matchingState;
    }

    public void setMatchingState(String matchingState) {
        this.matchingState = matchingState;
    }

    /**
     * Returns text rather than the stored long, so this getter and setLastUpdateTime cannot be
     * paired to copy the value.
     */
    public String getLastUpdateTime() {
        // Zero, the value Gson leaves when JSON has none, yields 暂无 (none yet). Any other value,
        // including a negative one, becomes a Date of that many milliseconds from the epoch and is
        // formatted by Dates.yMdHms.
        if (lastUpdateTime == 0) {
            return "暂无";
        }
        return Dates.yMdHms(new Date(lastUpdateTime));
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getMatchingStateStr() {
        // Only the exact string "0" maps to 未完成 (unfinished). "1", null or any other value gives
        // 已完成 (finished).
        if ("0".equals(matchingState)) {
            return "未完成";
        } else {
            return "已完成";
        }
    }

    public String getMatchingTypeStr() {
        // Only "1" maps to 统一配比 (unified ratio). Null or any other code, such as "2", gives 单独配比
        // (individual ratio).
        if ("1".equals(matchingType)) {
            return "统一配比";
        } else {
            return "单独配比";
        }
    }

    /**
     * One material line of a ratio. For each name field Gson reads the long key or its short
     * alternate, for example materialName or name, and writes back the long form.
     */
    public static class MatchingDetails {
        @SerializedName(value = "materialCode", alternate = {"code"})
        private String materialCode;
        @SerializedName(value = "materialId", alternate = {"oid"})
        private String materialId;
        @SerializedName(value = "materialName", alternate = {"name"})
        private String materialName;
        /**
         * weight has no alternate key and stays 0 when the JSON omits it.
         */
        private double weight;

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}
