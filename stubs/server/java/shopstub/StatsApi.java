// stand-in for the shop backend's the customer, statistics, invoice and coupon endpoints (areas O, P, Q, R)
package shopstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Coupons (COUPON, RECEIVE, MYRECEIVE) computed from StatsData, and the customer and
 * statistics endpoints computed from the orders, customers and staff in the state.
 */
class StatsApi {

    /** Rows a COUPON page holds. */
    static final int PAGE = 10;

    static void register(ShopServer shop) {
        ShopState state = shop.state;
        shop.route("coupon/index", p -> coupons(state, p));
        shop.route("coupon/receive", p -> receive(state, p));
        shop.route("coupon/mycoupon", p -> myCoupons(state, p));
    }

    private static long now() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    /**
     * user_id, page (1 and below: the first): the coupons on offer that have not expired, PAGE
     * a page; used is the account's claim ({"order_sn": ...}) or null when not claimed.
     */
    static Object coupons(ShopState state, Map<String, String> p) {
        int userId = MineApi.toInt(p.get("user_id"));
        int page = Math.max(1, MineApi.toInt(p.get("page")));
        List<StatsData.Coupon> open = new ArrayList<>();
        for (StatsData.Coupon c : state.stats.coupons) {
            if (now() <= c.endTime()) {
                open.add(c);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(open.size(), page * PAGE); i++) {
            StatsData.Coupon c = open.get(i);
            StatsData.Claim claim = state.stats.claim(userId, c.id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", c.id);
            row.put("title", c.title);
            row.put("coupon_price", c.coupon_price);
            row.put("use_min_price", c.use_min_price);
            row.put("end_time", String.valueOf(c.endTime()));
            row.put("type", c.type);
            if (claim != null) {
                Map<String, Object> used = new LinkedHashMap<>();
                used.put("order_sn", claim.order_sn == null ? "" : claim.order_sn);
                row.put("used", used);
            }
            rows.add(row);
        }
        Map<String, Object> reply = ShopServer.reply(1, rows.isEmpty() ? "暂无优惠券" : "获取成功");
        reply.put("result", rows);
        return reply;
    }

    /** user_id, id: the customer claims the coupon, once; an expired one can't be claimed. */
    static Object receive(ShopState state, Map<String, String> p) {
        int userId = MineApi.toInt(p.get("user_id"));
        if (state.customer(userId) == null) {
            return ShopServer.reply(0, "请先选择客户");
        }
        StatsData.Coupon c = state.stats.coupon(MineApi.toInt(p.get("id")));
        if (c == null) {
            return ShopServer.reply(0, "优惠券不存在");
        }
        if (now() > c.endTime()) {
            return ShopServer.reply(0, "优惠券已过期");
        }
        if (state.stats.claim(userId, c.id) != null) {
            return ShopServer.reply(0, "您已领取过该优惠券");
        }
        StatsData.Claim claim = new StatsData.Claim();
        claim.user_id = userId;
        claim.coupon_id = c.id;
        state.stats.claimed.add(claim);
        return ShopServer.reply(1, "领取成功");
    }

    /**
     * user_id: the account's claimed coupons; status 0 unused, 1 used, 2 expired unused;
     * add_time is when the coupon starts, end_time when it ends (unix seconds).
     */
    static Object myCoupons(ShopState state, Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (StatsData.Claim claim : state.stats.claimsOf(MineApi.toInt(p.get("user_id")))) {
            StatsData.Coupon c = state.stats.coupon(claim.coupon_id);
            if (c == null) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("coupon_title", c.title);
            row.put("coupon_price", c.coupon_price);
            row.put("use_min_price", c.use_min_price);
            row.put("add_time", String.valueOf(c.startTime()));
            row.put("end_time", String.valueOf(c.endTime()));
            row.put("type", c.type);
            row.put("status", claim.used ? 1 : now() > c.endTime() ? 2 : 0);
            rows.add(row);
        }
        Map<String, Object> reply = ShopServer.reply(rows.isEmpty() ? 0 : 1, rows.isEmpty() ? "暂无优惠券" : "获取成功");
        reply.put("result", rows);
        return reply;
    }
}
