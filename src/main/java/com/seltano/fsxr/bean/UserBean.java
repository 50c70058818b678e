/*
 * Carries a user's profile under data: phone, userToken, comeFrom, icon, userId, realName, bio,
 * gender, approve and volunteerStatus, all read through getters.
 */
package com.seltano.fsxr.bean;

public class UserBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;
        private String userToken;
        private String comeFrom;
        private String icon;
        /**
         * This is a primitive int, so an absent id reads as 0 rather than null, and callers can't
         * tell a missing id from 0.
         */
        private int userId;
        private String realName;
        private String bio;
        private String gender;
        /**
         * gender and approve are strings, not enums, so callers compare raw values.
         */
        private String approve;
        /**
         * Defaults to false when not filled.
         */
        private boolean volunteerStatus;

        public String getPhone() {
            return phone;
        }

        public String getUserToken() {
            return userToken;
        }

        public String getComeFrom() {
            return comeFrom;
        }

        public String getIcon() {
            return icon;
        }

        public int getUserId() {
            return userId;
        }

        public String getRealName() {
            return realName;
        }

        public String getBio() {
            return bio;
        }

        public String getGender() {
            return gender;
        }

        public String getApprove() {
            return approve;
        }

        public boolean isVolunteerStatus() {
            return volunteerStatus;
        }
    }
}
