// stand-in for the shop backend's order confirmation, payment and address endpoints
package shopstub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The addresses (Config.DIZHILIST, ADDDIZHI / POSTUPDATEDIZHI, UPDATEDIZHI, DELDIZHI, DODEFTUREDIZHI) and
 * the orders and payments (ADDORDER, GOODSSOR, ISZHIFU, PAYTYPE), computed from state.checkout, the cart lines and order
 * numbers (state.cart), the coupons (state.stats), the rebates and the orders.
 * An address belongs to the account the request names: type 1 the staff member admin_id, else the
 * customer user_id.
 */
class CheckoutApi {

    static void register(ShopServer shop) {
        ShopState state = shop.state;
        shop.route("address/adresslist", p -> addresses(state, p));
        shop.route("address/adressopeation", p -> saveAddress(state, p));
        shop.route("address/addressdetails", p -> address(state, p));
        shop.route("address/addressdel", p -> deleteAddress(state, p));
        shop.route("address/dodefault", p -> makeDefault(state, p));
        shop.route("shoppingcartv1/order", p -> placeOrder(state, p));
        shop.route("shoppingcartv1/goodsor", p -> orderGoods(state, p));
        shop.route("order/ifpaid", p -> mayPay(state, p));
        shop.route("shoppingcartv1/pay_type", p -> pay(state, p));
    }

    private static boolean owns(CheckoutData.Address a, Map<String, String> p) {
        if ("1".equals(p.get("type"))) {
            return a.type == 1 && a.admin_id != null && a.admin_id.equals(p.get("admin_id"));
        }
        return a.type != 1 && String.valueOf(a.user_id).equals(p.get("user_id"));
    }

    private static List<CheckoutData.Address> addressesOf(ShopState state, Map<String, String> p) {
        List<CheckoutData.Address> list = new ArrayList<>();
        for (CheckoutData.Address a : state.checkout.addresses) {
            if (owns(a, p)) {
                list.add(a);
            }
        }
        return list;
    }

    private static CheckoutData.Address byId(ShopState state, String id) {
        for (CheckoutData.Address a : state.checkout.addresses) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The account's addresses, the default first; -1 when it has none. */
    static Object addresses(ShopState state, Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int pass = 1; pass >= 0; pass--) {
            for (CheckoutData.Address a : addressesOf(state, p)) {
                if ((a.is_default == 1) == (pass == 1)) {
                    Map<String, Object> row = detail(a);
                    row.put("id", a.id);
                    row.put("is_default", a.is_default);
                    rows.add(row);
                }
            }
        }
        if (rows.isEmpty()) {
            return ShopServer.reply(-1, "暂无收货地址");
        }
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", rows);
        return reply;
    }

    private static Map<String, Object> detail(CheckoutData.Address a) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("re_name", a.re_name);
        row.put("re_phone", a.re_phone);
        row.put("pccaddress", a.pccaddress);
        row.put("address", a.address);
        row.put("province", a.province);
        row.put("city", a.city);
        row.put("county", a.county);
        return row;
    }

    static Object address(ShopState state, Map<String, String> p) {
        CheckoutData.Address a = byId(state, p.get("re_id"));
        if (a == null) {
            return ShopServer.reply(0, "地址不存在");
        }
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", detail(a));
        return reply;
    }

    /** With re_id: changes that address of the account; without: adds one (an account's first is its default). */
    static Object saveAddress(ShopState state, Map<String, String> p) {
        String reId = p.get("re_id");
        CheckoutData.Address a;
        if (reId != null && !reId.isEmpty()) {
            a = byId(state, reId);
            if (a == null || !owns(a, p)) {
                return ShopServer.reply(0, "地址不存在");
            }
        } else {
            a = new CheckoutData.Address();
            boolean staff = "1".equals(p.get("type"));
            a.type = staff ? 1 : toInt(p.get("type"));
            a.admin_id = staff ? p.get("admin_id") : null;
            a.user_id = staff ? 0 : toInt(p.get("user_id"));
            if (!staff && a.user_id == 0 || staff && (a.admin_id == null || a.admin_id.isEmpty())) {
                return ShopServer.reply(0, "账号信息不完整");
            }
            a.is_default = addressesOf(state, p).isEmpty() ? 1 : 0;
            int max = 500;
            for (CheckoutData.Address other : state.checkout.addresses) {
                max = Math.max(max, other.id);
            }
            a.id = max + 1;
        }
        if (blank(p.get("re_name")) || blank(p.get("re_phone")) || blank(p.get("address"))
                || toInt(p.get("province")) == 0 || toInt(p.get("city")) == 0 || toInt(p.get("county")) == 0) {
            return ShopServer.reply(0, "收货信息不完整");
        }
        a.re_name = p.get("re_name");
        a.re_phone = p.get("re_phone");
        a.address = p.get("address");
        a.pccaddress = p.get("pccaddress");
        a.province = toInt(p.get("province"));
        a.city = toInt(p.get("city"));
        a.county = toInt(p.get("county"));
        if (reId == null || reId.isEmpty()) {
            state.checkout.addresses.add(a);
            return ShopServer.reply(1, "添加成功");
        }
        return ShopServer.reply(1, "修改成功");
    }

    static Object deleteAddress(ShopState state, Map<String, String> p) {
        for (Iterator<CheckoutData.Address> it = state.checkout.addresses.iterator(); it.hasNext(); ) {
            if (String.valueOf(it.next().id).equals(p.get("re_id"))) {
                it.remove();
                return ShopServer.reply(1, "删除成功");
            }
        }
        return ShopServer.reply(0, "地址不存在");
    }

    static Object makeDefault(ShopState state, Map<String, String> p) {
        CheckoutData.Address chosen = byId(state, p.get("re_id"));
        if (chosen == null || !owns(chosen, p)) {
            return ShopServer.reply(0, "地址不存在");
        }
        for (CheckoutData.Address a : addressesOf(state, p)) {
            a.is_default = a == chosen ? 1 : 0;
        }
        return ShopServer.reply(1, "设置成功");
    }

    // ------------------------------------------------------------------ orders and payments

    /**
     * ADDORDER: the cart lines cartid of the customer user_id become the order order_sn, a number
     * ORDERSN handed out to that customer for those lines. sf_price (实付) is computed: the lines'
     * prices (自费赠品 lines, prom_type 3, left out, as the cart's total leaves them out) less the
     * rebate used (return_use, at most yjbl of the usable rebate and zfsxbl of that price) and the
     * coupons yhq_id (claimed and usable; marked used). The lines leave the cart. The region ids
     * province, city and district ("0" for none) are kept as their names, and the address (the
     * text the app shows, which starts with those names) as what follows them.
     */
    static Object placeOrder(ShopState state, Map<String, String> p) {
        String sn = p.get("order_sn");
        int userId = toInt(p.get("user_id"));
        CartData.OrderNumber number = sn == null ? null : state.cart.orderNumber(sn);
        if (number == null || number.user_id != userId) {
            return ShopServer.reply(0, "未获取订单号,请重试");
        }
        if (order(state, sn) != null) {
            return ShopServer.reply(0, "订单已提交,请勿重复提交");
        }
        List<CartData.Line> lines = state.cart.lines(userId, p.get("cartid"));
        if (lines == null || lines.isEmpty()) {
            return ShopServer.reply(0, "购物车商品已失效,请刷新购物车");
        }
        if (blank(p.get("consignee")) || blank(p.get("mobile")) || blank(p.get("address"))) {
            return ShopServer.reply(0, "请填写完整的收货地址");
        }
        ShopState.Order order = new ShopState.Order();
        BigDecimal payable = BigDecimal.ZERO;
        for (CartData.Line line : lines) {
            BigDecimal sum = money(line.goods_price).multiply(BigDecimal.valueOf(line.goods_num));
            if (line.prom_type != 3) {
                payable = payable.add(sum);
            }
            order.goods.add(goodsLine(state, line));
        }
        BigDecimal rebate = money(p.get("return_use"));
        if (rebate.signum() > 0) {
            BigDecimal usable = money(number.keyongfanli_price).multiply(money(state.cart.yjbl));
            BigDecimal cap = payable.multiply(money(state.cart.zfsxbl));
            if (rebate.compareTo(usable.min(cap).setScale(2, RoundingMode.HALF_UP).add(new BigDecimal("0.01"))) > 0) {
                return ShopServer.reply(0, "返利金抵扣超出可用额度");
            }
        }
        BigDecimal coupons = BigDecimal.ZERO;
        List<Integer> couponIds = "1".equals(p.get("if_yhq")) ? CartData.ids(p.get("yhq_id")) : new ArrayList<>();
        for (int id : couponIds) {
            StatsData.Coupon c = state.stats.coupon(id);
            StatsData.Claim claim = state.stats.claim(userId, id);
            if (c == null || claim == null || claim.used) {
                return ShopServer.reply(0, "优惠券不可用");
            }
            coupons = coupons.add(money(c.coupon_price));
        }
        for (int id : couponIds) {
            if (!state.stats.useCoupon(userId, id, sn)) {
                return ShopServer.reply(0, "优惠券不可用");
            }
        }
        String adminId = p.get("admin_id");
        ShopState.Customer customer = state.customer(userId);
        ShopState.User staff = "1".equals(p.get("type")) ? state.staff(adminId) : null;
        ShopState.User agent = "3".equals(p.get("type")) ? state.userByLoginid(p.get("login_id") == null ? "" : p.get("login_id")) : null;
        order.order_sn = sn;
        order.user_id = userId;
        order.admin_id = !blank(adminId) ? adminId : customer != null ? customer.admin_id : "";
        order.add_time = System.currentTimeMillis() / 1000;
        order.order_id = ShopState.Order.nextId(state);
        order.real_name = staff != null ? staff.nickname : agent != null ? agent.representative : "";
        order.amount = text(money(p.get("order_amount")));
        order.tc = "0.00";
        order.zp_price = text(money(p.get("zp_price")));
        order.js_price = text(money(p.get("js_price")));
        order.sf_price = text(payable.subtract(rebate).subtract(coupons).max(BigDecimal.ZERO));
        order.fl_price = "";
        order.fl_use = rebate.signum() > 0 ? text(rebate) : "";
        order.if_yhq = couponIds.isEmpty() ? 0 : 1;
        order.yhq_id = couponIds.isEmpty() ? "" : p.get("yhq_id");
        order.yhq_price = couponIds.isEmpty() ? "" : text(coupons);
        String invoice = p.get("invoice_category");
        order.fapiao = "1".equals(invoice) || "2".equals(invoice) ? toInt(invoice) : 0;
        order.invoice_url = "";
        order.invoice_type = "";
        order.consignee = p.get("consignee");
        order.mobile = p.get("mobile");
        order.province = state.checkout.region(p.get("province"));
        order.city = state.checkout.region(p.get("city"));
        order.district = state.checkout.region(p.get("district"));
        String regions = order.province + order.city + order.district;
        order.address = p.get("address").startsWith(regions) ? p.get("address").substring(regions.length()) : p.get("address");
        order.other_materials = toInt(p.get("other_materials"));
        order.message = p.get("message") == null ? "" : p.get("message");
        order.sh_time = "";
        order.sh_beizu = "";
        state.orders.add(order);
        if (rebate.signum() > 0) {
            ShopState.Rebate used = new ShopState.Rebate();
            used.user_id = userId;
            used.order_sn = sn;
            used.amount = text(rebate);
            used.state = "used";
            state.rebates.add(used);
        }
        state.cart.remove(p.get("cartid"));

        Map<String, Object> list = new LinkedHashMap<>();
        list.put("ordertime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.add_time * 1000)));
        list.put("nickname", customer != null ? customer.nickname : "");
        Map<String, Object> zhifu = new LinkedHashMap<>();
        zhifu.put("sign", alipayOrder(order));
        zhifu.put("wx", wxPay(order));
        list.put("zhifu", zhifu);
        Map<String, Object> reply = ShopServer.reply(1, "提交成功");
        reply.put("list", list);
        return reply;
    }

    /** A goods line of the order from a cart line: the goods' name, spec, maker and picture; a 满赠 line's gifts. */
    private static ShopState.Line goodsLine(ShopState state, CartData.Line line) {
        ShopState.Line l = new ShopState.Line();
        CatalogData.Goods g = state.catalog.goods(line.goods_id);
        CatalogData.Promotion promotion = state.catalog.promotion(line.prom_id);
        l.goods_id = line.goods_id;
        l.goods_num = line.goods_num;
        l.price = text(money(line.goods_price));
        l.prom_type = line.prom_type;
        l.title = promotion != null ? promotion.title : "";
        if (g != null) {
            l.goods_name = g.goods_name;
            l.guige = g.guige;
            l.suppliers_name = g.changjia;
            l.picurl = g.picurl;
            l.isfl = g.isfl;
            l.fltitle = g.fltitle;
        }
        if (line.prom_type == 2 && promotion != null) {
            for (CatalogData.Gift gift : promotion.gifts) {
                CatalogData.Goods giftGoods = state.catalog.goods(gift.goods_id);
                ShopState.Gift giftLine = new ShopState.Gift();
                giftLine.goods_id = gift.goods_id;
                giftLine.zeng_num = CartData.giftCount(line.goods_num, promotion.virtual_num, gift.zeng_num);
                String price = line.gift_prices.get(String.valueOf(gift.goods_id));
                giftLine.goods_price = text(money(price != null ? price : giftGoods != null ? giftGoods.customer_price : "0"));
                if (giftGoods != null) {
                    giftLine.goods_name = giftGoods.goods_name;
                    giftLine.guige = giftGoods.guige;
                    giftLine.suppliers_name = giftGoods.changjia;
                    giftLine.picurl = giftGoods.picurl;
                }
                if (giftLine.zeng_num > 0) {
                    l.gifts.add(giftLine);
                }
            }
        }
        return l;
    }

    /** The Alipay order string the app hands to the Alipay SDK (PayUtils): the order's number and amount, signed. */
    private static String alipayOrder(ShopState.Order o) {
        // Alipay's app order string carries biz_content, sign_type, charset, timestamp and
        // version, and its sign is an RSA signature (RSA2: SHA256withRSA) over the sorted
        // parameters, Base64- and URL-encoded. This stub sends only a few parameters, and its sign
        // is the lowercase hex SHA-256 of the string itself, made with no key.
        String info = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + o.order_sn
                + "&total_amount=" + o.sf_price + "&subject=order " + o.order_sn;
        return info + "&sign=" + digest(info);
    }

    /** WeChat Pay's PayReq fields for the order (WxBean). */
    private static Map<String, Object> wxPay(ShopState.Order o) {
        Map<String, Object> wx = new LinkedHashMap<>();
        // appid and partnerid are fixed values here.
        wx.put("appid", "wxstandin");
        wx.put("partnerid", "1900000000");
        // In WeChat Pay the prepayid comes from its unified-order call. This stub derives it from
        // a hash of the order number and never calls WeChat.
        wx.put("prepayid", "wx" + digest("prepay " + o.order_sn).substring(0, 28));
        wx.put("noncestr", digest("nonce " + o.order_sn + o.add_time).substring(0, 32));
        wx.put("timestamp", o.add_time);
        // WeChat Pay signs the sorted key=value pairs together with the merchant's API key using
        // MD5 or HMAC-SHA256, and its PayReq also carries package "Sign=WXPay". This stub signs
        // the map's toString with no key, using the uppercased first 32 hex characters of SHA-256,
        // and sends no package field.
        wx.put("sign", digest(wx.toString()).substring(0, 32).toUpperCase());
        return wx;
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static ShopState.Order order(ShopState state, String orderSn) {
        for (ShopState.Order o : state.orders) {
            if (o.order_sn.equals(orderSn)) {
                return o;
            }
        }
        return null;
    }

    /** GOODSSOR: the first goods of the order order_sn (for the 找老板买单 share card). */
    static Object orderGoods(ShopState state, Map<String, String> p) {
        ShopState.Order o = p.get("order_sn") == null ? null : order(state, p.get("order_sn"));
        if (o == null || o.goods.isEmpty()) {
            return ShopServer.reply(0, "订单不存在");
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("goods_name", o.goods.get(0).goods_name);
        list.put("image_url", o.goods.get(0).picurl);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("list", list);
        return reply;
    }

    /** Why the order can't be paid now, or null if it can: unpaid, no transfer awaiting review, not refused or cancelled. */
    private static String unpayable(ShopState.Order o) {
        if (o == null) {
            return "订单不存在";
        }
        if (o.pay_status == 1) {
            return "该订单已支付";
        }
        if (o.pay_code == 3) {
            return "打款凭证已提交,请等待审核";
        }
        if (o.order_status == 3 || o.order_status == 4) {
            return "订单已关闭";
        }
        return null;
    }

    /** ISZHIFU: 1 when the order order_sn may still be paid. */
    static Object mayPay(ShopState state, Map<String, String> p) {
        String why = unpayable(p.get("order_sn") == null ? null : order(state, p.get("order_sn")));
        return why == null ? ShopServer.reply(1, "可以支付") : ShopServer.reply(0, why);
    }

    /**
     * PAYTYPE: records how the order was paid. pay_type 3 (transfer) needs the vouchers pic_url
     * and leaves the order unpaid until its review; 4 (WeChat) and 5 (Alipay) mark it paid.
     */
    static Object pay(ShopState state, Map<String, String> p) {
        ShopState.Order o = p.get("order_sn") == null ? null : order(state, p.get("order_sn"));
        String why = unpayable(o);
        if (why != null) {
            return ShopServer.reply(0, why);
        }
        int type = toInt(p.get("pay_type"));
        if (type == 3) {
            if (blank(p.get("pic_url"))) {
                return ShopServer.reply(0, "预付款打款凭证图片最少为1张,请上传!");
            }
            for (String url : p.get("pic_url").split(",")) {
                // the image host's address of a file the upload route kept: the order shows it from /files/pic/
                String key = url.trim().substring(url.trim().lastIndexOf('/') + 1);
                if (!key.isEmpty()) {
                    o.pictures.add(state.kaihu.uploads.containsKey(key) ? "/files/pic/" + key : url.trim());
                }
            }
        } else if (type == 4 || type == 5) {
            o.pay_status = 1;
        } else {
            return ShopServer.reply(0, "不支持的支付方式");
        }
        o.pay_code = type;
        CheckoutData.Payment payment = new CheckoutData.Payment();
        payment.order_sn = o.order_sn;
        payment.pay_type = type;
        payment.pic_url = p.get("pic_url");
        payment.loginid = p.get("loginid");
        payment.time = System.currentTimeMillis() / 1000;
        state.checkout.payments.add(payment);
        return ShopServer.reply(1, type == 3 ? "提交成功,请等待审核" : "支付成功");
    }

    private static BigDecimal money(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String text(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
