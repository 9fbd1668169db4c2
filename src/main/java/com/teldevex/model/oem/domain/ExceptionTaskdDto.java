/*
 * Describes one exception task raised against a production or weighing record, with goods,
 * vehicle, site and inspection details. Plain accessors carry most fields, and four methods turn
 * fields into display text. stateStr combines exceptionType with dealState into a status label.
 * getDriverInfo and getGoodsInfo each merge two fields and fall back to a placeholder when both
 * are empty, and getNewSiteName returns "暂无" for a blank value.
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

import com.ray.common.lang.Strings;

public class ExceptionTaskdDto {


    /**
     * oid : 5
     * exceptionNo : E016520120096
     * productionDetailId : 2
     * cancelNum : 取消数量
     * siteName : 合作商
     * carNo : 车牌号
     * driverName : 司机
     * createTime : 1609237789870
     * exceptionType : 4
     * applyInfo : null
     * cancelInfo : null
     * remark : 产品回收
     * goodsName : 商品名
     * goodsModel : 商品型号
     * oldWeightOrderId : 6
     * exceptionAmount : null
     * weightNo : D016520129968
     * netWeight : 95.17676
     * dealState : 1
     * checkUserName : 李四
     * checkResult : 检查结果
     * checkMemo : 检测备注
     * newSiteName : null
     */

    private String oid;
    private String exceptionNo;
    private String productionDetailId;
    private String cancelNum;
    private String siteName;
    private String carNo;
    private String driverName;
    /**
     * createTime is a long kept as given; this class does no date formatting.
     */
    private long createTime;
    /**
     * exceptionType and dealState together drive stateStr, and both are 0 when never set.
     */
    private int exceptionType;
    private String applyInfo;
    private String cancelInfo;
    private String remark;
    private String goodsName;
    private String goodsModel;
    private int dealState;//处理状态 0:待处理;1:已处理;
    private String oldWeightOrderId;
    /**
     * exceptionAmount is a primitive double, so a missing value reads as 0.0 rather than null.
     */
    private double exceptionAmount;
    private String weightNo;
    private double netWeight;
    private String checkUserName;
    private String checkResult;
    private String checkMemo;
    private String newSiteName;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getExceptionNo() {
        return exceptionNo;
    }

    public void setExceptionNo(String exceptionNo) {
        this.exceptionNo = exceptionNo;
    }

    public String getProductionDetailId() {
        return productionDetailId;
    }

    public void setProductionDetailId(String productionDetailId) {
        this.productionDetailId = productionDetailId;
    }

    public String getCancelNum() {
        return cancelNum;
    }

    public void setCancelNum(String cancelNum) {
        this.cancelNum = cancelNum;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(int exceptionType) {
        this.exceptionType = exceptionType;
    }

    public int getDealState() {
        return dealState;
    }

    public void setDealState(int dealState) {
        this.dealState = dealState;
    }

    public String getCancelInfo() {
        return cancelInfo;
    }

    public void setCancelInfo(String cancelInfo) {
        this.cancelInfo = cancelInfo;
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

    public String getOldWeightOrderId() {
        return oldWeightOrderId;
    }

    public void setOldWeightOrderId(String oldWeightOrderId) {
        this.oldWeightOrderId = oldWeightOrderId;
    }

    public double getExceptionAmount() {
        return exceptionAmount;
    }

    public void setExceptionAmount(double exceptionAmount) {
        this.exceptionAmount = exceptionAmount;
    }

    public String getNewSiteName() {
        // This check uses Strings.isBlank from com.ray.common.lang rather than TextUtils.isEmpty,
        // so the fallback follows that helper's idea of blank.
        if (Strings.isBlank(newSiteName))return "暂无";
        return newSiteName;
    }

    public void setNewSiteName(String newSiteName) {
        this.newSiteName = newSiteName;
    }

    public String getWeightNo() {
        return weightNo;
    }

    public void setWeightNo(String weightNo) {
        this.weightNo = weightNo;
    }

    public double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getCheckMemo() {
        return checkMemo;
    }

    public void setCheckMemo(String checkMemo) {
        this.checkMemo = checkMemo;
    }

    /**
     * Types 1 and 2 return a fixed label whatever dealState is. Types 3 and 4 add the pending
     * suffix only when dealState is exactly 0, so any other value reads as handled. Any type
     * outside 1 to 4, including the default 0, gives an empty string rather than a placeholder.
     * For example, type 4 with dealState 1 gives "产品召回,已处理".
     */
    public String stateStr() {
        //异常类型 1生产:取消生产  2:生产:更换目的地   3:产品降级   4:产品:召回
        if (exceptionType == 1) {
            return "取消生产";
        } else if (exceptionType == 2) {
            return "更换目的地";
        } else if (exceptionType == 3) {
            if (dealState == 0)
                return "产品降级,待处理";
            else
                return "产品降级,已处理";
        } else if (exceptionType == 4) {
            if (dealState == 0)
                return "产品召回,待处理";
            else
                return "产品召回,已处理";
        } else
            return "";
    }

    /**
     * The checks run in order: if both fields are empty the placeholder is returned, and if one is
     * empty the other is returned alone. Otherwise car number and driver name are joined by a
     * comma, so carNo "A1" and driverName "B" give "A1,B".
     */
    public String getDriverInfo() {
        if (TextUtils.isEmpty(carNo) && TextUtils.isEmpty(driverName))
            return "暂无";
        if (TextUtils.isEmpty(carNo))
            return driverName;
        if (TextUtils.isEmpty(driverName))
            return carNo;
        return carNo + "," + driverName;
    }


    /**
     * Name and model are appended with no separator, so goodsName "盘螺" and goodsModel "HRB400"
     * give "盘螺HRB400". If both are null or empty, the buffer stays empty and the placeholder is
     * returned instead.
     */
    public String getGoodsInfo() {
        StringBuffer infoBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(goodsName))
            infoBuffer.append(goodsName);
        if (!TextUtils.isEmpty(goodsModel))
            infoBuffer.append(goodsModel);
        String info = infoBuffer.toString();
        if (TextUtils.isEmpty(info))
            return "暂无";
        return info;
    }


}
