/*
 * Models the login reply as a token plus account details, with two nested lists: posts in
 * shenfe.result and customers in kehu.result. Each list sits behind its own wrapper object, so
 * reaching a post or a customer means checking the wrapper for null and then its result list. All
 * members are read-only.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of the login endpoint. status 1 = logged in, -6 = this WeChat openid is bound to no
 * account (the app then offers to bind it), anything else = refused, msg says why.
 */
public class LoginEntity extends BaseBean {

    private ResultBeanXX result;

    public ResultBeanXX getResult() {
        return result;
    }

    /**
     * The account: type 1 staff (业务员), 2 customer, 3 customer's 专员 (stored by the app as 2).
     * role 1 客户 / 2 业务员 / 3 省总. admin_id is set for staff, loginid for customers.
     */
    public static class ResultBeanXX {
        private String token;
        /**
         * type is an int and role is a String, so they need different comparisons: type == 1, but
         * "1".equals(role).
         */
        private int type;
        private String username;
        private String role;
        private String nickname;
        private String representative;
        /**
         * Both ids are strings. The one that does not apply to the account type may be null, so
         * check it before use.
         */
        private String loginid;
        private String admin_id;
        private ShenfeBean shenfe;
        private KehuBean kehu;

        public String getToken() {
            return token;
        }

        public int getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public String getRole() {
            return role;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRepresentative() {
            return representative;
        }

        public String getLoginid() {
            return loginid;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public ShenfeBean getShenfe() {
            return shenfe;
        }

        public KehuBean getKehu() {
            return kehu;
        }

        /**
         * The staff member's posts (职务); the current one has is_this 2.
         */
        public static class ShenfeBean {
            private List<ResultBeanX> result;

            public List<ResultBeanX> getResult() {
                return result;
            }

            public static class ResultBeanX {
                /**
                 * A primitive int, so a post without the flag reads as 0, which is not the
                 * current-post value 2. If no post has 2, there is no current post to pick.
                 */
                private int is_this;
                private String name;
                /**
                 * An int post id that is also 0 when missing, so 0 cannot be told apart from an
                 * absent id.
                 */
                private int id;

                public int getIs_this() {
                    return is_this;
                }

                public String getName() {
                    return name;
                }

                public int getId() {
                    return id;
                }
            }
        }

        /**
         * The customers this account buys for; the first one becomes the current customer.
         */
        public static class KehuBean {
            private List<ResultBean> result;

            public List<ResultBean> getResult() {
                return result;
            }

            /**
             * is_gq "1" = a qualification has expired (content says which); fw_ids = the
             * business-scope ids, comma-separated.
             */
            public static class ResultBean {
                private String nickname;
                /**
                 * A primitive int, so a missing user_id reads as 0.
                 */
                private int user_id;
                /**
                 * A string flag, so test it with "1".equals(...), not ==.
                 */
                private String is_gq;
                /**
                 * "3,7".split(",") gives ["3","7"], but "".split(",") gives one empty string, so
                 * drop blank parts before parsing them as ids.
                 */
                private String fw_ids;
                private String content;
                private String address;

                public String getNickname() {
                    return nickname;
                }

                public int getUser_id() {
                    return user_id;
                }

                public String getIs_gq() {
                    return is_gq;
                }

                public String getFw_ids() {
                    return fw_ids;
                }

                public String getContent() {
                    return content;
                }

                public String getAddress() {
                    return address;
                }
            }
        }
    }
}
