// stand-in for the shop backend's "mine" page endpoints (service phone numbers, commission and rebate totals)
package shopstub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Config.KEFUMOBILE, TCMX and RETURNLISTHEADS, computed from the orders, rebates and customers
 * in the state.
 */
class MineApi {

    static void register(ShopServer shop) {
        ShopState state = shop.state;
        shop.route("user/kefu", p -> kefu(state, p));
        shop.route("shoppingcartv1/tcmx1", p -> commission(state, p));
        shop.route("shoppingcartv1/returnlistheads", p -> rebates(state, p));
    }

    /** The service contacts, then the staff member who serves the customer user_id (if any). */
    static Object kefu(ShopState state, Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShopState.Contact c : state.kefu) {
            rows.add(contact(c.zhiwu, c.name, c.phone, c.img));
        }
        ShopState.Customer customer = state.customer(toInt(p.get("user_id")));
        ShopState.User staff = customer == null ? null : state.staff(customer.admin_id);
        if (staff != null) {
            rows.add(contact("专属业务员", staff.nickname, staff.username, ""));
        }
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("resutl", rows);
        return reply;
    }

    private static Map<String, Object> contact(String zhiwu, String name, String phone, String img) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("zhiwu", zhiwu);
        row.put("name", name);
        row.put("phone", phone);
        row.put("img", img);
        return row;
    }

    /**
     * admin_id: the staff member's orders summed per period, counted back from the request's
     * timestamp (or now) in whole days: day = today, month = the last 30 days, season = the last
     * 91, year = the last 365. count = orders, dd_amount = their amounts, tc = their commission,
     * tc_amount = the amounts of the orders that earned commission. kehu_num = the customers
     * served, dq_num = those with an expired qualification (is_gq "1").
     */
    static Object commission(ShopState state, Map<String, String> p) {
        String adminId = p.get("admin_id");
        if (state.staff(adminId) == null) {
            return ShopServer.reply(0, "业务员不存在");
        }
        long now = p.get("timestamp") != null ? TimeUnit.SECONDS.toMillis(toLong(p.get("timestamp"))) : System.currentTimeMillis();
        long today = ShopState.startOfDay(now);
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("day", period(state, adminId, today, 1));
        list.put("month", period(state, adminId, today, 30));
        list.put("season", period(state, adminId, today, 91));
        list.put("year", period(state, adminId, today, 365));
        List<ShopState.Customer> customers = state.customersOf(adminId);
        int expired = 0;
        for (ShopState.Customer c : customers) {
            if ("1".equals(c.is_gq)) {
                expired++;
            }
        }
        list.put("kehu_num", customers.size());
        list.put("dq_num", expired);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("list", list);
        return reply;
    }

    private static Map<String, Object> period(ShopState state, String adminId, long today, int days) {
        int count = 0;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal tc = BigDecimal.ZERO;
        BigDecimal tcAmount = BigDecimal.ZERO;
        for (ShopState.Order o : state.orders) {
            long age = TimeUnit.MILLISECONDS.toDays(today - ShopState.startOfDay(TimeUnit.SECONDS.toMillis(o.add_time)));
            if (adminId.equals(o.admin_id) && age >= 0 && age < days) {
                count++;
                amount = amount.add(money(o.amount));
                tc = tc.add(money(o.tc));
                if (money(o.tc).signum() > 0) {
                    tcAmount = tcAmount.add(money(o.amount));
                }
            }
        }
        Map<String, Object> bucket = new LinkedHashMap<>();
        bucket.put("count", count);
        bucket.put("dd_amount", text(amount));
        bucket.put("tc", text(tc));
        bucket.put("tc_amount", text(tcAmount));
        return bucket;
    }

    /**
     * user_id (or, if empty, the customer of loginid): alaccount = usable (arrived − used),
     * pending_account = not yet arrived, ydz_fl = arrived, ljzc = used, all_account = arrived +
     * pending; content = a notice when there is something to use.
     */
    static Object rebates(ShopState state, Map<String, String> p) {
        int userId = toInt(p.get("user_id"));
        if (state.customer(userId) == null && !AccountApi.isEmpty(p.get("loginid"))) {
            ShopState.User user = state.userByLoginid(p.get("loginid"));
            userId = user == null ? 0 : user.user_id;
        }
        if (state.customer(userId) == null) {
            return ShopServer.reply(0, "客户不存在");
        }
        BigDecimal arrived = BigDecimal.ZERO;
        BigDecimal pending = BigDecimal.ZERO;
        BigDecimal used = BigDecimal.ZERO;
        for (ShopState.Rebate r : state.rebates) {
            if (r.user_id != userId) {
                continue;
            }
            if ("arrived".equals(r.state)) {
                arrived = arrived.add(money(r.amount));
            } else if ("pending".equals(r.state)) {
                pending = pending.add(money(r.amount));
            } else if ("used".equals(r.state)) {
                used = used.add(money(r.amount));
            }
        }
        BigDecimal usable = arrived.subtract(used);
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("alaccount", text(usable));
        list.put("pending_account", text(pending));
        list.put("ydz_fl", text(arrived));
        list.put("ljzc", text(used));
        list.put("all_account", text(arrived.add(pending)));
        list.put("content", usable.signum() > 0 ? "您有" + text(usable) + "元返利金可用,下单时可抵扣" : "");
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("list", list);
        return reply;
    }

    static BigDecimal money(String s) {
        return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String text(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return System.currentTimeMillis() / 1000;
        }
    }
}
