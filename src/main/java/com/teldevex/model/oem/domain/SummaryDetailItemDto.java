/*
 * Holds one summary entry: a site, company and pact, with a change time and id, plus a list of
 * goods rows. It also keeps a flag that the caller toggles to record whether the entry is shown
 * expanded. The goods rows are an inner class, so each row is tied to an enclosing entry, and each
 * row can build its own display label from its name and model. Setters store values unchanged, and
 * the goods label is the only derived value.
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

import java.util.ArrayList;

public class SummaryDetailItemDto {

    private String siteName;
    private String companyName;
    private String pactName;
    private long changeTime;

    private String changeId;
    /**
     * Expanded flag; isExpend and getExpend both read this field, so either accessor reflects the
     * last setExpend call.
     */
    private boolean expend;

    public boolean isExpend(){
        return expend;
    }

    public void setExpend(boolean expend){
        this.expend = expend;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this entry;
     * null until setGoodsList is called.
     */
    public ArrayList<SummaryDetaiGoodDto> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<SummaryDetaiGoodDto> goodsList) {
        this.goodsList = goodsList;
    }

    private ArrayList<SummaryDetaiGoodDto> goodsList;

    public boolean getExpend(){
        return expend;
    }


   /**
    * Declared without static, so a row can only be created through an existing
    * SummaryDetailItemDto instance, for example outer.new SummaryDetaiGoodDto().
    */
   public class SummaryDetaiGoodDto{
        private String goodsName;
        private String goodsModel;
        private long changeTime;
        private String prices;
        private String afterPrice;
        /**
         * adjuPrice and salesPrice are numeric, while prices, afterPrice and pricePerTon stay as
         * strings and are never parsed here.
         */
        private double adjuPrice;
        private String oid;
        private int trend;
        private String wheSales;
       private double salesPrice;

       public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getPricePerTon() {
            return pricePerTon;
        }

        public void setPricePerTon(String pricePerTon) {
            this.pricePerTon = pricePerTon;
        }

        private String pricePerTon;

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

        public long getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(long changeTime) {
            this.changeTime = changeTime;
        }

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public String getAfterPrice() {
            return afterPrice;
        }

        public void setAfterPrice(String afterPrice) {
            this.afterPrice = afterPrice;
        }

        public double getAdjuPrice() {
            return adjuPrice;
        }

        public void setAdjuPrice(double adjuPrice) {
            this.adjuPrice = adjuPrice;
        }

        public int getTrend() {
            return trend;
        }

        public void setTrend(int trend) {
            this.trend = trend;
        }

        public String getWheSales() {
            return wheSales;
        }

        public void setWheSales(String wheSales) {
            this.wheSales = wheSales;
        }

       public double getSalesPrice() {
           return salesPrice;
       }

       public void setSalesPrice(double salesPrice) {
           this.salesPrice = salesPrice;
       }

       /**
        * Joins the goods name and model with no separator, skipping either one that
        * TextUtils.isEmpty reports as null or empty. For name "A" and model "B" the result is
        * "AB", and for name "A" with a null model it is "A". When both are missing the empty
        * result falls back to the placeholder "暂无".
        */
       public String getGoodInfo(){
            String temp = "";
            if(!TextUtils.isEmpty(goodsName)){
                temp += this.goodsName;
            }

           if(!TextUtils.isEmpty(goodsModel)){
               temp += this.goodsModel;
           }

           if(TextUtils.isEmpty(temp)) {
               temp = "暂无";
           }

           return temp;
       }
    }


}
