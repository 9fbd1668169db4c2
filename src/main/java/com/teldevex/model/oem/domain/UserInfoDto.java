/*
 * greenDAO entity stored in the user table and keyed by oid, holding a user's names, contact and
 * session strings and today's sales figures. Most fields map straight to columns.
 * platformAnnouncement is a nested NoticeBean that NoticeBeanConvert turns into a JSON string with
 * Gson on write and back into an object on read. The all-argument constructor takes every
 * persisted field in declaration order, so adding or moving a field means changing it too.
 */
package com.teldevex.model.oem.domain;

import com.google.gson.Gson;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

@Entity(nameInDb = "user")
public class UserInfoDto {
    /**
     * The String oid is the primary key, so two rows with the same oid cannot coexist in the
     * table.
     */
    @Id
    private String oid;
    private String oemId;
    private String title;
    private String oemName;
    private String name;
    private String headImgUrl;
    /**
     * lastLogintime and saveTime are primitive longs, so an unset time is 0 rather than null.
     */
    private long lastLogintime;
    private double todaySalesAmount;
    /**
     * todayOrderNum is a string, while todaySalesAmount and todaySalesNum beside it are doubles,
     * so each needs its own handling.
     */
    private String todayOrderNum;
    private double todaySalesNum;
    private String rawMaterialSupplier;
    private String pushAlias;
    private String token;
    private String salt;
    private String phone;
    private String account;
    private String logistics;
    /**
     * Stored in one String column: greenDAO calls NoticeBeanConvert to serialise the whole
     * NoticeBean to JSON on save and to parse it back on load.
     */
    @Convert(converter = NoticeBeanConvert.class, columnType = String.class)
    private NoticeBean platformAnnouncement;
    private long saveTime;

    public UserInfoDto() {
    }

    /**
     * Parameter order matches field declaration order; each value is assigned as given, with no
     * checks.
     */
    public UserInfoDto(String oid, String oemId, String title, String oemName, String name, String headImgUrl, long lastLogintime, double todaySalesAmount, String todayOrderNum, double todaySalesNum, String rawMaterialSupplier, String pushAlias, String token, String salt, String phone, String account, String logistics, NoticeBean platformAnnouncement, long saveTime) {
        this.oid = oid;
        this.oemId = oemId;
        this.title = title;
        this.oemName = oemName;
        this.name = name;
        this.headImgUrl = headImgUrl;
        this.lastLogintime = lastLogintime;
        this.todaySalesAmount = todaySalesAmount;
        this.todayOrderNum = todayOrderNum;
        this.todaySalesNum = todaySalesNum;
        this.rawMaterialSupplier = rawMaterialSupplier;
        this.pushAlias = pushAlias;
        this.token = token;
        this.salt = salt;
        this.phone = phone;
        this.account = account;
        this.logistics = logistics;
        this.platformAnnouncement = platformAnnouncement;
        this.saveTime = saveTime;
    }

    public String getTitle() {
        return title;
    }

    public NoticeBean getPlatformAnnouncement() {
        return platformAnnouncement;
    }

    public void setPlatformAnnouncement(NoticeBean platformAnnouncement) {
        this.platformAnnouncement = platformAnnouncement;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOemId() {
        return oemId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public String getOemName() {
        return oemName;
    }

    public void setOemName(String oemName) {
        this.oemName = oemName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public long getLastLogintime() {
        return lastLogintime;
    }

    public void setLastLogintime(long lastLogintime) {
        this.lastLogintime = lastLogintime;
    }

    public double getTodaySalesAmount() {
        return todaySalesAmount;
    }

    public void setTodaySalesAmount(double todaySalesAmount) {
        this.todaySalesAmount = todaySalesAmount;
    }

    public String getTodayOrderNum() {
        return todayOrderNum;
    }

    public void setTodayOrderNum(String todayOrderNum) {
        this.todayOrderNum = todayOrderNum;
    }

    public double getTodaySalesNum() {
        return todaySalesNum;
    }

    public void setTodaySalesNum(double todaySalesNum) {
        this.todaySalesNum = todaySalesNum;
    }

    public String getRawMaterialSupplier() {
        return rawMaterialSupplier;
    }

    public void setRawMaterialSupplier(String rawMaterialSupplier) {
        this.rawMaterialSupplier = rawMaterialSupplier;
    }

    public String getPushAlias() {
        return pushAlias;
    }

    public void setPushAlias(String pushAlias) {
        this.pushAlias = pushAlias;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Announcement payload that Gson fills from JSON. previewUrl and url are typed Object, so Gson
     * gives a String for a JSON string, a Double for a number and a map for a JSON object.
     */
    public static class NoticeBean {

        private int oid;
        private int browseAmount;
        private int columnId;
        private long createTime;
        private int praiseAmount;
        private Object previewUrl;
        private long stateTime;
        private String title;
        private int type;
        private Object url;
        private String contentStr;

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public int getBrowseAmount() {
            return browseAmount;
        }

        public void setBrowseAmount(int browseAmount) {
            this.browseAmount = browseAmount;
        }

        public int getColumnId() {
            return columnId;
        }

        public void setColumnId(int columnId) {
            this.columnId = columnId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getPraiseAmount() {
            return praiseAmount;
        }

        public void setPraiseAmount(int praiseAmount) {
            this.praiseAmount = praiseAmount;
        }

        public Object getPreviewUrl() {
            return previewUrl;
        }

        public void setPreviewUrl(Object previewUrl) {
            this.previewUrl = previewUrl;
        }

        public long getStateTime() {
            return stateTime;
        }

        public void setStateTime(long stateTime) {
            this.stateTime = stateTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public String getContentStr() {
            return contentStr;
        }

        public void setContentStr(String contentStr) {
            this.contentStr = contentStr;
        }
    }

    /**
     * Each converter holds its own Gson instance and reuses it for every conversion.
     */
    public static class NoticeBeanConvert implements PropertyConverter<NoticeBean, String> {

        private Gson gson = new Gson();

        @Override
        public NoticeBean convertToEntityProperty(String databaseValue) {
            // A null column value gives a null NoticeBean, since Gson returns null for null input.
            return gson.fromJson(databaseValue, NoticeBean.class);
        }

        @Override
        public String convertToDatabaseValue(NoticeBean entityProperty) {
            // A null announcement is written as the JSON text "null", which parses back to null on
            // load.
            return gson.toJson(entityProperty);
        }
    }
}
