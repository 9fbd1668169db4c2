/*
 * Serializable record for one task row. It combines task progress (needed and completed tons,
 * needed and arranged cars), goods, driver and car details, cancellation info and
 * exception-handling details. Most accessors pass fields through, but three getters derive values:
 * getGoodsType turns a code into a packaging label, getOemName falls back to the site name, and
 * getDayOfMonth turns createTime into a day number. Because the class implements Serializable, any
 * field added must also be of a serializable type, as the current strings and primitives are.
 */
package com.teldevex.model.oem.domain;

import com.ray.common.lang.Strings;

import java.io.Serializable;
import java.util.Calendar;

public class TaskDto implements Serializable {



    private String oemName;
    private String factoryName;
    private String detailNo;

    public void setTon(double ton) {
        this.ton = ton;
    }

    private double ton;

    /**
     * Stores the raw code, but the matching getter returns a label rather than this code, so a
     * value set here does not come back unchanged from getGoodsType.
     */
    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    private String goodsType;

    /**
     * Exactly "1" yields "散装" (bulk); any other value, including null or an empty string, yields
     * "袋装" (bagged).
     */
    public String getGoodsType() {
        if("1".equals(goodsType)){
            return "散装";
        }
        else{
            return "袋装";
        }
    }

    public String getDetailNo() {
        return detailNo;
    }

    public double getTon() {
        return ton;
    }

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }
    private String day;

    /**
     * When Strings.isBlank reports oemName as blank, the destination siteName is returned instead,
     * so the result is still null if both are unset.
     */
    public String getOemName() {
        if(Strings.isBlank(oemName))
            return siteName;
        return oemName;
    }

    public void setOemName(String oemName) {
        this.oemName = oemName;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getOid() {
        return oid;
    }


    public String getExceptionNo() {
        return exceptionNo;
    }

    public void setExceptionNo(String exceptionNo) {
        this.exceptionNo = exceptionNo;
    }

    public String getOem_id() {
        return oem_id;
    }

    public void setOem_id(String oem_id) {
        this.oem_id = oem_id;
    }

    private String oem_id;

    public String getCancelNum() {
        return cancelNum;
    }

    public void setCancelNum(String cancelNum) {
        this.cancelNum = cancelNum;
    }

    //取消原因
    public String getCancelInfo() {
        return cancelInfo;
    }

    public void setCancelInfo(String cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    private String cancelInfo;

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

    public String getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(String applyInfo) {
        this.applyInfo = applyInfo;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getOldWeightOrderId() {
        return oldWeightOrderId;
    }

    public void setOldWeightOrderId(String oldWeightOrderId) {
        this.oldWeightOrderId = oldWeightOrderId;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getExceptionAmount() {
        return exceptionAmount;
    }

    public void setExceptionAmount(String exceptionAmount) {
        this.exceptionAmount = exceptionAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNewSiteName() {
        return newSiteName;
    }

    public void setNewSiteName(String newSiteName) {
        this.newSiteName = newSiteName;
    }

    public String getDealState() {
        return dealState;
    }

    public void setDealState(String dealState) {
        this.dealState = dealState;
    }

    private String driverName;
    private String carNo;
    private String applyInfo;
    private String driverPhone;
    private String siteName; //目的地
    private String oldWeightOrderId; //订单号
    private String exceptionType; //异常类型
    /**
     * Kept as a string like cancelNum and needCar, so callers parse it themselves if they need
     * arithmetic.
     */
    private String exceptionAmount;
    private String remark;
    private String newSiteName;
    private String dealState;   //处理状态：0-待处理，1已处理

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    private int isComplete;   //1：已完成  0：未完成

    public void setOid(String oid) {
        this.oid = oid;
    }

    private String oid;
    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNeedCar() {
        return needCar;
    }

    public void setNeedCar(String needCar) {
        this.needCar = needCar;
    }

    public String getArrangeCar() {
        return arrangeCar;
    }

    public void setArrangeCar(String arrangeCar) {
        this.arrangeCar = arrangeCar;
    }

    public double getNeedTon() {
        return needTon;
    }

    public void setNeedTon(double needTon) {
        this.needTon = needTon;
    }

    public double getCompleteTon() {
        return completeTon;
    }

    public void setCompleteTon(double completeTon) {
        this.completeTon = completeTon;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Milliseconds since the epoch, read by getDayOfMonth; defaults to 0 when never set.
     */
    private long createTime;

    private String taskNo; //任务单号
    private String title;

    /**
     * needCar is a string like arrangeCar, while the matching tonnage fields needTon and
     * completeTon are doubles.
     */
    private String needCar;
    private String arrangeCar; //已调度车数

    private double needTon;   //需要吨数
    private double completeTon;  //已完成吨数

    private String goodsModel;
    private String goodsImgurl;
    private String goodsName;
    private String cancelNum;  //取消车数
    private String exceptionNo;
    /**
     * Reads createTime through a Calendar in the device's default time zone, so one timestamp can
     * give different days on devices in different zones. The result has no leading zero, so the
     * fifth of a month gives "5". With createTime left at 0 it yields the epoch's day in local
     * time.
     */
    public String getDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createTime);
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }
}
