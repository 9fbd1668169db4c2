/*
 * Carries a today-overview result: two lists of TodayOverViewDto groups, plus a count of cars
 * still to ship that getwCarNum returns wrapped in display text. Each TodayOverViewDto describes
 * one material or warehouse flow by type code, tonnage, percentage and site, and owns a list of
 * TodayOverVieSendwDto rows. Those rows keep goods and vehicle values as strings, and getShowInfo
 * joins some of them into one display line. TodayOverViewDto is static and stands alone.
 * TodayOverVieSendwDto is an inner, non-static class, so each of its instances belongs to an
 * enclosing TodayOverViewOutDto instance.
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

import java.util.List;

//销售订单总出入
public class TodayOverViewOutDto {

    /**
     * Same element type as mateialList, and the class gives the two lists no different handling,
     * so the split between them comes from whoever fills them. Either list may be null until it is
     * set.
     */
    private List<TodayOverViewDto> list;
    private List<TodayOverViewDto> mateialList;

    /**
     * Kept raw here; getwCarNum never returns it bare, only inside the wrapped sentence.
     */
    private String wCarNum;

    public List<TodayOverViewDto> getList() {
        return list;
    }

    public void setList(List<TodayOverViewDto> list) {
        this.list = list;
    }

    public List<TodayOverViewDto> getMateialList() {
        return mateialList;
    }

    public void setMateialList(List<TodayOverViewDto> mateialList) {
        this.mateialList = mateialList;
    }

    /**
     * Builds display text by concatenation, e.g. wCarNum "3" gives "剩余3车未发". An unset value
     * concatenates as the text "null", giving "剩余null车未发".
     */
    public String getwCarNum() {
        return "剩余" + wCarNum + "车未发";
    }

    public void setwCarNum(String wCarNum) {
        this.wCarNum = wCarNum;
    }

    /**
     * Static nested group type; the type field holds the numeric flow code listed in its comment,
     * and nothing here checks that the code falls in 1 to 5.
     */
    public static class TodayOverViewDto {

        //1.原材料仓出2.原材料仓入3.成品仓出4.成品仓入5下游经销商仓出,
        private int type;

        //原材料id
        private String rawMaterialId;
        //原材料
        private String rawMaterial;
        //原材料图片
        private String rawMaterialPic;
        //车次
        private String scNum;
        //发货数量,需要乘以每吨的数量
        private String fhNum;
        //总吨数
        private double totalTon;
        //到货百分比
        private String percentage;
        //向左走 --- 原材料仓出7.厂转4.原材料仓入8.厂转2.成品仓出9.厂转3.成品仓入
        //向右走 ---元材料仓出7.厂转3.原材料仓入8.厂转1.成品仓出9.厂转2.成品仓入
        private String siteId;
        //site_id的值就使用used_site_id字段就行
        private String siteName;
        //不去往的货位
        private String noGoZone;
        //还有几车未完成
        private String isComplete;

        /**
         * Detail rows for this group, of the inner TodayOverVieSendwDto type; null until setList
         * is called.
         */
        private List<TodayOverVieSendwDto> list;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRawMaterialId() {
            return rawMaterialId;
        }

        public void setRawMaterialId(String rawMaterialId) {
            this.rawMaterialId = rawMaterialId;
        }

        public String getRawMaterial() {
            return rawMaterial;
        }

        public void setRawMaterial(String rawMaterial) {
            this.rawMaterial = rawMaterial;
        }

        public String getRawMaterialPic() {
            return rawMaterialPic;
        }

        public void setRawMaterialPic(String rawMaterialPic) {
            this.rawMaterialPic = rawMaterialPic;
        }

        /**
         * Tonnage is a primitive double, so an absent value reads as 0.0, unlike the string
         * fields, which stay null.
         */
        public double getTotalTon() {
            return totalTon;
        }

        public void setTotalTon(double totalTon) {
            this.totalTon = totalTon;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getNoGoZone() {
            return noGoZone;
        }

        public void setNoGoZone(String noGoZone) {
            this.noGoZone = noGoZone;
        }

        public String getIsComplete() {
            return isComplete;
        }

        public void setIsComplete(String isComplete) {
            this.isComplete = isComplete;
        }

        public String getScNum() {
            return scNum;
        }

        public void setScNum(String scNum) {
            this.scNum = scNum;
        }

        /**
         * Returned exactly as stored, with no arithmetic applied in this class.
         */
        public String getFhNum() {
            return fhNum;
        }

        public void setFhNum(String fhNum) {
            this.fhNum = fhNum;
        }

        public List<TodayOverVieSendwDto> getList() {
            return list;
        }

        public void setList(List<TodayOverVieSendwDto> list) {
            this.list = list;
        }
    }

    /**
     * Inner class: creating one needs an enclosing TodayOverViewOutDto instance, e.g. outer.new
     * TodayOverVieSendwDto().
     */
    public class TodayOverVieSendwDto {
        private String externalNetWeight;
        private String goodsName;
        private String goodsModel;
        private String goodsCover;
        private String goodsUnit;

        /**
         * Quantities such as netWeight, weight and needCarNum are kept as strings, so any numeric
         * use must parse them. Of these, only needCarNum is read by getShowInfo.
         */
        private String netWeight;
        private String needCarNum;
        private String weight;
        private String productionState;
        private String carNo;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsModel() {
            return goodsModel;
        }

        public void setGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
        }

        public String getGoodsCover() {
            return goodsCover;
        }

        public void setGoodsCover(String goodsCover) {
            this.goodsCover = goodsCover;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getNeedCarNum() {
            return needCarNum;
        }

        public void setNeedCarNum(String needCarNum) {
            this.needCarNum = needCarNum;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getProductionState() {
            return productionState;
        }

        public void setProductionState(String productionState) {
            this.productionState = productionState;
        }

        public String getExternalNetWeight() {
            return externalNetWeight;
        }

        public void setExternalNetWeight(String externalNetWeight) {
            this.externalNetWeight = externalNetWeight;
        }

        public String getNetWeight() {
            return netWeight;
        }

        public void setNetWeight(String netWeight) {
            this.netWeight = netWeight;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        /**
         * Joins name, model and car count into one line, skipping each empty or null part. For
         * example, goodsName "A", goodsModel "M", needCarNum "3" and goodsUnit "2" give "AM*3 袋";
         * with any other unit the suffix is "车", giving "AM*3车". Name and model are joined with no
         * separator, and if all three parts are empty the result is "".
         */
        public String getShowInfo() {
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(goodsName)) {
                builder.append(goodsName);
            }
            if (!TextUtils.isEmpty(goodsModel)) {
                builder.append(goodsModel);
            }
            if (!TextUtils.isEmpty(needCarNum)) {
                // "2".equals(goodsUnit) tolerates null, so a null unit falls to the "车" branch.
                // The 袋 suffix carries a leading space and the 车 suffix does not.
                builder.append("*").append(needCarNum).append("2".equals(goodsUnit) ? " 袋" : "车");
            }
            return builder.toString();
        }
    }
}
