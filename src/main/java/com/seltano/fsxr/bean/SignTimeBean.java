/*
 * Reply whose data holds integralTotal and integral as strings, signDayNum as an int, the signBool
 * flag, key and id strings, and the signDay and earnlist lists. SignDayBean entries pair a boolean
 * status and an int integral with a value string. EarnlistBean entries hold the strings imgUrl,
 * value, showValue, perform and key. Both nested classes sit inside DataBean, so outside code
 * names them as SignTimeBean.DataBean.SignDayBean and SignTimeBean.DataBean.EarnlistBean.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class SignTimeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A String, while SignDayBean.integral is an int, so adding day amounts to it needs
         * parsing first. Integer.parseInt would throw NumberFormatException on a non-numeric or
         * null value.
         */
        private String integralTotal;
        /**
         * Defaults to 0 when absent. It is a separate field from the signDay list, so nothing here
         * makes it equal that list's size.
         */
        private int signDayNum;
        private List<SignDayBean> signDay;
        private List<EarnlistBean> earnlist;
        private String key;
        private String integral;
        private String id;
        private boolean signBool;

        public String getIntegralTotal() {
            return integralTotal;
        }

        public int getSignDayNum() {
            return signDayNum;
        }

        public List<SignDayBean> getSignDay() {
            return signDay;
        }

        public List<EarnlistBean> getEarnlist() {
            return earnlist;
        }

        public String getKey() {
            return key;
        }

        public String getIntegral() {
            return integral;
        }

        public String getId() {
            return id;
        }

        public boolean isSignBool() {
            return signBool;
        }

        public static class SignDayBean {
            private boolean status;
            private int integral;
            private String value;

            public boolean isStatus() {
                return status;
            }

            public int getIntegral() {
                return integral;
            }

            public String getValue() {
                return value;
            }
        }

        public static class EarnlistBean {
            private String imgUrl;
            private String value;
            private String showValue;
            private String perform;
            private String key;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getValue() {
                return value;
            }

            public String getShowValue() {
                return showValue;
            }

            public String getPerform() {
                return perform;
            }

            public String getKey() {
                return key;
            }
        }
    }
}
