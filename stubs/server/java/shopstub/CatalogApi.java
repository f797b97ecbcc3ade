// stand-in for the shop backend's catalogue endpoints (home, announcements, promotion zones, brands)
package shopstub;

import java.awt.Color;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * Config.YHGINDEX, NEWBANNER, GONGGAOXIANGQING, the promotion lists (MIAOLIST, MANZENGLIST, TEJIALIST,
 * RETURNLIST, DAILIANGLIST), the zone tabs (PINPAITYPE, CHANGJIA, KONGXIAO) and their goods
 * (PINPAIGOODSLIST, CHANGJIALIST, KONGXIAOLIST), computed from ShopState.catalog and the accounts;
 * and the pictures its seeds name: the goods' (GET /files/goods/NAME, their picurl and picurls), the
 * banners', the home brand's and the zones' headers (GET /static/banner|brand|zone/NAME).
 */
class CatalogApi {

    /** The customer whose account the app uses for a guest (HomeFragment, AllProductFragment). */
    static final String DEMO_LOGINID = "4407";

    static void register(ShopServer shop) {
        ShopState state = shop.state;
        CatalogData cat = state.catalog;
        shop.route("yhgindex/zhuanqu", p -> home(state, p));
        shop.route("yhgindex/index", p -> banners(state, p));
        shop.route("yhgindex/gonggaoxiangqing", p -> article(cat, p));
        shop.route("cuxiao/miaolist", p -> zone(cat, "miaolist", p, g -> running(cat, g, p)));
        shop.route("cuxiao/manzenglist", p -> zone(cat, "manzenglist", p,
                g -> cat.promotionOf(g, 2) != null || cat.promotionOf(g, 3) != null));
        shop.route("cuxiao/tejialist", p -> zone(cat, "tejialist", p, g -> cat.promotionOf(g, 4) != null));
        shop.route("cuxiao/returnlist", p -> zone(cat, "returnlist", p, g -> g.isfl == 1));
        shop.route("dailiang/index", p -> zone(cat, "dailianglist", p, g -> g.dailiang == 1));
        shop.route("pinpai/index", p -> tabs(cat, "pinpaitype", cat.brands, (g, id) -> g.brand_id == id));
        shop.route("pingjia/index", p -> tabs(cat, "changjia", cat.makers, (g, id) -> g.cj_id == id && g.is_pjlt == 1));
        shop.route("kongxiao/index", p -> tabs(cat, "kongxiao", cat.kongxiao, (g, id) -> g.iskx == 1 && g.kx_id == id));
        shop.route("pinpai/pinpaigoods", p -> goodsOf(cat, p, g -> g.brand_id == toInt(p.get("pinpai_id"))));
        shop.route("pingjia/pingjialist", p -> goodsOf(cat, p,
                g -> g.cj_id == toInt(p.get("pingjia_id")) && g.is_pjlt == 1));
        shop.route("kongxiao/kongxiaolist", p -> goodsOf(cat, p,
                g -> g.iskx == 1 && g.kx_id == toInt(p.get("pinpai_id"))));
        shop.route("files/goods", p -> picture(cat, p));
        shop.route("static/banner", p -> picture(cat, p));
        shop.route("static/brand", p -> picture(cat, p));
        shop.route("static/zone", p -> picture(cat, p));
    }

    /**
     * GET /files/goods/NAME, /static/banner|brand|zone/NAME: a plain image made here, one colour a
     * name, when a goods' picurl or picurls, a banner, the home brand or a zone header names it.
     */
    static Object picture(CatalogData cat, Map<String, String> p) throws IOException {
        String path = p.get("path").substring(1);
        boolean named = path.equals(cat.home_brand_picurl) || cat.zone_banners.containsValue(path);
        for (CatalogData.Banner b : cat.banners) {
            named |= path.equals(b.picurl);
        }
        for (CatalogData.Goods g : cat.goods) {
            named |= path.equals(g.picurl) || g.picurls.contains(path);
        }
        return named ? new ShopServer.Plain(200, OrderListApi.jpeg(new Color(path.hashCode() & 0xFFFFFF)))
                : new ShopServer.Plain(404, "no such file");
    }

    /**
     * The account a request speaks for: type 1 the staff member admin_id, else the customer login
     * loginid. Null when there is none.
     */
    static ShopState.User account(ShopState state, Map<String, String> p) {
        if ("1".equals(p.get("type"))) {
            return state.staff(p.get("admin_id"));
        }
        String loginid = p.get("loginid");
        return loginid == null || loginid.isEmpty() ? null : state.userByLoginid(loginid);
    }

    /**
     * YHGINDEX: start_amount, is_lz ("1" the account may go on, "0" it is disabled or unknown: the
     * app logs it out), the home brand block (that brand's goods) and the hot goods (top).
     */
    static Object home(ShopState state, Map<String, String> p) {
        CatalogData cat = state.catalog;
        ShopState.User user = account(state, p);
        boolean demo = !"1".equals(p.get("type")) && DEMO_LOGINID.equals(p.get("loginid"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("start_amount", cat.start_amount);
        result.put("is_lz", demo || (user != null && !user.disabled) ? "1" : "0");
        Map<String, Object> brand = new LinkedHashMap<>();
        brand.put("picurl", cat.home_brand_picurl);
        List<Map<String, Object>> brandGoods = new ArrayList<>();
        List<Map<String, Object>> top = new ArrayList<>();
        for (CatalogData.Goods g : cat.goods) {
            if (g.brand_id == cat.home_brand_id) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("goods_id", g.id);
                row.put("goods_name", g.goods_name);
                row.put("changjia", g.changjia);
                row.put("customer_price", g.customer_price);
                row.put("picurl", g.picurl);
                brandGoods.add(row);
            }
            if (g.hot == 1) {
                top.add(cat.row(g));
            }
        }
        brand.put("list", brandGoods);
        result.put("brand", brand);
        result.put("top", top);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", result);
        return reply;
    }

    /**
     * NEWBANNER: the announcements (id, title) and the banners; a type 1 banner's cat_id is 1 when
     * the customer user_id may buy all its goods (business scope), else 0.
     */
    static Object banners(ShopState state, Map<String, String> p) {
        CatalogData cat = state.catalog;
        ShopState.Customer customer = state.customer(toInt(p.get("user_id")));
        List<Map<String, Object>> articles = new ArrayList<>();
        for (CatalogData.Article a : cat.articles) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", a.id);
            row.put("title", a.title);
            articles.add(row);
        }
        List<Map<String, Object>> banners = new ArrayList<>();
        for (CatalogData.Banner b : cat.banners) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("picurl", b.picurl);
            row.put("name", b.name);
            row.put("goods_ids", b.goods_ids);
            row.put("type", b.type);
            boolean inScope = customer != null && !b.goods_ids.isEmpty();
            for (String id : b.goods_ids.split(",")) {
                CatalogData.Goods g = id.trim().isEmpty() ? null : cat.goods(toInt(id.trim()));
                inScope = inScope && g != null && CatalogData.inScope(g, customer.fw_ids);
            }
            row.put("cat_id", inScope ? 1 : 0);
            banners.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("article", articles);
        result.put("banner", banners);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", result);
        return reply;
    }

    /** GONGGAOXIANGQING: the announcement gid as a one-row list. */
    static Object article(CatalogData cat, Map<String, String> p) {
        CatalogData.Article a = p.get("gid") == null ? null : cat.article(p.get("gid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (a == null) {
            Map<String, Object> reply = ShopServer.reply(0, "公告不存在");
            reply.put("result", rows);
            return reply;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", a.id);
        row.put("title", a.title);
        row.put("content", a.content);
        rows.add(row);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", rows);
        return reply;
    }

    /** Whether the goods' 秒杀 has begun and not ended at the request's timestamp (or now). */
    static boolean running(CatalogData cat, CatalogData.Goods g, Map<String, String> p) {
        CatalogData.Promotion sale = cat.promotionOf(g, 1);
        if (sale == null) {
            return false;
        }
        long now = p.get("timestamp") != null
                ? TimeUnit.SECONDS.toMillis(toLong(p.get("timestamp"))) : System.currentTimeMillis();
        return time(sale.starttime, Long.MIN_VALUE) <= now && now < time(sale.endtime, Long.MAX_VALUE);
    }

    private static long time(String text, long none) {
        try {
            return text == null || text.isEmpty() ? none
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(text).getTime();
        } catch (ParseException e) {
            return none;
        }
    }

    /** A promotion zone: its banner (dlbanner) and page `page` of the goods that pass and match keyword. */
    static Object zone(CatalogData cat, String zone, Map<String, String> p, Predicate<CatalogData.Goods> in) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("dlbanner", cat.zone_banners.get(zone));
        result.put("list", rows(cat, p, in));
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", result);
        return reply;
    }

    /** A zone's tabs: its banner (pbanner) and the brands / makers / 控销 items that have goods in it. */
    static Object tabs(CatalogData cat, String zone, List<CatalogData.Named> all, Has has) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (CatalogData.Named n : all) {
            for (CatalogData.Goods g : cat.goods) {
                if (has.test(g, n.id)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", n.id);
                    row.put("name", n.name);
                    row.put("url", n.url);
                    list.add(row);
                    break;
                }
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("pbanner", cat.zone_banners.get(zone));
        result.put("list", list);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", result);
        return reply;
    }

    interface Has {
        boolean test(CatalogData.Goods g, int id);
    }

    /** The goods of one brand / maker / 控销 item: page `page` of those matching keyword. */
    static Object goodsOf(CatalogData cat, Map<String, String> p, Predicate<CatalogData.Goods> in) {
        List<Map<String, Object>> rows = rows(cat, p, in);
        Map<String, Object> reply = ShopServer.reply(1, rows.isEmpty() ? "暂无数据" : "获取成功");
        reply.put("result", rows);
        return reply;
    }

    private static List<Map<String, Object>> rows(CatalogData cat, Map<String, String> p, Predicate<CatalogData.Goods> in) {
        List<CatalogData.Goods> found = new ArrayList<>();
        for (CatalogData.Goods g : cat.goods) {
            if (in.test(g) && CatalogData.matches(g, p.get("keyword"))) {
                found.add(g);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CatalogData.Goods g : CatalogData.page(found, p.get("page"))) {
            rows.add(cat.row(g));
        }
        return rows;
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
