// stand-in for the shop backend's customer, statistics, invoice and coupon endpoints
package shopstub;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
        shop.route("user/xiashukehu", p -> customers(state, p));
        shop.route("myachievements/index", p -> figures(state, p));
        shop.route("myachievements/subordinateperformance", p -> subordinates(state, p));
        shop.route("myachievements/info", p -> byDay(state, p));
        shop.route("myachievements/infotwo", p -> oneDay(state, p));
        shop.route("myachievements/myranking", p -> goodsRanking(state, p));
        shop.route("myachievements/goodssales", p -> goodsSales(state, p));
        shop.route("myachievements/mycustomer", p -> customerRanking(state, p));
        shop.route("myachievements/mycustomerstatistics", p -> customerGoods(state, p));
        shop.route("credit/index", p -> credit(state, p));
        shop.route("myachievements/qualificationreminder", p -> warnings(state, p));
        shop.route("shoppingcartv1/tclist", p -> commissionList(state, p));
        shop.route("shoppingcartv1/returnlistbody", p -> rebateList(state, p));
        shop.route("shoppingcartv1/fapiaolist", p -> invoices(shop, p));
    }

    // ---- whose orders a statistics request covers, and when ----

    /** A staff request (type other than "2", admin_id a staff member): that member's team. */
    private static boolean staffRequest(ShopState state, Map<String, String> p) {
        return !"2".equals(p.get("type")) && state.staff(p.get("admin_id")) != null;
    }

    /**
     * The orders a request covers, newest first: those of the staff member's team (themselves and
     * everyone under them), or else those of the customer user_id; refused (3) and cancelled (4)
     * orders are no sales and are left out.
     */
    static List<ShopState.Order> covered(ShopState state, Map<String, String> p) {
        boolean staff = staffRequest(state, p);
        List<String> team = staff ? state.stats.team(p.get("admin_id")) : new ArrayList<>();
        int userId = MineApi.toInt(p.get("user_id"));
        List<ShopState.Order> list = new ArrayList<>();
        for (ShopState.Order o : state.orders) {
            if (o.order_status == 3 || o.order_status == 4) {
                continue;
            }
            if (staff ? team.contains(o.admin_id) : o.user_id == userId && userId != 0) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(b.add_time, a.add_time));
        return list;
    }

    /** The customers a staff request covers (the team's), or the customer user_id itself. */
    static List<ShopState.Customer> coveredCustomers(ShopState state, Map<String, String> p) {
        List<ShopState.Customer> list = new ArrayList<>();
        if (staffRequest(state, p)) {
            for (String adminId : state.stats.team(p.get("admin_id"))) {
                list.addAll(state.customersOf(adminId));
            }
        } else if (state.customer(MineApi.toInt(p.get("user_id"))) != null) {
            list.add(state.customer(MineApi.toInt(p.get("user_id"))));
        }
        return list;
    }

    /**
     * "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" as unix seconds; a bare date as the day's start, or
     * its end when end is set. Empty: no bound (Long.MIN_VALUE / MAX_VALUE).
     */
    static long bound(String text, boolean end) {
        if (AccountApi.isEmpty(text)) {
            return end ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        try {
            String t = text.trim();
            if (t.length() > 10) {
                return TimeUnit.MILLISECONDS.toSeconds(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime());
            }
            long day = new SimpleDateFormat("yyyy-MM-dd").parse(t).getTime();
            return TimeUnit.MILLISECONDS.toSeconds(end ? day + TimeUnit.DAYS.toMillis(1) - 1000 : day);
        } catch (ParseException e) {
            return end ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
    }

    /** The covered orders between starttime and endtime. */
    static List<ShopState.Order> between(List<ShopState.Order> orders, Map<String, String> p) {
        long from = bound(p.get("starttime"), false);
        long to = bound(p.get("endtime"), true);
        List<ShopState.Order> list = new ArrayList<>();
        for (ShopState.Order o : orders) {
            if (o.add_time >= from && o.add_time <= to) {
                list.add(o);
            }
        }
        return list;
    }

    /** The orders whose order_id is in the list "[12, 15]" (or "12,15"). */
    static List<ShopState.Order> byIds(ShopState state, String ids) {
        List<Integer> wanted = new ArrayList<>();
        for (String id : (ids == null ? "" : ids.replace("[", "").replace("]", "")).split(",")) {
            if (!id.trim().isEmpty()) {
                wanted.add(MineApi.toInt(id));
            }
        }
        List<ShopState.Order> list = new ArrayList<>();
        for (ShopState.Order o : state.orders) {
            if (wanted.contains(o.order_id)) {
                list.add(o);
            }
        }
        return list;
    }

    static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(TimeUnit.SECONDS.toMillis(seconds)));
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(TimeUnit.SECONDS.toMillis(seconds)));
    }

    static BigDecimal sum(List<ShopState.Order> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (ShopState.Order o : orders) {
            sum = sum.add(MineApi.money(o.amount));
        }
        return sum;
    }

    static BigDecimal line(ShopState.Line l) {
        return MineApi.money(l.price).multiply(BigDecimal.valueOf(l.goods_num));
    }

    static String nickname(ShopState state, int userId) {
        ShopState.Customer c = state.customer(userId);
        return c == null ? "" : c.nickname;
    }

    /** Adds amount under key, keeping the first-seen order. */
    private static void add(Map<String, BigDecimal> sums, String key, BigDecimal amount) {
        sums.put(key, sums.getOrDefault(key, BigDecimal.ZERO).add(amount));
    }

    /** The sums as rows {name: key, price: sum}, the largest first. */
    private static List<Map<String, Object>> ranked(Map<String, BigDecimal> sums, String name) {
        List<Map.Entry<String, BigDecimal>> entries = new ArrayList<>(sums.entrySet());
        entries.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : entries) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(name, e.getKey());
            row.put("price", MineApi.text(e.getValue()));
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put(key, value);
        return reply;
    }

    // ---- customers ----

    /**
     * XIASHUKEHU: the customers the staff member's team serves: nickname, receiver, the day the
     * account was opened, the staff member serving it (推广代表), the number of expired
     * qualifications ("" when none) and the customer's login id.
     */
    static Object customers(ShopState state, Map<String, String> p) {
        if (!staffRequest(state, p)) {
            return ShopServer.reply(0, "业务员不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        long today = TimeUnit.MILLISECONDS.toSeconds(ShopState.startOfDay(System.currentTimeMillis()));
        for (ShopState.Customer c : coveredCustomers(state, p)) {
            StatsData.Account a = state.stats.accounts.get(String.valueOf(c.user_id));
            ShopState.User staff = state.staff(c.admin_id);
            String loginid = "";
            for (ShopState.User u : state.users) {
                if (u.type == 2 && u.user_id == c.user_id) {
                    loginid = u.loginid;
                    break;
                }
            }
            int expired = expired(state, c);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", c.user_id);
            row.put("loginid", loginid);
            row.put("nickname", c.nickname);
            row.put("shouhuoman", a == null ? "" : a.shouhuoman);
            row.put("real_name", staff == null ? "" : staff.representative);
            row.put("reg_time", day(today - TimeUnit.DAYS.toSeconds(a == null ? 0 : a.reg_days)));
            row.put("zz_num", expired == 0 ? "" : String.valueOf(expired));
            rows.add(row);
        }
        return ok("resutl", rows);
    }

    /** The customer's expired qualifications: its own mark (is_gq) or the expired warnings. */
    static int expired(ShopState state, ShopState.Customer c) {
        int n = 0;
        for (StatsData.Warning w : state.stats.warnings) {
            if (w.user_id == c.user_id && w.expirationtype == 1) {
                n++;
            }
        }
        return n == 0 && "1".equals(c.is_gq) ? 1 : n;
    }

    // ---- statistics ----

    /** MYYEJI: the covered sales of last calendar month, of this month, and of today. */
    static Object figures(ShopState state, Map<String, String> p) {
        List<ShopState.Order> orders = covered(state, p);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(ShopState.startOfDay(System.currentTimeMillis()));
        long today = TimeUnit.MILLISECONDS.toSeconds(c.getTimeInMillis());
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        long month = TimeUnit.MILLISECONDS.toSeconds(c.getTimeInMillis());
        c.add(java.util.Calendar.MONTH, -1);
        long lastMonth = TimeUnit.MILLISECONDS.toSeconds(c.getTimeInMillis());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("last_month", MineApi.text(sum(from(orders, lastMonth, month))));
        result.put("month", MineApi.text(sum(from(orders, month, Long.MAX_VALUE))));
        result.put("today", MineApi.text(sum(from(orders, today, Long.MAX_VALUE))));
        return ok("result", result);
    }

    private static List<ShopState.Order> from(List<ShopState.Order> orders, long start, long before) {
        List<ShopState.Order> list = new ArrayList<>();
        for (ShopState.Order o : orders) {
            if (o.add_time >= start && o.add_time < before) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * XIAOSHUPAIHANG: each direct subordinate's team sales this month and today; all_month and
     * all_today their totals, all_admin how many they are.
     */
    static Object subordinates(ShopState state, Map<String, String> p) {
        if (!staffRequest(state, p)) {
            return ShopServer.reply(0, "业务员不存在");
        }
        List<String> under = state.stats.subordinates.getOrDefault(p.get("admin_id"), new ArrayList<>());
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal allMonth = BigDecimal.ZERO;
        BigDecimal allToday = BigDecimal.ZERO;
        for (String adminId : under) {
            Map<String, String> q = new LinkedHashMap<>(p);
            q.put("admin_id", adminId);
            @SuppressWarnings("unchecked")
            Map<String, Object> f = (Map<String, Object>) ((Map<String, Object>) figures(state, q)).get("result");
            ShopState.User staff = state.staff(adminId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("admin_id", adminId);
            row.put("name", staff == null ? adminId : staff.nickname);
            row.put("month", f.get("month"));
            row.put("today", f.get("today"));
            rows.add(row);
            allMonth = allMonth.add(new BigDecimal((String) f.get("month")));
            allToday = allToday.add(new BigDecimal((String) f.get("today")));
        }
        Map<String, Object> reply = ok("result", rows);
        reply.put("all_month", MineApi.text(allMonth));
        reply.put("all_today", MineApi.text(allToday));
        reply.put("all_admin", String.valueOf(under.size()));
        return reply;
    }

    /** YEJIXIANGQING: the covered sales between starttime and endtime per day (newest first), with the customers that bought. */
    static Object byDay(ShopState state, Map<String, String> p) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        Map<String, List<Integer>> buyers = new LinkedHashMap<>();
        for (ShopState.Order o : between(covered(state, p), p)) {
            String d = day(o.add_time);
            add(sums, d, MineApi.money(o.amount));
            List<Integer> users = buyers.computeIfAbsent(d, k -> new ArrayList<>());
            if (!users.contains(o.user_id)) {
                users.add(o.user_id);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("date", e.getKey());
            row.put("sum", MineApi.text(e.getValue()));
            row.put("users", String.valueOf(buyers.get(e.getKey()).size()));
            rows.add(row);
        }
        return ok("result", rows);
    }

    /** YEJIXIANGQING2: the covered sales of the day time, per customer. */
    static Object oneDay(ShopState state, Map<String, String> p) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (ShopState.Order o : covered(state, p)) {
            if (day(o.add_time).equals(p.get("time"))) {
                add(sums, nickname(state, o.user_id), MineApi.money(o.amount));
            }
        }
        return ok("result", ranked(sums, "nickname"));
    }

    /** SHANGPINXIAOSHOU: the covered goods sold between starttime and endtime, the best first, each with its orders' ids. */
    static Object goodsRanking(ShopState state, Map<String, String> p) {
        Map<Integer, Map<String, Object>> rows = new LinkedHashMap<>();
        for (ShopState.Order o : between(covered(state, p), p)) {
            for (ShopState.Line l : o.goods) {
                Map<String, Object> row = rows.computeIfAbsent(l.goods_id, k -> new LinkedHashMap<>());
                row.put("goods_id", l.goods_id);
                row.put("goods_name", l.goods_name);
                row.put("price", MineApi.money((String) row.get("price")).add(line(l)).toPlainString());
                @SuppressWarnings("unchecked")
                List<Integer> ids = (List<Integer>) row.computeIfAbsent("order_id", k -> new ArrayList<Integer>());
                if (!ids.contains(o.order_id)) {
                    ids.add(o.order_id);
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>(rows.values());
        list.sort((a, b) -> new BigDecimal((String) b.get("price")).compareTo(new BigDecimal((String) a.get("price"))));
        for (Map<String, Object> row : list) {
            row.put("price", MineApi.text(new BigDecimal((String) row.get("price"))));
        }
        return ok("result", list);
    }

    /** SHANGPINTONGJI: one goods (goods_id) in the orders order_id between starttime and endtime, per customer. */
    static Object goodsSales(ShopState state, Map<String, String> p) {
        int goodsId = MineApi.toInt(p.get("goods_id"));
        String name = "";
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (ShopState.Order o : between(byIds(state, p.get("order_id")), p)) {
            for (ShopState.Line l : o.goods) {
                if (l.goods_id == goodsId) {
                    name = l.goods_name;
                    add(sums, nickname(state, o.user_id), line(l));
                }
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("name", name);
        result.put("list", ranked(sums, "nickname"));
        return ok("result", result);
    }

    /** KEHUCAIHOU: the covered customers' purchases between starttime and endtime, the largest first, each with its orders' ids. */
    static Object customerRanking(ShopState state, Map<String, String> p) {
        Map<Integer, BigDecimal> sums = new LinkedHashMap<>();
        Map<Integer, List<Integer>> ids = new LinkedHashMap<>();
        for (ShopState.Order o : between(covered(state, p), p)) {
            sums.put(o.user_id, sums.getOrDefault(o.user_id, BigDecimal.ZERO).add(MineApi.money(o.amount)));
            ids.computeIfAbsent(o.user_id, k -> new ArrayList<>()).add(o.order_id);
        }
        List<Integer> users = new ArrayList<>(sums.keySet());
        users.sort((a, b) -> sums.get(b).compareTo(sums.get(a)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int userId : users) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nickname", nickname(state, userId));
            row.put("price", MineApi.text(sums.get(userId)));
            row.put("order_id", ids.get(userId));
            rows.add(row);
        }
        return ok("result", rows);
    }

    /** KEHUTONGJI: the goods in the orders order_id between starttime and endtime, the largest first. */
    static Object customerGoods(ShopState state, Map<String, String> p) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (ShopState.Order o : between(byIds(state, p.get("order_id")), p)) {
            for (ShopState.Line l : o.goods) {
                add(sums, l.goods_name, line(l));
            }
        }
        return ok("result", ranked(sums, "goods_name"));
    }

    // ---- credit, qualification warnings ----

    /**
     * SHOUXIN: the credit lines of the covered customers (基础 jichu, 临时 linshi), used = their
     * unpaid orders, balance = both lines less used; username the staff member's name (a staff
     * request) or the customer's. No credit line: status 0.
     */
    static Object credit(ShopState state, Map<String, String> p) {
        BigDecimal jichu = BigDecimal.ZERO;
        BigDecimal linshi = BigDecimal.ZERO;
        boolean any = false;
        List<Integer> users = new ArrayList<>();
        for (ShopState.Customer c : coveredCustomers(state, p)) {
            StatsData.Account a = state.stats.accounts.get(String.valueOf(c.user_id));
            if (a != null && (a.jichu != null || a.linshi != null)) {
                any = true;
                jichu = jichu.add(MineApi.money(a.jichu));
                linshi = linshi.add(MineApi.money(a.linshi));
                users.add(c.user_id);
            }
        }
        if (!any) {
            return ShopServer.reply(0, "暂无数据");
        }
        BigDecimal used = BigDecimal.ZERO;
        for (ShopState.Order o : state.orders) {
            if (users.contains(o.user_id) && o.pay_status == 0 && o.order_status != 3 && o.order_status != 4) {
                used = used.add(MineApi.money(o.amount));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        if (staffRequest(state, p)) {
            result.put("username", state.staff(p.get("admin_id")).representative);
        } else {
            result.put("username", nickname(state, MineApi.toInt(p.get("user_id"))));
        }
        result.put("jichu", MineApi.text(jichu));
        result.put("linshi", MineApi.text(linshi));
        result.put("yiyong", MineApi.text(used));
        result.put("yue", MineApi.text(jichu.add(linshi).subtract(used)));
        return ok("result", result);
    }

    /**
     * ZIZHIYUJING: the covered customers whose name holds keyword and that have qualification
     * warnings (an expired mark is_gq with its content, and the seeded warnings), PAGE a page.
     */
    static Object warnings(ShopState state, Map<String, String> p) {
        String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
        List<Map<String, Object>> all = new ArrayList<>();
        for (ShopState.Customer c : coveredCustomers(state, p)) {
            if (!c.nickname.contains(keyword)) {
                continue;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            boolean expired = false;
            for (StatsData.Warning w : state.stats.warnings) {
                if (w.user_id == c.user_id) {
                    list.add(warning(w.expirationtype, w.text));
                    expired |= w.expirationtype == 1;
                }
            }
            if ("1".equals(c.is_gq) && !expired) {
                list.add(0, warning(1, AccountApi.isEmpty(c.content) ? "资质已到期" : c.content));
            }
            if (!list.isEmpty()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("nickname", c.nickname);
                row.put("list", list);
                all.add(row);
            }
        }
        int page = Math.max(1, MineApi.toInt(p.get("page")));
        return ok("result", all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE)));
    }

    private static Map<String, Object> warning(int type, String text) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("expirationtype", type);
        w.put("text", text);
        return w;
    }

    // ---- commission and rebate details ----

    /** TCLIST: the staff member's own orders that earned commission, newest first. */
    static Object commissionList(ShopState state, Map<String, String> p) {
        String adminId = p.get("admin_id");
        if (state.staff(adminId) == null) {
            return ShopServer.reply(0, "业务员不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShopState.Order o : covered(state, p)) {
            if (adminId.equals(o.admin_id) && MineApi.money(o.tc).signum() > 0) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("order_sn", o.order_sn);
                row.put("order_amount", o.amount);
                row.put("add_time", time(o.add_time));
                row.put("tc", o.tc);
                row.put("c", String.valueOf(o.order_id));
                rows.add(row);
            }
        }
        return ok("list", rows);
    }

    /**
     * RETURNLISTBODY: the rebate records of the customer of loginid, newest first, PAGE a page:
     * return_type 0 all, 1 income (arrived or pending, type "1"), 2 spent (type "2").
     */
    static Object rebateList(ShopState state, Map<String, String> p) {
        ShopState.User user = AccountApi.isEmpty(p.get("loginid")) ? null : state.userByLoginid(p.get("loginid"));
        if (user == null) {
            return ShopServer.reply(0, "客户不存在");
        }
        int kind = MineApi.toInt(p.get("return_type"));
        List<ShopState.Rebate> rebates = new ArrayList<>();
        for (ShopState.Rebate r : state.rebates) {
            boolean spent = "used".equals(r.state);
            if (r.user_id == user.user_id && (kind == 0 || (kind == 2) == spent)) {
                rebates.add(r);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShopState.Rebate r : rebates) {
            ShopState.Order o = null;
            for (ShopState.Order each : state.orders) {
                if (each.order_sn.equals(r.order_sn)) {
                    o = each;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("beizhu", "used".equals(r.state) ? "下单抵扣 " + r.order_sn
                    : ("pending".equals(r.state) ? "订单返利(未到帐) " : "订单返利 ") + r.order_sn);
            row.put("add_time", o == null ? "" : time(o.add_time));
            row.put("type", "used".equals(r.state) ? "2" : "1");
            row.put("return_price", r.amount);
            row.put("order_id", o == null ? 0 : o.order_id);
            row.put("at", o == null ? 0L : o.add_time);
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare((Long) b.get("at"), (Long) a.get("at")));
        for (Map<String, Object> row : rows) {
            row.remove("at");
        }
        int page = Math.max(1, MineApi.toInt(p.get("page")));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("pending", rows.subList(Math.min(rows.size(), (page - 1) * PAGE), Math.min(rows.size(), page * PAGE)));
        return ok("list", list);
    }

    // ---- invoices ----

    /**
     * FAPIAOLIST: the issued invoices (an order with invoice_url) of the covered orders, newest
     * first. fp_type the kind asked for (fapiao 1 普通发票, 2 专用发票, else 电子发票), fp_zl and
     * nickname the customer's heading, atime when it was issued (the review day), ctime when it was
     * asked for (the order's day), url the file on the stand-in.
     */
    static Object invoices(ShopServer shop, Map<String, String> p) {
        ShopState state = shop.state;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShopState.Order o : covered(state, p)) {
            if (AccountApi.isEmpty(o.invoice_url)) {
                continue;
            }
            StatsData.Account a = state.stats.accounts.get(String.valueOf(o.user_id));
            List<String> images = new ArrayList<>();
            int num = 0;
            for (ShopState.Line l : o.goods) {
                num += l.goods_num;
                if (images.size() < 4) {
                    images.add(l.picurl == null ? "" : l.picurl);
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", o.order_id);
            row.put("order_sn", o.order_sn);
            row.put("order_status", o.order_status);
            row.put("goods_name", o.goods.isEmpty() ? "" : o.goods.get(0).goods_name + (o.goods.size() > 1 ? " 等" + o.goods.size() + "种" : ""));
            row.put("goods_num", String.valueOf(num));
            row.put("image_url", images);
            row.put("invoice_money", o.amount);
            row.put("fp_type", o.fapiao == 1 ? "普通发票" : o.fapiao == 2 ? "专用发票" : "电子发票");
            row.put("fp_zl", a == null || a.fp_zl == null ? "企业" : a.fp_zl);
            row.put("nickname", a == null || a.taitou == null ? nickname(state, o.user_id) : a.taitou);
            row.put("atime", AccountApi.isEmpty(o.sh_time) ? day(o.add_time) : ShopState.Order.when(o.sh_time).substring(0, 10));
            row.put("ctime", day(o.add_time));
            row.put("url", o.invoice_url.startsWith("/") ? shop.baseUrl() + o.invoice_url.substring(1) : o.invoice_url);
            rows.add(row);
        }
        return ok("result", rows);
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
