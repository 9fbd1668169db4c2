/*
 * Holds one sales site's full detail record: site identity, contact and receiving people,
 * location, company and contract data, account and credit figures, order counts, and two nested
 * lists of daily and goods totals. Plain getters and setters expose every field. The only derived
 * values are getTotalXdNum and getTotalQsNum, which turn a blank count into "0", and getAddress,
 * which joins province and city. The object passes between Android components as a Parcelable:
 * writeToParcel flattens all fields in one fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence, so both must be kept in step.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ray.common.lang.Strings;

import java.util.List;

public class SalesSiteInfoDto implements Parcelable {

    private int oid;
    private String siteCode;
    private String siteName;
    private String responName;
    private String responPhone;
    private String receivingOneName;
    private String receivingOnePhone;
    private String receivingTwoName;
    private String receivingTwoPhone;
    private double longitude;
    private double latitude;
    private String defAddress;
    private String province;
    private String city;
    private String measure;
    private String createTime;
    private int state;
    private int companyId;
    private String companyName;
    private String previewUrl;
    private long upTime;
    private int oemId;
    private String contractUrl;
    private int currentMent;
    private double amount;
    private double totalAccount;
    private double runAccount;
    private String settlementDate;
    private String generateDate;
    //流动资金欠款
    private double arrearsSum;
    //总待还款
    private double totalRepayment;
    //冻结金额
    private double frozenFunds;
    //总额度
    private double creditLine;
    //剩余额度
    private double creditSurplus;
    //新订单
    private String totalXdNum;
    //已签收
    private String totalQsNum;

    private double daysTotal;

    /**
     * Both lists travel through the parcel with writeTypedList and are rebuilt by
     * createTypedArrayList using DaysListTotalDto.CREATOR and GoodsListTotalDto.CREATOR. After
     * unparceling they are ArrayList instances even if a different List was set, and a null list
     * is written as a null marker and comes back null, not empty.
     */
    private List<DaysListTotalDto> daysListTotal;
    private List<GoodsListTotalDto> goodsListTotal;


    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getResponName() {
        return responName;
    }

    public void setResponName(String responName) {
        this.responName = responName;
    }

    public String getResponPhone() {
        return responPhone;
    }

    public void setResponPhone(String responPhone) {
        this.responPhone = responPhone;
    }

    public String getReceivingOneName() {
        return receivingOneName;
    }

    public void setReceivingOneName(String receivingOneName) {
        this.receivingOneName = receivingOneName;
    }

    public String getReceivingOnePhone() {
        return receivingOnePhone;
    }

    public void setReceivingOnePhone(String receivingOnePhone) {
        this.receivingOnePhone = receivingOnePhone;
    }

    public String getReceivingTwoName() {
        return receivingTwoName;
    }

    public void setReceivingTwoName(String receivingTwoName) {
        this.receivingTwoName = receivingTwoName;
    }

    public String getReceivingTwoPhone() {
        return receivingTwoPhone;
    }

    public void setReceivingTwoPhone(String receivingTwoPhone) {
        this.receivingTwoPhone = receivingTwoPhone;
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

    public String getDefAddress() {
        return defAddress;
    }

    public void setDefAddress(String defAddress) {
        this.defAddress = defAddress;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public long getUpTime() {
        return upTime;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public int getOemId() {
        return oemId;
    }

    public void setOemId(int oemId) {
        this.oemId = oemId;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public int getCurrentMent() {
        return currentMent;
    }

    public void setCurrentMent(int currentMent) {
        this.currentMent = currentMent;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getTotalAccount() {
        return totalAccount;
    }

    public void setTotalAccount(double totalAccount) {
        this.totalAccount = totalAccount;
    }

    public double getRunAccount() {
        return runAccount;
    }

    public void setRunAccount(double runAccount) {
        this.runAccount = runAccount;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public String getGenerateDate() {
        return generateDate;
    }

    public void setGenerateDate(String generateDate) {
        this.generateDate = generateDate;
    }

    public double getArrearsSum() {
        return arrearsSum;
    }

    public void setArrearsSum(double arrearsSum) {
        this.arrearsSum = arrearsSum;
    }

    public double getTotalRepayment() {
        return totalRepayment;
    }

    public void setTotalRepayment(double totalRepayment) {
        this.totalRepayment = totalRepayment;
    }

    public double getFrozenFunds() {
        return frozenFunds;
    }

    public void setFrozenFunds(double frozenFunds) {
        this.frozenFunds = frozenFunds;
    }

    public double getCreditLine() {
        return creditLine;
    }

    public void setCreditLine(double creditLine) {
        this.creditLine = creditLine;
    }

    public double getCreditSurplus() {
        return creditSurplus;
    }

    public void setCreditSurplus(double creditSurplus) {
        this.creditSurplus = creditSurplus;
    }

    public String getTotalXdNum() {
        // Returns "0" instead of the stored value whenever Strings.isBlank judges it blank, so
        // callers showing the count get a number-like text. For example, a stored "12" comes back
        // unchanged, while a value Strings.isBlank rejects comes back as "0". The field itself
        // keeps the raw value.
        return Strings.isBlank(totalXdNum)?"0":totalXdNum;
    }

    public void setTotalXdNum(String totalXdNum) {
        this.totalXdNum = totalXdNum;
    }

    public String getTotalQsNum() {
        // Same fallback as getTotalXdNum for this count: a value Strings.isBlank rejects is
        // reported as "0", and anything else is returned as stored.
        return Strings.isBlank(totalQsNum)?"0":totalQsNum;
    }

    public void setTotalQsNum(String totalQsNum) {
        this.totalQsNum = totalQsNum;
    }

    public double getDaysTotal() {
        return daysTotal;
    }

    public void setDaysTotal(double daysTotal) {
        this.daysTotal = daysTotal;
    }

    public List<DaysListTotalDto> getDaysListTotal() {
        return daysListTotal;
    }

    public void setDaysListTotal(List<DaysListTotalDto> daysListTotal) {
        this.daysListTotal = daysListTotal;
    }

    public List<GoodsListTotalDto> getGoodsListTotal() {
        return goodsListTotal;
    }

    public void setGoodsListTotal(List<GoodsListTotalDto> goodsListTotal) {
        this.goodsListTotal = goodsListTotal;
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the parcel carries no special objects such as file descriptors;
        // only primitives, strings and nested Parcelable lists are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor reads the same fields in exactly
        // this sequence with matching types, because a Parcel has no field names. Adding, removing
        // or reordering a field here without the identical change there shifts every later value;
        // for instance, the doubles after latitude would land in the wrong fields. The flags
        // argument is not consulted.
        dest.writeInt(this.oid);
        dest.writeString(this.siteCode);
        dest.writeString(this.siteName);
        dest.writeString(this.responName);
        dest.writeString(this.responPhone);
        dest.writeString(this.receivingOneName);
        dest.writeString(this.receivingOnePhone);
        dest.writeString(this.receivingTwoName);
        dest.writeString(this.receivingTwoPhone);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.defAddress);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.measure);
        dest.writeString(this.createTime);
        dest.writeInt(this.state);
        dest.writeInt(this.companyId);
        dest.writeString(this.companyName);
        dest.writeString(this.previewUrl);
        // upTime is a long and must stay paired with readLong; writing it with writeInt would
        // shorten the record and misalign oemId and everything after it.
        dest.writeLong(this.upTime);
        dest.writeInt(this.oemId);
        dest.writeString(this.contractUrl);
        dest.writeInt(this.currentMent);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.totalAccount);
        dest.writeDouble(this.runAccount);
        dest.writeString(this.settlementDate);
        dest.writeString(this.generateDate);
        dest.writeDouble(this.arrearsSum);
        dest.writeDouble(this.totalRepayment);
        dest.writeDouble(this.frozenFunds);
        dest.writeDouble(this.creditLine);
        dest.writeDouble(this.creditSurplus);
        // The raw count fields are written, not the getters' "0" fallback. A blank value therefore
        // stays blank after unparceling, and the getters apply the fallback again on the receiving
        // side.
        dest.writeString(this.totalXdNum);
        dest.writeString(this.totalQsNum);
        dest.writeDouble(this.daysTotal);
        dest.writeTypedList(this.daysListTotal);
        dest.writeTypedList(this.goodsListTotal);
    }

    /**
     * Leaves numeric fields at zero and strings and lists null until the setters fill them. Apart
     * from the two count getters and getAddress, nothing substitutes a default.
     */
    public SalesSiteInfoDto() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, consuming values strictly in
     * the write order. It is invoked through CREATOR and is protected so subclasses can chain to
     * it.
     */
    protected SalesSiteInfoDto(Parcel in) {
        this.oid = in.readInt();
        this.siteCode = in.readString();
        this.siteName = in.readString();
        this.responName = in.readString();
        this.responPhone = in.readString();
        this.receivingOneName = in.readString();
        this.receivingOnePhone = in.readString();
        this.receivingTwoName = in.readString();
        this.receivingTwoPhone = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.defAddress = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.measure = in.readString();
        this.createTime = in.readString();
        this.state = in.readInt();
        this.companyId = in.readInt();
        this.companyName = in.readString();
        this.previewUrl = in.readString();
        this.upTime = in.readLong();
        this.oemId = in.readInt();
        this.contractUrl = in.readString();
        this.currentMent = in.readInt();
        this.amount = in.readDouble();
        this.totalAccount = in.readDouble();
        this.runAccount = in.readDouble();
        this.settlementDate = in.readString();
        this.generateDate = in.readString();
        this.arrearsSum = in.readDouble();
        this.totalRepayment = in.readDouble();
        this.frozenFunds = in.readDouble();
        this.creditLine = in.readDouble();
        this.creditSurplus = in.readDouble();
        this.totalXdNum = in.readString();
        this.totalQsNum = in.readString();
        this.daysTotal = in.readDouble();
        // createTypedArrayList returns null when the writer recorded a null list, so callers of
        // getDaysListTotal and getGoodsListTotal must still handle null after a round trip.
        this.daysListTotal = in.createTypedArrayList(DaysListTotalDto.CREATOR);
        this.goodsListTotal = in.createTypedArrayList(GoodsListTotalDto.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR when unparceling, so its name and
     * modifiers cannot change; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<SalesSiteInfoDto> CREATOR = new Creator<SalesSiteInfoDto>() {
        @Override
        public SalesSiteInfoDto createFromParcel(Parcel source) {
            return new SalesSiteInfoDto(source);
        }

        @Override
        public SalesSiteInfoDto[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, used by the framework
            // when reading typed arrays of this class.
            return new SalesSiteInfoDto[size];
        }
    };

    /**
     * 省份和城市拼接，两者都为空时返回"暂无"
     *
     * @return 地址
     */
    public String getAddress() {
        // Emptiness is tested with TextUtils.isEmpty, so null and "" are treated alike. For
        // example, province null and city "" gives "暂无".
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            return "暂无";
        } else if (TextUtils.isEmpty(province)) {
            return city;
        } else if (TextUtils.isEmpty(city)) {
            return province;
        } else {
            // Both present: the two are joined directly with no separator, so province "P" and
            // city "C" give "PC". The leading empty string only forces string concatenation.
            return "" + province + city;
        }
    }
}
