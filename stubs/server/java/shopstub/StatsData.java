// stand-in for part of the shop backend's database: the coupons and the other data the statistics read beside the orders (a part of ShopState)
package shopstub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Seeded under "stats" (stats-seed.json). Callers lock on the ShopState, as for the rest of it.
 */
public class StatsData {

    /**
     * A coupon the shop offers. type "1" 品类, "2" 商品, "3" 厂家, else 通用; cjgoods_id the
     * comma-separated goods ids it covers (empty: every goods). It is valid from start_days to
     * end_days, counted in days from today (negative: in the past).
     */
    public static class Coupon {
        public int id;
        public String title;
        public String coupon_price;
        public String use_min_price;
        public String type;
        public String cjgoods_id;
        public int is_diejia;
        public int start_days;
        public int end_days;

        /** Unix seconds of the first day's start. */
        public long startTime() {
            return day(start_days);
        }

        /** Unix seconds of the last day's end. */
        public long endTime() {
            return day(end_days + 1) - 1;
        }

        private static long day(int fromToday) {
            long today = ShopState.startOfDay(System.currentTimeMillis());
            return TimeUnit.MILLISECONDS.toSeconds(today + TimeUnit.DAYS.toMillis(fromToday));
        }
    }

    /** A coupon an account claimed; used once an order spent it (order_sn). */
    public static class Claim {
        public int user_id;
        public int coupon_id;
        public boolean used;
        public String order_sn;
    }

    /** What the customer lists and the credit overview read of a customer beside ShopState.Customer. */
    public static class Account {
        /** The receiver (收货人), the days since the account was opened, the credit lines. */
        public String shouhuoman;
        public int reg_days;
        public String jichu;
        public String linshi;
        /** The invoice heading: its kind (企业/个人) and name. */
        public String fp_zl;
        public String taitou;
    }

    /** A qualification warning of a customer: expirationtype 1 expired (资质到期), else expiring soon (资质预警). */
    public static class Warning {
        public int user_id;
        public int expirationtype;
        public String text;
    }

    public List<Coupon> coupons = new ArrayList<>();
    public List<Claim> claimed = new ArrayList<>();
    /** Each staff member's direct subordinates (admin_id → their admin_ids). */
    public Map<String, List<String>> subordinates = new HashMap<>();
    /** Keyed by the customer's user_id. */
    public Map<String, Account> accounts = new HashMap<>();
    public List<Warning> warnings = new ArrayList<>();

    /** The staff member and everyone under them, at any depth. */
    public List<String> team(String adminId) {
        List<String> team = new ArrayList<>();
        team.add(adminId);
        for (int i = 0; i < team.size(); i++) {
            List<String> under = subordinates.get(team.get(i));
            if (under != null) {
                for (String id : under) {
                    if (!team.contains(id)) {
                        team.add(id);
                    }
                }
            }
        }
        return team;
    }

    public Coupon coupon(int id) {
        for (Coupon c : coupons) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public Claim claim(int userId, int couponId) {
        for (Claim c : claimed) {
            if (c.user_id == userId && c.coupon_id == couponId) {
                return c;
            }
        }
        return null;
    }

    /** The claims of one account, in the order they were made. */
    public List<Claim> claimsOf(int userId) {
        List<Claim> list = new ArrayList<>();
        for (Claim c : claimed) {
            if (c.user_id == userId) {
                list.add(c);
            }
        }
        return list;
    }

    /**
     * The coupons the account claimed and can spend now (unused, started, not expired), as the
     * rows of ORDERSN's "yhq" (OrderSnBean.YhqBean: id, type, is_diejia, coupon_title,
     * coupon_price, use_min_price, cjgoods_id).
     */
    public List<Map<String, Object>> usableCoupons(int userId) {
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Claim claim : claimsOf(userId)) {
            Coupon c = coupon(claim.coupon_id);
            if (c == null || claim.used || now < c.startTime() || now > c.endTime()) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", c.id);
            row.put("type", MineApi.toInt(c.type));
            row.put("is_diejia", c.is_diejia);
            row.put("coupon_title", c.title);
            row.put("coupon_price", c.coupon_price);
            row.put("use_min_price", c.use_min_price);
            row.put("cjgoods_id", c.cjgoods_id == null ? "" : c.cjgoods_id);
            rows.add(row);
        }
        return rows;
    }

    /**
     * Spends a claimed, usable coupon on an order; false when the account cannot spend it
     * (not claimed, used already, not started or expired).
     */
    public boolean useCoupon(int userId, int couponId, String orderSn) {
        Claim claim = claim(userId, couponId);
        Coupon c = coupon(couponId);
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        if (claim == null || c == null || claim.used || now < c.startTime() || now > c.endTime()) {
            return false;
        }
        claim.used = true;
        claim.order_sn = orderSn;
        return true;
    }
}
