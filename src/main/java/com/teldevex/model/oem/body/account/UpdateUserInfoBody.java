/*
 * Carries a display name and a head image URL for a user-profile update. The builder from
 * aBannerBody() collects either or both values. build() copies them into a new body and signs it
 * with RequestBody.getParameterSign. A value not given to the builder is copied as null rather
 * than skipped.
 */
package com.teldevex.model.oem.body.account;

import com.teldevex.model.oem.body.RequestBody;

public class UpdateUserInfoBody extends RequestBody {

    private String headImgUrl;
    private String name;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static final class UpdateUserInfoBodyBuilder {
        private String headImgUrl;
        private String name;


        private UpdateUserInfoBodyBuilder() {
        }

        public static UpdateUserInfoBodyBuilder aBannerBody() {
            return new UpdateUserInfoBodyBuilder();
        }

        /**
         * 头像地址
         *
         * @param headImgUrl
         * @return this
         */
        public UpdateUserInfoBodyBuilder withHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
            return this;
        }


        /**
         * 名称
         *
         * @param name
         * @return this
         */
        public UpdateUserInfoBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }


        public UpdateUserInfoBody build() {
            UpdateUserInfoBody updateUserInfoBody = new UpdateUserInfoBody();
            updateUserInfoBody.setName(name);
            updateUserInfoBody.setHeadImgUrl(headImgUrl);
            // The sign is computed once, after both setters have run. Changing name or headImgUrl
            // on the returned body afterwards leaves the stored sign as it was.
            String sign = RequestBody.getParameterSign(updateUserInfoBody);
            updateUserInfoBody.setSign(sign);
            return updateUserInfoBody;
        }
    }
}
