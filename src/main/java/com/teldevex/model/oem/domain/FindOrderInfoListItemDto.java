/*
 * Represents one inquiry order in a list, with order totals, consignees, delivery address and
 * coordinates, site, factory, status codes and a nested list of goods lines. Accessors pass values
 * through, except getRemark, getConsignee and getCompanyName, which return the placeholder "暂无"
 * when their value is missing. Each GoodsListBean holds one line of the order with its prices,
 * quantities and weights. The outer goodsNum and categoryNum are stored separately, and nothing
 * here recomputes them from goodsList.
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

import com.ray.common.lang.Strings;

import java.util.List;

/**
 * 获取询价单信息列表
 */
public class FindOrderInfoListItemDto {


    /**
     * oid : 1
     * oemId : 1
     * orderCode : F003720120001
     * goodsNum : 35
     * categoryNum : 1
     * totalPrice : 1.0
     * latestTime : 1601363918000
     * remark : 重
     * consignee : 测试
     */

    private double freightPrice;//运费单价

    public double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    /**
     * oid, oemId, siteId and factoryId are primitive ints, so an absent id reads as 0. The nested
     * GoodsListBean, by contrast, keeps its own oid as a String.
     */
    private int oid;
    private int oemId;
    private String orderCode;
    private int goodsNum;
    /**
     * goodsNum and categoryNum are plain int counts that are set directly and never checked
     * against the size or contents of goodsList.
     */
    private int categoryNum;
    /**
     * totalPrice, goodsPrice and freightPrice are stored on their own and no method combines them,
     * so any derived total must be computed by the caller.
     */
    private double totalPrice;
    /**
     * latestTime and createTime are longs kept as received; this class does no date formatting.
     */
    private long latestTime;
    private String remark;
    private String consignee;
    private String consigneePhone;
    /**
     * A second consignee and phone sit beside the first. Unlike getConsignee, their getters apply
     * no placeholder and can return null.
     */
    private String consigneeTwo;
    private String consigneeTwoPhone;
    private String address;
    /**
     * longitude and latitude are doubles that default to 0.0, so an unset position cannot be told
     * apart from a real point at 0,0.
     */
    private double longitude;
    private double latitude;
    private int siteId;
    private String siteName;
    private int defPay;// 付款方式 1到付 2非到付
    private long createTime;// 创建时间
    private int wheReceipt;// 是否同意装货 1同意 2驳回
    private double goodsPrice;//所有商品单价
    /**
     * The status and type codes here are plain ints with no validation, so values outside the
     * listed ones are kept unchanged.
     */
    private int orderStatus;//0待确认 1待装货 2待发货 3待收货 4订单完结 5已作废
    private int loadingType;//订单类型：1:厂装不送达； 2：厂装送达； 3：地接厂装送达 4：无车订单
    private int sourceType;//1PC下单 2：区域经理手机下单 3：代下单
    private int factoryId;//工厂ID
    private String factoryName;//工厂名称
    private String companyName;//分公司名称
    private int wheForbidden;//是否加入禁运名单 1是 2否
    private int carNum;//车辆数量
    /**
     * goodsList stays null until it is set, and getGoodsList returns the field itself. Callers
     * must null-check it, and any change they make to the returned list is seen through this
     * object.
     */
    private List<GoodsListBean> goodsList;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getOemId() {
        return oemId;
    }

    public void setOemId(int oemId) {
        this.oemId = oemId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getCategoryNum() {
        return categoryNum;
    }

    public void setCategoryNum(int categoryNum) {
        this.categoryNum = categoryNum;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(long latestTime) {
        this.latestTime = latestTime;
    }

    public String getRemark() {
        // Uses TextUtils.isEmpty, so null or "" give the placeholder while a remark made only of
        // spaces is returned unchanged.
        if (TextUtils.isEmpty(remark))
            return "暂无";
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getConsignee() {
        // The consignee fallback uses Strings.isBlank from com.ray.common.lang rather than
        // TextUtils.isEmpty, so it follows that helper's idea of blank.
        if (Strings.isBlank(consignee))
            return "暂无";
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneeTwo() {
        return consigneeTwo;
    }

    public void setConsigneeTwo(String consigneeTwo) {
        this.consigneeTwo = consigneeTwo;
    }

    public String getConsigneeTwoPhone() {
        return consigneeTwoPhone;
    }

    public void setConsigneeTwoPhone(String consigneeTwoPhone) {
        this.consigneeTwoPhone = consigneeTwoPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getDefPay() {
        return defPay;
    }

    public void setDefPay(int defPay) {
        this.defPay = defPay;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getWheReceipt() {
        return wheReceipt;
    }

    public void setWheReceipt(int wheReceipt) {
        this.wheReceipt = wheReceipt;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getLoadingType() {
        return loadingType;
    }

    public void setLoadingType(int loadingType) {
        this.loadingType = loadingType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(int factoryId) {
        this.factoryId = factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getCompanyName() {
        // companyName falls back to the placeholder when null or empty. factoryName and siteName
        // have no such fallback and may come back null.
        if (TextUtils.isEmpty(companyName))
            return "暂无";
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getWheForbidden() {
        return wheForbidden;
    }

    public void setWheForbidden(int wheForbidden) {
        this.wheForbidden = wheForbidden;
    }

    public int getCarNum() {
        return carNum;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * One goods line of the order. Its fields are independent, and no method derives prices,
     * deviation or weights from one another.
     */
    public static class GoodsListBean {
        /**
         * oid : 1
         * orderId : 1
         * goodsId : 1
         * goodsName : 盘螺
         * goodsCode : 10859
         * goodsModel : 湖北HRB400
         * goodsCover : /pet/storeProduct/f0da8b5f-50e4-4446-8e52-69ca28d345ed.jpg
         * transPrices : 1.0
         * marketPrices : 1.0
         * goodsNum : 20
         * unit : 1
         * receNum : 0
         * excPact : 2
         * weight : 518.0
         * aberrantNum : 0.22
         */
        private String oid;
        private int orderId;
        private int goodsId;
        private String goodsName;
        private String goodsCode;
        private String goodsModel;
        private String goodsCover;
        /**
         * transPrices and marketPrices are separate doubles, and the class keeps both without
         * choosing between them.
         */
        private double transPrices;
        private double marketPrices;
        /**
         * goodsNum and receNum are separate ints, and nothing here checks receNum against
         * goodsNum.
         */
        private int goodsNum;
        /**
         * unit and excPact are int codes with no label mapping in this class.
         */
        private int unit;
        private int receNum;
        private int excPact;
        private double weight;
        private double aberrantNum;//异常单价
        /**
         * perTonPrice, deviation and totalWeight are doubles that default to 0.0, so a line with
         * no weighing reads as zero rather than as missing.
         */
        private double perTonPrice;//每车每吨报价
        private double deviation;//偏差数量
        private double totalWeight;//磅单磅数
        /**
         * receiptWeight is a boxed Integer, unlike the other numeric fields of this class, so it
         * can be null when no signed weight exists. Assigning getReceiptWeight() to an int unboxes
         * it and throws NullPointerException when the value is null. It also holds whole numbers,
         * while totalWeight is a double.
         */
        private Integer receiptWeight;//签收磅数

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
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

        public double getTransPrices() {
            return transPrices;
        }

        public void setTransPrices(double transPrices) {
            this.transPrices = transPrices;
        }

        public double getMarketPrices() {
            return marketPrices;
        }

        public void setMarketPrices(double marketPrices) {
            this.marketPrices = marketPrices;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public int getReceNum() {
            return receNum;
        }

        public void setReceNum(int receNum) {
            this.receNum = receNum;
        }

        public int getExcPact() {
            return excPact;
        }

        public void setExcPact(int excPact) {
            this.excPact = excPact;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getAberrantNum() {
            return aberrantNum;
        }

        public void setAberrantNum(double aberrantNum) {
            this.aberrantNum = aberrantNum;
        }

        /**
         * carNum is declared among the methods but is an ordinary field of the line. It is
         * separate from the outer order's carNum, and neither value is derived from the other.
         */
        private int carNum;//车辆数量

        public double getPerTonPrice() {
            return perTonPrice;
        }

        public void setPerTonPrice(double perTonPrice) {
            this.perTonPrice = perTonPrice;
        }

        public double getDeviation() {
            return deviation;
        }

        public void setDeviation(double deviation) {
            this.deviation = deviation;
        }

        public double getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(double totalWeight) {
            this.totalWeight = totalWeight;
        }

        public Integer getReceiptWeight() {
            return receiptWeight;
        }

        public void setReceiptWeight(Integer receiptWeight) {
            this.receiptWeight = receiptWeight;
        }

        public int getCarNum() {
            return carNum;
        }

        public void setCarNum(int carNum) {
            this.carNum = carNum;
        }
    }
}
