// stand-in for the shop backend's product detail and cart endpoints
package shopstub;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * GOODSINFO, GOODSCOLLECTION, ADDSHOPPING, CARTLIST, XIUGAIGOUWUCHE, DELGOUWUCHE and ORDERSN,
 * computed from the catalogue (goods, promotions), the favourites, the cart lines, the rebates
 * and the coupons in the state. Staff (type 1) act for their current customer user_id; customers
 * (type 2, 3) for themselves (their loginid).
 */
class CartApi {

    static void register(ShopServer shop) {
        ShopState state = shop.state;
        shop.route("goods/goodsinfo", p -> goodsInfo(state, p));
        shop.route("collection/index", p -> favourite(state, p));
        shop.route("appcart/add", p -> add(state, p));
        shop.route("appcart/cartlist", p -> cartList(state, p));
        shop.route("appcart/editcart", p -> edit(state, p));
        shop.route("appcart/delcart", p -> delete(state, p));
        shop.route("shoppingcartv1/order_sn", p -> orderSn(state, p));
    }

    /** The customer the request acts for: a staff member's current customer, or the customer's own. */
    static ShopState.Customer customerOf(ShopState state, Map<String, String> p) {
        if (!"1".equals(p.get("type")) && !AccountApi.isEmpty(p.get("loginid"))) {
            ShopState.User user = state.userByLoginid(p.get("loginid"));
            if (user != null) {
                return state.customer(user.user_id);
            }
        }
        return state.customer(MineApi.toInt(p.get("user_id")));
    }

    /** The goods as the detail shows it (ProductDetailEntity.result), with the favourite flag show. */
    static Object goodsInfo(ShopState state, Map<String, String> p) {
        CatalogData.Goods g = state.catalog.goods(MineApi.toInt(p.get("id")));
        if (g == null) {
            return ShopServer.reply(0, "商品不存在");
        }
        Map<String, Object> row = goodsRow(state, g);
        ShopState.Customer c = customerOf(state, p);
        row.put("show", c != null && favourites(state, c).contains("" + g.id) ? 1 : 0);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", row);
        return reply;
    }

    /**
     * The catalogue's row of the goods, with the retail price as price, the customer's price as
     * chuhuojia, and the 秒杀 times in unix seconds (the countdowns read them so).
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> goodsRow(ShopState state, CatalogData.Goods g) {
        Map<String, Object> row = state.catalog.row(g);
        if (!AccountApi.isEmpty(g.lingshou_price)) {
            row.put("price", g.lingshou_price);
        }
        row.put("chuhuojia", g.customer_price);
        for (Map<String, Object> a : (List<Map<String, Object>>) row.get("activity")) {
            a.put("starttime", seconds((String) a.get("starttime")));
            a.put("endtime", seconds((String) a.get("endtime")));
        }
        return row;
    }

    /** Toggles the goods in the customer's favourites; the msg says which way ("取消" = removed). */
    static Object favourite(ShopState state, Map<String, String> p) {
        ShopState.Customer c = customerOf(state, p);
        if (c == null) {
            return ShopServer.reply(0, "请选择客户");
        }
        CatalogData.Goods g = state.catalog.goods(MineApi.toInt(p.get("goods_id")));
        if (g == null) {
            return ShopServer.reply(0, "商品不存在");
        }
        List<String> list = favourites(state, c);
        if (list.remove("" + g.id)) {
            return ShopServer.reply(1, "取消收藏成功");
        }
        list.add("" + g.id);
        return ShopServer.reply(1, "收藏成功");
    }

    private static List<String> favourites(ShopState state, ShopState.Customer c) {
        return state.favourites.computeIfAbsent("" + c.user_id, k -> new ArrayList<>());
    }

    /** ADDSHOPPING: adds the goods under the promotion, or increases the line already there. */
    static Object add(ShopState state, Map<String, String> p) {
        ShopState.Customer c = customerOf(state, p);
        if (c == null) {
            return ShopServer.reply(0, "请选择客户");
        }
        CatalogData.Goods g = state.catalog.goods(MineApi.toInt(p.get("goods_id")));
        if (g == null) {
            return ShopServer.reply(0, "商品不存在");
        }
        int promType = MineApi.toInt(p.get("prom_type"));
        int promId = promType == 0 ? 0 : MineApi.toInt(p.get("prom_id"));
        int num = MineApi.toInt(p.get("goods_num"));
        CartData cart = state.cart;
        CartData.Line line = cart.lineOf(c.user_id, g.id, promType, promId);
        int lineNum = num + (line == null ? 0 : line.goods_num);
        String refused = refusal(state, c, g, promType, promId, num, lineNum, cart.quantityOf(c.user_id, g.id, line) + lineNum);
        if (refused == null) {
            refused = priceRefusal(p, g, promType);
        }
        if (refused != null) {
            return ShopServer.reply(0, refused);
        }
        String price = price(state, p, g, promType, promId);
        String adminId = "1".equals(p.get("type")) ? p.get("admin_id") : "";
        if (line == null) {
            cart.add(c.user_id, adminId, g.id, promType, promId, num, price);
        } else {
            line.goods_num = lineNum;
            line.goods_price = price;
            line.admin_id = adminId;
        }
        return ShopServer.reply(1, "加入购物车成功");
    }

    /**
     * Why the customer may not have lineNum on one line (num being what the request asks for)
     * and total of the goods in the whole cart, or null if the rules allow it.
     */
    static String refusal(ShopState state, ShopState.Customer c, CatalogData.Goods g, int promType, int promId,
                          int num, int lineNum, int total) {
        if (g.iskx == 1) {
            return "控销品种,暂不能购买";
        }
        if (!AccountApi.isEmpty(g.fw_id) && !CatalogData.inScope(g, c.fw_ids)) {
            return "不在经营范围内(" + g.jyfw + ")";
        }
        int step = Math.max(1, g.starting_quantity);
        if (num <= 0) {
            return "数量不能为空";
        }
        if (num % step != 0) {
            return "必须输入起订量(" + step + ")的倍数";
        }
        if (g.kucun <= 0 || total > g.kucun) {
            return "库存不足";
        }
        if (g.xiangou > 0 && total > g.xiangou) {
            return "超过限购数量(" + g.xiangou + ")";
        }
        if (promType != 0) {
            CatalogData.Promotion prom = state.catalog.promotion(promId);
            if (prom == null || prom.prom_type != promType || !g.prom_ids.contains(promId) || !running(prom)) {
                return "该政策已失效";
            }
            if (promType == 1 && prom.xiangounum > 0 && lineNum > prom.xiangounum) {
                return "秒杀限购" + prom.xiangounum;
            }
            if (promType == 2 && lineNum < prom.virtual_num) {
                return "未达到单品满赠政策数量";
            }
        }
        return null;
    }

    /** A staff member's price outside the goods' range (xia–shang), where no promotion sets the price. */
    private static String priceRefusal(Map<String, String> p, CatalogData.Goods g, int promType) {
        if (!"1".equals(p.get("type")) || promType == 1 || promType == 4) {
            return null;
        }
        BigDecimal price;
        try {
            price = new BigDecimal(p.get("goods_price").trim());
        } catch (RuntimeException e) {
            return "请填写价格";
        }
        if (price.compareTo(MineApi.money(g.xia)) < 0 || price.compareTo(MineApi.money(g.shang)) > 0) {
            return "请填写范围内的价格(" + g.xia + "-" + g.shang + ")";
        }
        return null;
    }

    /** The line price: the promotion's (秒杀, 特价), else a staff member's own, else the customer's. */
    static String price(ShopState state, Map<String, String> p, CatalogData.Goods g, int promType, int promId) {
        CatalogData.Promotion prom = state.catalog.promotion(promId);
        if (promType == 1) {
            return MineApi.text(BigDecimal.valueOf(prom.miaoshajia));
        }
        if (promType == 4) {
            return prom.tejia;
        }
        if ("1".equals(p.get("type"))) {
            return MineApi.text(new BigDecimal(p.get("goods_price").trim()));
        }
        return g.customer_price;
    }

    /** Whether today lies in the promotion's time (an empty bound is open). */
    static boolean running(CatalogData.Promotion prom) {
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        String from = seconds(prom.starttime);
        String to = seconds(prom.endtime);
        return (from.isEmpty() || Long.parseLong(from) <= now) && (to.isEmpty() || Long.parseLong(to) >= now);
    }

    /** "yyyy-MM-dd HH:mm:ss" (or unix seconds) as unix seconds; "" stays "". */
    static String seconds(String time) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        if (time.trim().matches("\\d+")) {
            return time.trim();
        }
        try {
            Date d = new SimpleDateFormat(time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.ROOT).parse(time.trim());
            return "" + TimeUnit.MILLISECONDS.toSeconds(d.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /** CARTLIST: the customer's header (name, phone, address) and the lines (ShopingCarBean). */
    static Object cartList(ShopState state, Map<String, String> p) {
        ShopState.Customer c = customerOf(state, p);
        if (c == null) {
            return ShopServer.reply(0, "请选择客户");
        }
        ShopState.User account = accountOf(state, c);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CartData.Line l : state.cart.linesOf(c.user_id)) {
            CatalogData.Goods g = state.catalog.goods(l.goods_id);
            if (g != null) {
                rows.add(cartRow(state, l, g));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("user_name", c.nickname);
        result.put("shouhuoman", account == null ? c.nickname : account.representative);
        result.put("mobile", account == null ? "" : account.username);
        result.put("address", c.address);
        result.put("data", rows);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", result);
        return reply;
    }

    /** The customer's own (type 2) account, or null. */
    private static ShopState.User accountOf(ShopState state, ShopState.Customer c) {
        for (ShopState.User u : state.users) {
            if (u.type == 2 && u.user_id == c.user_id) {
                return u;
            }
        }
        return null;
    }

    /** One line as ShopingCarBean.ResultBean.DataBean: the goods, the line, every promotion of the goods. */
    static Map<String, Object> cartRow(ShopState state, CartData.Line l, CatalogData.Goods g) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", l.id);
        r.put("goods_id", g.id);
        r.put("goods_name", g.goods_name);
        r.put("guige", g.guige);
        r.put("picurl", g.picurl);
        r.put("suppliers_name", g.changjia);
        r.put("beizhu", "");
        r.put("goods_price", l.goods_price);
        r.put("customer_price", g.customer_price);
        r.put("settlement_price", g.settlement_price);
        r.put("goods_num", l.goods_num);
        r.put("kucun", g.kucun);
        r.put("starting_quantity", Math.max(1, g.starting_quantity));
        r.put("shang", g.shang);
        r.put("xia", g.xia);
        r.put("prom_type", l.prom_type);
        r.put("prom_id", l.prom_id);
        r.put("isfl", g.isfl);
        r.put("fltitle", g.fltitle);
        r.put("fltype", "" + g.fltype);
        r.put("fllimit", g.fllimit);
        r.put("return_price", g.return_price);
        List<Map<String, Object>> activity = new ArrayList<>();
        List<Map<String, Object>> fullgift = new ArrayList<>();
        List<Map<String, Object>> puregift = new ArrayList<>();
        for (int id : g.prom_ids) {
            CatalogData.Promotion prom = state.catalog.promotion(id);
            if (prom == null || !running(prom)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", prom.id);
            m.put("prom_type", prom.prom_type);
            m.put("title", prom.title);
            m.put("starttime", prom.starttime);
            m.put("endtime", prom.endtime);
            if (prom.prom_type == 1) {
                m.put("description", prom.description);
                m.put("starttime", seconds(prom.starttime));
                m.put("endtime", seconds(prom.endtime));
                m.put("miaoshajia", prom.miaoshajia);
                activity.add(m);
            } else if (prom.prom_type == 2) {
                m.put("intro", prom.intro);
                m.put("virtual_num", prom.virtual_num);
                m.put("zengpin", gifts(state, l, prom));
                fullgift.add(m);
            } else if (prom.prom_type == 3) {
                puregift.add(m);
                if (l.prom_id == prom.id) {
                    Map<String, Object> chun = new LinkedHashMap<>();
                    chun.put("name", prom.title);
                    chun.put("intro", prom.intro);
                    chun.put("starttime", prom.starttime);
                    chun.put("endtime", prom.endtime);
                    r.put("chun", chun);
                }
            } else if (prom.prom_type == 4) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("promote_id", prom.id);
                t.put("title", prom.title);
                t.put("tejia", prom.tejia);
                r.put("tejia", t);
            }
        }
        r.put("activity", activity);
        r.put("fullgift", fullgift);
        r.put("puregift", puregift);
        return r;
    }

    /** The 满赠 gifts the line gets under prom, at the line's gift prices (ZengpinBean). */
    private static List<Map<String, Object>> gifts(ShopState state, CartData.Line l, CatalogData.Promotion prom) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (CatalogData.Gift gift : prom.gifts) {
            CatalogData.Goods g = state.catalog.goods(gift.goods_id);
            if (g == null) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("goods_id", g.id);
            row.put("goods_name", g.goods_name);
            row.put("guige", g.guige);
            row.put("picurl", g.picurl);
            String price = l.gift_prices.get("" + g.id);
            row.put("price", price == null ? g.customer_price : price);
            row.put("shang", g.shang);
            row.put("xia", g.xia);
            row.put("zeng_num", CartData.giftCount(l.goods_num, prom.virtual_num, gift.zeng_num));
            list.add(row);
        }
        return list;
    }

    /** XIUGAIGOUWUCHE: edit_type 0 sets a line's quantity, price and promotion; 1 a gift's price. */
    static Object edit(ShopState state, Map<String, String> p) {
        ShopState.Customer c = customerOf(state, p);
        CartData.Line l = state.cart.line(MineApi.toInt(p.get("cart_id")));
        if (c == null || l == null || l.user_id != c.user_id) {
            return ShopServer.reply(0, "购物车商品不存在");
        }
        CatalogData.Goods g = state.catalog.goods(l.goods_id);
        if (g == null) {
            return ShopServer.reply(0, "商品不存在");
        }
        if ("1".equals(p.get("edit_type"))) {
            return editGift(state, p, l);
        }
        int promType = MineApi.toInt(p.get("prom_type"));
        int promId = promType == 0 ? 0 : MineApi.toInt(p.get("prom_id"));
        int num = MineApi.toInt(p.get("goods_num"));
        String refused = refusal(state, c, g, promType, promId, num, num, state.cart.quantityOf(c.user_id, g.id, l) + num);
        if (refused == null) {
            refused = priceRefusal(p, g, promType);
        }
        if (refused != null) {
            return ShopServer.reply(0, refused);
        }
        l.goods_price = price(state, p, g, promType, promId);
        l.goods_num = num;
        if (l.prom_type != promType || l.prom_id != promId) {
            l.gift_prices.clear();
        }
        l.prom_type = promType;
        l.prom_id = promId;
        if ("1".equals(p.get("type"))) {
            l.admin_id = p.get("admin_id");
        }
        return ShopServer.reply(1, "修改成功");
    }

    /** A 满赠 gift's price on the line (goods_id the gift), within the gift goods' range. */
    private static Object editGift(ShopState state, Map<String, String> p, CartData.Line l) {
        CatalogData.Promotion prom = state.catalog.promotion(l.prom_id);
        int giftId = MineApi.toInt(p.get("goods_id"));
        boolean isGift = false;
        if (prom != null && l.prom_type == 2) {
            for (CatalogData.Gift gift : prom.gifts) {
                isGift |= gift.goods_id == giftId;
            }
        }
        CatalogData.Goods gift = state.catalog.goods(giftId);
        if (!isGift || gift == null) {
            return ShopServer.reply(0, "赠品不存在");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(p.get("goods_price").trim());
        } catch (RuntimeException e) {
            return ShopServer.reply(0, "请输入赠品价格");
        }
        if (price.compareTo(MineApi.money(gift.xia)) < 0 || price.compareTo(MineApi.money(gift.shang)) > 0) {
            return ShopServer.reply(0, "请输入区间内的价格");
        }
        l.gift_prices.put("" + giftId, MineApi.text(price));
        return ShopServer.reply(1, "修改成功");
    }

    /** DELGOUWUCHE: removes the lines cart_id ("3" or "3,5,"). */
    static Object delete(ShopState state, Map<String, String> p) {
        if (state.cart.remove(p.get("cart_id")) == 0) {
            return ShopServer.reply(0, "购物车商品不存在");
        }
        return ShopServer.reply(1, "删除成功");
    }

    /**
     * ORDERSN: a new order number for the customer's lines cartid, with the coupons the customer
     * may use, the rebate that may be spent (arrived − used) and its ratios, and the invoice type.
     */
    static Object orderSn(ShopState state, Map<String, String> p) {
        ShopState.Customer c = customerOf(state, p);
        if (c == null) {
            return ShopServer.reply(0, "请选择客户");
        }
        List<CartData.Line> lines = state.cart.lines(c.user_id, p.get("cartid"));
        if (lines == null || lines.isEmpty()) {
            return ShopServer.reply(0, lines == null ? "购物车商品不存在" : "您没有选择任何商品");
        }
        boolean onlyGifts = true;
        StringBuilder short_ = new StringBuilder();
        for (CartData.Line l : lines) {
            CatalogData.Goods g = state.catalog.goods(l.goods_id);
            onlyGifts &= l.prom_type == 3;
            int chosen = 0;
            for (CartData.Line o : lines) {
                chosen += o.goods_id == l.goods_id ? o.goods_num : 0;
            }
            if (g == null || g.kucun < chosen) {
                short_.append(g == null ? "" + l.goods_id : g.goods_name).append(' ');
            }
        }
        if (onlyGifts) {
            return ShopServer.reply(0, "自费赠品不能下单");
        }
        if (short_.length() > 0) {
            return ShopServer.reply(0, "您选择的商品 : " + short_ + "库存不足,不能下单");
        }
        CartData.OrderNumber o = new CartData.OrderNumber();
        o.order_sn = newOrderSn(state);
        o.user_id = c.user_id;
        o.admin_id = "1".equals(p.get("type")) ? p.get("admin_id") : "";
        for (CartData.Line l : lines) {
            o.cart_ids.add(l.id);
        }
        o.keyongfanli_price = MineApi.text(usableRebate(state, c.user_id));
        o.time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        state.cart.order_numbers.add(o);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("order_sn", o.order_sn);
        result.put("keyongfanli_price", o.keyongfanli_price);
        result.put("zfsxbl", state.cart.zfsxbl);
        result.put("yjbl", state.cart.yjbl);
        result.put("fapiao", state.cart.fapiao.getOrDefault("" + c.user_id, "3"));
        result.put("yhq", state.stats.usableCoupons(c.user_id));
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", result);
        return reply;
    }

    /** The customer's rebate that has arrived and is not spent yet. */
    static BigDecimal usableRebate(ShopState state, int userId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (ShopState.Rebate r : state.rebates) {
            if (r.user_id == userId && "arrived".equals(r.state)) {
                sum = sum.add(MineApi.money(r.amount));
            } else if (r.user_id == userId && "used".equals(r.state)) {
                sum = sum.subtract(MineApi.money(r.amount));
            }
        }
        return sum.max(BigDecimal.ZERO);
    }

    /** YHG + today's date + a four-digit number that no order and no handed-out number has. */
    private static String newOrderSn(ShopState state) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        for (int n = 1; ; n++) {
            String sn = String.format(Locale.ROOT, "YHG%s%04d", day, n);
            boolean taken = state.cart.orderNumber(sn) != null;
            for (ShopState.Order o : state.orders) {
                taken |= sn.equals(o.order_sn);
            }
            if (!taken) {
                return sn;
            }
        }
    }
}
