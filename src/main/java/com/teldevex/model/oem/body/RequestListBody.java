/*
 * Carries the filter and paging parameters of list queries as plain strings, and assembles and
 * signs them through a nested builder. Callers get a RequestListBodyBuilder from aBody() or its
 * constructor, chain its set, with and width methods, then call build(). build() copies each
 * builder field into a new RequestListBody through the body's setters and stores, as the sign, the
 * value RequestBody.getParameterSign returns for that body. Fields never chained stay null on both
 * sides, so a query carries only what the caller set. The body keeps public setters, but the sign
 * is taken only once, inside build().
 */
package com.teldevex.model.oem.body;

public class RequestListBody extends RequestBody {

    /**
     * Paging, date and lookup filters, all kept as strings: pageIndex and pageSize are not parsed
     * or range-checked here, so "0", "-1" or "abc" pass through as given. Each field starts null
     * and changes only through its own setter, which the builder calls from build().
     */
    private String keyWord, pageIndex, pageSize, startDate, endDate,
            type, state, dateType, stockId, oid, pactName, name, productionState
            , productionId, orderId, goodsId, plate, compactName;

    /**
     * startTime and endTime are separate from startDate and endDate, and build() copies each field
     * on its own, so setting startTime does not fill startDate, or the reverse.
     */
    private String startTime, endTime, currentMent, siteName, goodsType, productionDetailId;

    /**
     * siteIds is one string kept apart from siteId; both are copied separately by build(), and
     * nothing here splits, joins or checks siteIds.
     */
    private String billType, signState, goodsNameOrSiteName, carNo, dealState, matchingType,
            goodsName, siteId, areasId, cityId, year, month, catId, pid, siteIds,
            cancelState, logisticsStatus, checkState, pactId;

    /**
     * catName is separate from catId; each is filled by its own builder method and copied by its
     * own line in build().
     */
    private String catName;
    private String exceptionType;
    private String materialName;


    public String getSiteIds() {
        return siteIds;
    }

    public void setSiteIds(String siteIds) {
        this.siteIds = siteIds;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getPactId() {
        return pactId;
    }

    public void setPactId(String pactId) {
        this.pactId = pactId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }


    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getAreasId() {
        return areasId;
    }

    public void setAreasId(String areasId) {
        this.areasId = areasId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getGoodsNameOrSiteName() {
        return goodsNameOrSiteName;
    }

    public void setGoodsNameOrSiteName(String goodsNameOrSiteName) {
        this.goodsNameOrSiteName = goodsNameOrSiteName;
    }

    public String getProductionDetailId() {
        return productionDetailId;
    }

    public void setProductionDetailId(String productionDetailId) {
        this.productionDetailId = productionDetailId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getCurrentMent() {
        return currentMent;
    }

    public void setCurrentMent(String currentMent) {
        this.currentMent = currentMent;
    }

    public String getMatchingType() {
        return matchingType;
    }

    public String getCancelState() {
        return cancelState;
    }

    public void setCancelState(String cancelState) {
        this.cancelState = cancelState;
    }

    public void setMatchingType(String matchingType) {
        this.matchingType = matchingType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompactName() {
        return compactName;
    }

    public void setCompactName(String compactName) {
        this.compactName = compactName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getDealState() {
        return dealState;
    }

    public void setDealState(String dealState) {
        this.dealState = dealState;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public String getDateType() {
        return dateType;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getProductionState() {
        return productionState;
    }

    public void setProductionState(String productionState) {
        this.productionState = productionState;
    }

    public String getProductionId() {
        return productionId;
    }

    public void setProductionId(String productionId) {
        this.productionId = productionId;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Collects values for a RequestListBody before it is built. It is not final and declares no
     * constructor, so both the implicit public constructor and aBody() give a fresh builder with
     * every field null. Each chaining method stores one string and returns this, so calls can be
     * joined in any order; a field written twice keeps the last value.
     */
    public static class RequestListBodyBuilder {
        /**
         * Every builder field is a String that starts null, and build() hands nulls on to the body
         * unchanged, so an unset filter is simply absent rather than empty.
         */
        private String siteIds;
        private String keyWord;
        private String pageIndex;
        private String pageSize;
        private String startDate, endDate;
        private String type;
        private String state;
        private String dateType;
        private String stockId;
        private String oid;
        private String pactName;
        private String name;
        private String productionState;
        private String productionId;
        private String startTime;
        /**
         * Most filter fields share this one declaration; each is written by its own chaining or
         * void method and read in build().
         */
        private String endTime, billType, signState, matchingType, goodsNameOrSiteName, dealState,
                goodsName, siteId, currentMent, productionDetailId, goodsType, compactName, siteName,
                carNo, orderId, goodsId, plate, catName, materialName, areasId, cityId, year, month, catId, pid, checkState;
        private String exceptionType;
        private String logisticsStatus;
        private String cancelState;

        public RequestListBodyBuilder setCheckState(String checkState) {
            this.checkState = checkState;
            return this;
        }

        public RequestListBodyBuilder setPactName(String pactName) {
            this.pactName = pactName;
            return this;
        }

        /**
         * Turns the long into its decimal text, so 42 becomes "42", because the body stores oid as
         * a String. It returns void, so it cannot sit inside a chain; call it on the builder
         * variable as its own statement before build().
         */
        public void setOid(long oid) {
            this.oid = String.valueOf(oid);
        }

        /**
         * Static entry point that returns a new builder with all fields null; each call gives an
         * independent builder, so values set on one never appear in another.
         */
        public static RequestListBodyBuilder aBody() {
            return new RequestListBodyBuilder();
        }

        public RequestListBodyBuilder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * Fills compactName, which build() copies into the body through setCompactName.
         */
        public RequestListBodyBuilder setCompatName(String compactName) {
            this.compactName = compactName;
            return this;
        }

        public RequestListBodyBuilder withProductionId(String productionDetailId) {
            this.productionDetailId = productionDetailId;
            return this;
        }

        public RequestListBodyBuilder withPid(String pid) {
            this.pid = pid;
            return this;
        }

        public RequestListBodyBuilder withException(String exceptionType) {
            this.exceptionType = exceptionType;
            return this;
        }

        public RequestListBodyBuilder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public RequestListBodyBuilder withCancelState(String cancelState) {
            this.cancelState = cancelState;
            return this;
        }

        public RequestListBodyBuilder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public RequestListBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public RequestListBodyBuilder withStockId(String stockId) {
            this.stockId = stockId;
            return this;
        }

        public RequestListBodyBuilder withGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        /**
         * The builder's only getter; it returns what setProductionState stored, or null before
         * that call.
         */
        public String getProductionState() {
            return productionState;
        }

        /**
         * Returns void, unlike most builder methods, so it has to be called as a separate
         * statement rather than chained.
         */
        public void setProductionState(String productionState) {
            this.productionState = productionState;
        }

        /**
         * Also returns void; it fills carNo, which build() copies into the body's carNo.
         */
        public void serCarNo(String carNo) {
            this.carNo = carNo;
        }

        public RequestListBodyBuilder setProductionId(String productionId) {
            this.productionId = productionId;
            return this;
        }

        public RequestListBodyBuilder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }


        public RequestListBodyBuilder setDateType(String dateType) {
            this.dateType = dateType;
            return this;
        }

        public RequestListBodyBuilder setBillType(String billType) {
            this.billType = billType;
            return this;
        }

        /**
         * setState and widthState write the same state field, so whichever is called last decides
         * the value the body receives.
         */
        public RequestListBodyBuilder setState(String state) {
            this.state = state;
            return this;
        }

        /**
         * The page size arrives as a string and is passed on as is; nothing here checks that it is
         * numeric or positive.
         */
        public RequestListBodyBuilder widthPageSize(String pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public RequestListBodyBuilder widthState(String state) {
            this.state = state;
            return this;
        }

        public RequestListBodyBuilder widthDealState(String dealState) {
            this.dealState = dealState;
            return this;
        }

        public RequestListBodyBuilder widthPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public RequestListBodyBuilder widthKeyWord(String keyWord) {
            this.keyWord = keyWord;
            return this;
        }

        public RequestListBodyBuilder withSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        public RequestListBodyBuilder widthSignState(String signState) {
            this.signState = signState;
            return this;
        }

        public RequestListBodyBuilder widthMatchType(String matchingType) {
            this.matchingType = matchingType;
            return this;
        }

        /**
         * Fills goodsNameOrSiteName, one search value kept apart from goodsName and siteName,
         * which have their own methods.
         */
        public RequestListBodyBuilder widthBothName(String goodsNameOrSiteName) {
            this.goodsNameOrSiteName = goodsNameOrSiteName;
            return this;
        }

        public RequestListBodyBuilder withType(String type) {
            this.type = type;
            return this;
        }

        public RequestListBodyBuilder widthGoodsType(String goodsType) {
            this.goodsType = goodsType;
            return this;
        }

        public RequestListBodyBuilder widthCurrentMent(String currentMent) {
            this.currentMent = currentMent;
            return this;
        }

        /**
         * withSiteId and withSiteIds fill two different fields; calling one neither clears nor
         * changes the other.
         */
        public RequestListBodyBuilder withSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }


        public RequestListBodyBuilder withSiteIds(String siteIds) {
            this.siteIds = siteIds;
            return this;
        }

        public RequestListBodyBuilder withPlate(String plate) {
            this.plate = plate;
            return this;
        }

        public RequestListBodyBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public RequestListBodyBuilder withGoodsId(String goodsId) {
            this.goodsId = goodsId;
            return this;
        }


        public RequestListBodyBuilder withCatName(String catName) {
            this.catName = catName;
            return this;
        }

        public RequestListBodyBuilder withMaterialName(String materialName) {
            this.materialName = materialName;
            return this;
        }

        public RequestListBodyBuilder withMonth(String month) {
            this.month = month;
            return this;
        }

        public RequestListBodyBuilder withCatId(String catId) {
            this.catId = catId;
            return this;
        }

        public RequestListBodyBuilder withYear(String year) {
            this.year = year;
            return this;
        }

        public RequestListBodyBuilder withAreasId(String areasId) {
            this.areasId = areasId;
            return this;
        }

        public RequestListBodyBuilder withCityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public RequestListBodyBuilder withLogisticsStatus(String logisticsStatus) {

            this.logisticsStatus = logisticsStatus;
            return this;
        }

        /**
         * Creates a new body on each call, so one builder can build several bodies; each body gets
         * the values the builder holds at the moment of that call.
         */
        public RequestListBody build() {
            RequestListBody requestListBody = new RequestListBody();
            // Values are copied field by field through the body's setters; a field added to both
            // classes needs its own line here, or it stays null on the built body.
            requestListBody.setKeyWord(keyWord);
            requestListBody.setPageIndex(pageIndex);
            requestListBody.setPageSize(pageSize);
            requestListBody.setStartTime(startTime);
            requestListBody.setEndTime(endTime);
            requestListBody.setBillType(billType);
            requestListBody.setState(state);
            requestListBody.setCancelState(cancelState);
            requestListBody.setDateType(dateType);
            // oid is already a string at this point, either null or the decimal text setOid made
            // from a long.
            requestListBody.setOid(oid);
            requestListBody.setProductionState(productionState);
            requestListBody.setProductionId(productionId);
            requestListBody.setPactName(pactName);
            requestListBody.setName(name);
            requestListBody.setStockId(stockId);
            requestListBody.setType(type);
            requestListBody.setStartDate(startDate);
            requestListBody.setEndDate(endDate);
            requestListBody.setSiteId(siteId);
            requestListBody.setProductionId(productionId);
            requestListBody.setState(state);
            requestListBody.setCurrentMent(currentMent);
            requestListBody.setGoodsName(goodsName);
            requestListBody.setGoodsNameOrSiteName(goodsNameOrSiteName);
            requestListBody.setMatchingType(matchingType);
            requestListBody.setProductionDetailId(productionDetailId);
            requestListBody.setGoodsType(goodsType);
            requestListBody.setDealState(dealState);
            requestListBody.setSignState(signState);
            requestListBody.setOrderId(orderId);
            requestListBody.setGoodsId(goodsId);
            requestListBody.setCarNo(carNo);
            requestListBody.setCompactName(compactName);
            requestListBody.setPlate(plate);
            requestListBody.setSiteName(siteName);
            requestListBody.setCatName(catName);
            requestListBody.setMaterialName(materialName);
            requestListBody.setAreasId(areasId);
            requestListBody.setCityId(cityId);
            requestListBody.setYear(year);
            requestListBody.setMonth(month);
            requestListBody.setCatId(catId);
            requestListBody.setPid(pid);
            requestListBody.setPactId(pid);
            requestListBody.setSiteIds(siteIds);
            requestListBody.setExceptionType(exceptionType);
            requestListBody.setCheckState(checkState);
            requestListBody.setLogisticsStatus(logisticsStatus);
            // The sign must be taken last: it is computed from the filled body, so a field set
            // below this line, or changed later through a body setter, would not be reflected in
            // the stored sign.
            requestListBody.setSign(RequestBody.getParameterSign(requestListBody));
            return requestListBody;
        }
    }
}
