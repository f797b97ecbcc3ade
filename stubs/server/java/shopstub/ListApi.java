// stand-in for the shop backend's category and product list endpoints
package shopstub;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * Config.CLASSIFY, CATELIST, PROJECTLIST, PROJECTLISTNUM, PROMGOODS and HOTWORDT, computed from
 * ShopState.catalog, the favourites and the customers' orders.
 */
class ListApi {

    /** "近期": a customer bought the goods recently when an order of the last RECENT_DAYS days has it. */
    static final int RECENT_DAYS = 90;

    static void register(ShopServer shop) {
        ShopState state = shop.state;
        CatalogData cat = state.catalog;
        shop.route("appindex/category", p -> categories(cat));
        shop.route("category/catelist", p -> rows(cat, cat.goods, p, g -> inCategory(cat, g, CatalogApi.toInt(p.get("cat_id")))));
        shop.route("goods/goodslist", p -> goodsList(state, p));
        shop.route("goods/goods_num", p -> counts(state, p));
        shop.route("cuxiao/promote_goods", p -> giftGoods(cat, p));
        shop.route("yhgindex/hotwordt", p -> hotWords(cat));
    }

    /**
     * CLASSIFY: the first-level categories (type 1: shown as a grid) each with its second level in
     * two (id, name, picurl). The same for a guest and an account.
     */
    static Object categories(CatalogData cat) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (CatalogData.Category top : cat.categoriesUnder(0)) {
            List<Map<String, Object>> two = new ArrayList<>();
            for (CatalogData.Category c : cat.categoriesUnder(top.id)) {
                Map<String, Object> sub = new LinkedHashMap<>();
                sub.put("id", c.id);
                sub.put("name", c.name);
                sub.put("picurl", c.image);
                two.add(sub);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", top.id);
            row.put("name", top.name);
            row.put("type", 1);
            row.put("two", two);
            result.add(row);
        }
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", result);
        return reply;
    }

    /** Whether the goods are in category id, or in a second-level category under it. */
    static boolean inCategory(CatalogData cat, CatalogData.Goods g, int id) {
        if (g.cat_id == id) {
            return true;
        }
        CatalogData.Category c = cat.category(g.cat_id);
        return c != null && c.parent_id == id && id != 0;
    }

    /**
     * PROJECTLIST: page `page` of the goods matching keyword, narrowed by category (when given),
     * collect=1 (the favourites of the customer user_id, in the order they were added),
     * miaosha=1 (a 秒杀 running now) and cgtype (0 bought by the customer in the last RECENT_DAYS
     * days, 1 not bought; absent = both).
     */
    static Object goodsList(ShopState state, Map<String, String> p) {
        CatalogData cat = state.catalog;
        String category = p.get("category");
        Predicate<CatalogData.Goods> in = g -> category == null || category.isEmpty()
                || inCategory(cat, g, CatalogApi.toInt(category));
        if ("1".equals(p.get("miaosha"))) {
            in = in.and(g -> CatalogApi.running(cat, g, p));
        }
        String cgtype = p.get("cgtype");
        if ("0".equals(cgtype) || "1".equals(cgtype)) {
            Set<Integer> bought = boughtRecently(state, CatalogApi.toInt(p.get("user_id")));
            boolean wanted = "0".equals(cgtype);
            in = in.and(g -> bought.contains(g.id) == wanted);
        }
        if ("1".equals(p.get("collect"))) {
            List<CatalogData.Goods> favourites = new ArrayList<>();
            List<String> ids = state.favourites.get(String.valueOf(CatalogApi.toInt(p.get("user_id"))));
            for (String id : ids == null ? new ArrayList<String>() : ids) {
                CatalogData.Goods g = cat.goods(CatalogApi.toInt(id));
                if (g != null) {
                    favourites.add(g);
                }
            }
            return rows(cat, favourites, p, in);
        }
        return rows(cat, cat.goods, p, in);
    }

    /** The goods ids in the customer's orders of the last RECENT_DAYS days (refused and cancelled orders left out). */
    static Set<Integer> boughtRecently(ShopState state, int userId) {
        Set<Integer> ids = new HashSet<>();
        long since = ShopState.startOfDay(System.currentTimeMillis()) - TimeUnit.DAYS.toMillis(RECENT_DAYS - 1);
        for (ShopState.Order o : state.orders) {
            if (o.user_id == userId && o.order_status != 3 && o.order_status != 4
                    && TimeUnit.SECONDS.toMillis(o.add_time) >= since) {
                for (ShopState.Line line : o.goods) {
                    ids.add(line.goods_id);
                }
            }
        }
        return ids;
    }

    /** PROJECTLISTNUM: how many goods the customer user_id bought recently (ycg_num) and not (wcg_num). */
    static Object counts(ShopState state, Map<String, String> p) {
        int userId = CatalogApi.toInt(p.get("user_id"));
        if (state.customer(userId) == null) {
            return ShopServer.reply(0, "客户不存在");
        }
        Set<Integer> bought = boughtRecently(state, userId);
        int ycg = 0;
        for (CatalogData.Goods g : state.catalog.goods) {
            if (bought.contains(g.id)) {
                ycg++;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ycg_num", ycg);
        result.put("wcg_num", state.catalog.goods.size() - ycg);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", result);
        return reply;
    }

    /** PROMGOODS: the gift goods of the 满赠/买赠 promotion prom_id. */
    static Object giftGoods(CatalogData cat, Map<String, String> p) {
        CatalogData.Promotion prom = cat.promotion(CatalogApi.toInt(p.get("prom_id")));
        if (prom == null) {
            Map<String, Object> reply = ShopServer.reply(0, "活动不存在");
            reply.put("result", new ArrayList<>());
            return reply;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CatalogData.Gift gift : prom.gifts) {
            CatalogData.Goods g = cat.goods(gift.goods_id);
            if (g != null) {
                rows.add(row(cat, g));
            }
        }
        Map<String, Object> reply = ShopServer.reply(1, rows.isEmpty() ? "暂无数据" : "获取成功");
        reply.put("result", rows);
        return reply;
    }

    /** HOTWORDT: the names of the hot goods (those on the home page's hot grid). */
    static Object hotWords(CatalogData cat) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (CatalogData.Goods g : cat.goods) {
            if (g.hot == 1) {
                Map<String, Object> word = new LinkedHashMap<>();
                word.put("goods_name", g.goods_name);
                result.add(word);
            }
        }
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", result);
        return reply;
    }

    /** Page `page` of the goods of `from` that pass and match keyword. */
    private static Object rows(CatalogData cat, List<CatalogData.Goods> from, Map<String, String> p,
                               Predicate<CatalogData.Goods> in) {
        List<CatalogData.Goods> found = new ArrayList<>();
        for (CatalogData.Goods g : from) {
            if (in.test(g) && CatalogData.matches(g, p.get("keyword"))) {
                found.add(g);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CatalogData.Goods g : CatalogData.page(found, p.get("page"))) {
            rows.add(row(cat, g));
        }
        Map<String, Object> reply = ShopServer.reply(1, rows.isEmpty() ? "暂无数据" : "获取成功");
        reply.put("result", rows);
        return reply;
    }

    /**
     * CatalogData.row as the list rows (ProductDateBean) read it: each 秒杀's end as unix seconds
     * (ProductListAdapter counts down to it).
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> row(CatalogData cat, CatalogData.Goods g) {
        Map<String, Object> r = cat.row(g);
        for (Map<String, Object> sale : (List<Map<String, Object>>) r.get("activity")) {
            for (String key : new String[] {"endtime", "end_time"}) {
                Object end = sale.get(key);
                if (end instanceof String && !((String) end).matches("\\d+")) {
                    sale.put(key, String.valueOf(seconds((String) end)));
                }
            }
        }
        return r;
    }

    private static long seconds(String time) {
        try {
            return TimeUnit.MILLISECONDS.toSeconds(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime());
        } catch (ParseException e) {
            return 0;
        }
    }
}
