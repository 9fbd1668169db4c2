/*
 * Holds one row of a site list, covering company, contacts, text coordinates, order totals,
 * project, several state fields and a no-go flag, and lets Android components pass it to each
 * other as a Parcelable. writeToParcel and the Parcel constructor handle the same 27 fields in the
 * same fixed sequence, which differs from the declaration order. CREATOR rebuilds objects through
 * that constructor. The class adds no logic beyond storage, so every value comes back exactly as
 * it was written.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteListItemDto implements Parcelable{

    /**所属公司*/
    private String company;
    /**所属公司编号*/
    private String companyCode;
    /**站点地址*/
    private String address;
    /**站点创建时间*/
    private long createTime;
    /**站点负责人*/
    private String responName;
    /**站点负责人电话*/
    private String responPhone;
    /**站点接收人一*/
    private String receivingOneName;
    /**站点接收人一电话*/
    private String receivingOnePhone;
    /**站点接收人二*/
    private String receivingTwoName;
    /**站点接收人二电话*/
    private String receivingTwoPhone;
    /**站点编号*/
    private String siteCode;
    /**站点经度*/
    private String longitude;
    /**站点纬度*/
    private String latitude;
    /**站点大订单总计*/
    private double grandOrder;
    /**站点子订单总计*/
    private double grandPrices;
    /**站点详细地址*/
    private String defAddress;
    /**站点项目id*/
    private int projectId;
    /**站点地理位置 省*/
    private String province;
    /**站点地理位置 市*/
    private String city;
    /**站点状态*/
    private String state;
    /**
     * Integer status carried alongside the string state and siteState fields. Nothing in this
     * class relates the three to one another.
     */
    private int status;
    /**站点名称*/
    private String siteName;
    /**计量纠纷*/
    private String measure;
    /**站点状态*/
    private String siteState;
    /**站点所属人群*/
    private String siteType;
    /**是否禁入*/
    private int noGoZone;    //1-是，0-否


    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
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

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public double getGrandOrder() {
        return grandOrder;
    }

    public void setGrandOrder(double grandOrder) {
        this.grandOrder = grandOrder;
    }

    public double getGrandPrices() {
        return grandPrices;
    }

    public void setGrandPrices(double grandPrices) {
        this.grandPrices = grandPrices;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getSiteState() {
        return siteState;
    }

    public void setSiteState(String siteState) {
        this.siteState = siteState;
    }

    public String getSiteType() {
        return siteType;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    /**
     * Backing field for the previewUrl accessors above. Like the other fields, it is written to
     * and read from the Parcel.
     */
    private String previewUrl;

    public int getNoGoZone() {
        return noGoZone;
    }

    public void setNoGoZone(int noGoZone) {
        this.noGoZone = noGoZone;
    }


    /**
     * Public no-argument constructor for building a row through setters. The Parcel constructor is
     * kept separate for rebuilding a row from a Parcel.
     */
    public SiteListItemDto() {
    }

    /**
     * Returning 0 declares that the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel records values by position only. This sequence must therefore stay identical to the
     * constructor below, including where the double, long and int values sit among the strings.
     * Adding a field to one method and not the other shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a marker and read back as null, so unset text fields survive
        // the round trip.
        dest.writeString(this.siteName);
        dest.writeString(this.siteCode);
        dest.writeString(this.responName);
        dest.writeString(this.responPhone);
        dest.writeString(this.receivingOneName);
        dest.writeString(this.receivingOnePhone);
        dest.writeString(this.receivingTwoName);
        dest.writeString(this.receivingTwoPhone);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.defAddress);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.measure);
        dest.writeString(this.siteState);
        // Primitives need readDouble, readLong and readInt calls at the same positions, because
        // reading with the wrong type consumes the wrong number of bytes.
        dest.writeDouble(this.grandOrder);
        dest.writeDouble(this.grandPrices);
        dest.writeLong(this.createTime);
        dest.writeInt(this.projectId);
        dest.writeString(this.state);
        dest.writeString(this.siteType);
        dest.writeString(this.companyCode);
        dest.writeString(this.company);
        dest.writeInt(this.status);
        dest.writeString(this.previewUrl);
        dest.writeString(this.address);
        // Last value written. Appending a new field after it, in both methods, leaves every
        // earlier position unchanged.
        dest.writeInt(this.noGoZone);
    }

    /**
     * Reads in exactly the order that writeToParcel used. It is protected, so other code outside
     * the package and its subclasses builds rows through CREATOR or the public constructor.
     */
    protected SiteListItemDto(Parcel in) {
        this.siteName = in.readString();
        this.siteCode = in.readString();
        this.responName = in.readString();
        this.responPhone = in.readString();
        this.receivingOneName = in.readString();
        this.receivingOnePhone = in.readString();
        this.receivingTwoName = in.readString();
        this.receivingTwoPhone = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.defAddress = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.measure = in.readString();
        this.siteState = in.readString();
        this.grandOrder = in.readDouble();
        this.grandPrices = in.readDouble();
        this.createTime = in.readLong();
        this.projectId = in.readInt();
        this.state = in.readString();
        this.siteType = in.readString();
        this.companyCode = in.readString();
        this.company = in.readString();
        this.status = in.readInt();
        this.previewUrl = in.readString();
        this.address = in.readString();
        this.noGoZone = in.readInt();
    }

    /**
     * Android finds this public static field by name to rebuild instances. newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<SiteListItemDto> CREATOR = new Creator<SiteListItemDto>() {
        @Override
        public SiteListItemDto createFromParcel(Parcel source) {
            return new SiteListItemDto(source);
        }

        @Override
        public SiteListItemDto[] newArray(int size) {
            return new SiteListItemDto[size];
        }
    };
}
