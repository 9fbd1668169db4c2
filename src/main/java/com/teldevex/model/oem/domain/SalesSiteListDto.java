/*
 * Carries a sales site as a list entry: the same identity, contact, location, company and contract
 * fields as the detail record, plus siteType. Of the detail record's money fields it keeps only
 * amount and runAccount, and it has no nested lists. It passes between Android components as a
 * Parcelable, and its writeToParcel and Parcel constructor must process the fields in one
 * identical order. Two display helpers build text from the stored fields: getFullAddress joins
 * province and city, and getResponseInfo joins the responsible person's name and phone. Each falls
 * back to "暂无" when both inputs are empty.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SalesSiteListDto implements Parcelable {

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
    /**
     * siteType exists only in this class and sits between contractUrl and currentMent in the
     * parcel order. It is written with writeInt and read with readInt at that same position.
     */
    private int siteType;
    private int currentMent;
    private double amount;
    private double runAccount;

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

    public int getSiteType() {
        return siteType;
    }

    public void setSiteType(int siteType) {
        this.siteType = siteType;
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

    public double getRunAccount() {
        return runAccount;
    }

    public void setRunAccount(double runAccount) {
        this.runAccount = runAccount;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds only primitives and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order, and the Parcel constructor reads them back in
        // the same order with matching types. Any field added to the class must be inserted at the
        // same spot on both sides, or every later value is read into the wrong field.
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
        // upTime is the one long in the record; keeping writeLong paired with readLong keeps oemId
        // and the fields after it aligned.
        dest.writeLong(this.upTime);
        dest.writeInt(this.oemId);
        dest.writeString(this.contractUrl);
        dest.writeInt(this.siteType);
        dest.writeInt(this.currentMent);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.runAccount);
    }

    /**
     * Leaves numbers at zero and strings null until setters fill them. Both display helpers cope
     * with a null province, city, name or phone because TextUtils.isEmpty treats null as empty.
     */
    public SalesSiteListDto() {
    }

    /**
     * Invoked through CREATOR to rebuild an instance, reading values strictly in the order
     * writeToParcel wrote them.
     */
    protected SalesSiteListDto(Parcel in) {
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
        this.siteType = in.readInt();
        this.currentMent = in.readInt();
        this.amount = in.readDouble();
        this.runAccount = in.readDouble();
    }

    /**
     * Must remain a public static final field named CREATOR, since Android looks it up by that
     * name when unparceling this class.
     */
    public static final Creator<SalesSiteListDto> CREATOR = new Creator<SalesSiteListDto>() {
        @Override
        public SalesSiteListDto createFromParcel(Parcel source) {
            return new SalesSiteListDto(source);
        }

        @Override
        public SalesSiteListDto[] newArray(int size) {
            // Returns a null-filled array of the requested size for the framework's typed array
            // reads.
            return new SalesSiteListDto[size];
        }
    };

    /**
     * province 与 city 拼接，都为空时返回"暂无"
     *
     * @return 地址
     */
    public String getFullAddress() {
        // Each non-empty part is appended in province-then-city order with no separator. Province
        // "P" and city "C" give "PC", and city "C" alone gives "C".
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(province)) {
            sb.append(province);
        }
        if (!TextUtils.isEmpty(city)) {
            sb.append(city);
        }
        String address = sb.toString();
        // The placeholder is chosen only when both parts were empty or null, so this yields the
        // same text as SalesSiteInfoDto.getAddress for the same inputs.
        if (TextUtils.isEmpty(address)) {
            address = "暂无";
        }
        return address;
    }


    /**
     * responName 与 responPhone 以逗号拼接，都为空时返回"暂无"
     *
     * @return 负责人信息
     */
    public String getResponseInfo() {
        // Emptiness is checked with TextUtils.isEmpty, so null and "" count as missing. A lone
        // name or a lone phone is returned by itself without a comma.
        if (TextUtils.isEmpty(responPhone) && TextUtils.isEmpty(responName)) {
            return "暂无";
        } else if (TextUtils.isEmpty(responPhone)) {
            return responName;
        } else if (TextUtils.isEmpty(responName)) {
            return responPhone;
        } else {
            // Both present: the name comes first, then a comma with no space, then the phone, so
            // name "N" and phone "P" give "N,P".
            return responName + "," + responPhone;
        }
    }
}
