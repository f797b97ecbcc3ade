// stand-in for the shop backend's order list, detail, logistics and return endpoints
package shopstub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Config.ORDERLIST, XIASHUDINGDAN, DINGDANXIANGQING, WULIU, YHG_PAY, CANCELORDER, ORDERZAILAI
 * and TUIHUO, computed from state.orders; and the files the orders point at (GET /files/invoice/NAME,
 * /files/pic/NAME): an invoice PDF or image and the uploaded pictures, made from the order.
 */
class OrderListApi {

    /** Rows of one list page. */
    static final int PAGE = 10;

    static void register(ShopServer shop) {
        ShopState state = shop.state;
        shop.route("shoppingcartv1/orderlist", p -> list(state, p));
        shop.route("shoppingcartv1/subordinateorder", p -> subordinates(state, p));
        shop.route("shoppingcartv1/orderinfo", p -> detail(shop, p));
        shop.route("shoppingcartv1/logisticsdynamics", p -> logistics(state, p));
        shop.route("shoppingcartv1/yhg_pay", p -> pay(state, p));
        shop.route("order/cancelorder", p -> cancel(state, p));
        shop.route("order/onemore3", p -> again(state, p));
        shop.route("order/shouhou", p -> refund(state, p));
        shop.route("files/invoice", p -> invoiceFile(state, p));
        shop.route("files/pic", p -> pictureFile(state, p));
    }

    /**
     * A customer (type 2, or 3 for a 专员; found by loginid, else user_id) sees its own orders;
     * staff (type 1) the orders of the current customer (customerid, else user_id) if it serves
     * that customer, else those of all its customers. order_status: 0 all, 1 to review, 2
     * reviewed, 3 shipped, 4 returned, 5 return in progress; keywords match the number, the
     * customer's name or a goods name; start_time/end_time ("yyyy-MM-dd") bound the day placed.
     * Newest first, PAGE rows a page. Cancelled orders are not listed.
     */
    static Object list(ShopState state, Map<String, String> p) {
        List<ShopState.Order> mine = new ArrayList<>();
        if ("1".equals(p.get("type"))) {
            String adminId = p.get("admin_id");
            if (state.staff(adminId) == null) {
                return ShopServer.reply(0, "业务员不存在");
            }
            int customerId = MineApi.toInt(AccountApi.isEmpty(p.get("customerid")) ? p.get("user_id") : p.get("customerid"));
            ShopState.Customer customer = state.customer(customerId);
            boolean one = customer != null && adminId.equals(customer.admin_id);
            for (ShopState.Order o : state.orders) {
                if (one ? o.user_id == customerId : adminId.equals(o.admin_id)) {
                    mine.add(o);
                }
            }
        } else {
            int userId = customerOf(state, p);
            if (userId == 0) {
                return ShopServer.reply(0, "请先登录");
            }
            for (ShopState.Order o : state.orders) {
                if (o.user_id == userId) {
                    mine.add(o);
                }
            }
        }
        List<ShopState.Order> found;
        try {
            found = filter(state, mine, p);
        } catch (ParseException e) {
            return ShopServer.reply(0, "时间格式错误");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShopState.Order o : page(found, p)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", String.valueOf(o.order_id));
            row.put("order_sn", o.order_sn);
            row.put("nickname", nickname(state, o));
            row.put("admin_name", o.real_name == null ? "" : o.real_name);
            row.put("addtime", addtime(o));
            row.put("total", due(o));
            row.put("status_text", o.statusText());
            row.put("order_status", o.order_status);
            row.put("pay_status", o.pay_status);
            row.put("pay_code", String.valueOf(o.pay_code));
            row.put("is_refund", o.is_refund);
            row.put("fapiao", o.fapiao);
            rows.add(row);
        }
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", rows);
        return reply;
    }

    /**
     * Staff only: the orders placed for the customers of the staff members below the one whose
     * post is zhiwu (those of a lower role: 业务员 "2" under 省区总监 "3"), with the list's filters;
     * sum is the number of goods lines (品种).
     */
    static Object subordinates(ShopState state, Map<String, String> p) {
        ShopState.User boss = staffOfPost(state, MineApi.toInt(p.get("zhiwu")));
        if (!"1".equals(p.get("type")) || boss == null) {
            return ShopServer.reply(0, "您没有下属");
        }
        List<String> below = new ArrayList<>();
        for (ShopState.User u : state.users) {
            if (u.type == 1 && MineApi.toInt(u.role) < MineApi.toInt(boss.role)) {
                below.add(u.admin_id);
            }
        }
        List<ShopState.Order> theirs = new ArrayList<>();
        for (ShopState.Order o : state.orders) {
            if (below.contains(o.admin_id)) {
                theirs.add(o);
            }
        }
        List<ShopState.Order> found;
        try {
            found = filter(state, theirs, p);
        } catch (ParseException e) {
            return ShopServer.reply(0, "时间格式错误");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShopState.Order o : page(found, p)) {
            ShopState.User staff = state.staff(o.admin_id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", String.valueOf(o.order_id));
            row.put("order_status", o.statusText());
            row.put("nickname", nickname(state, o));
            row.put("addtime", addtime(o));
            row.put("sum", String.valueOf(o.goods.size()));
            row.put("goods_price", o.amount);
            row.put("admin_name", !AccountApi.isEmpty(o.real_name) ? o.real_name : staff == null ? "" : staff.representative);
            rows.add(row);
        }
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", rows);
        return reply;
    }

    /**
     * order_id: the order with its goods (gifts as each line's activity), amounts, files, and the
     * carrier (wuliu) once shipped.
     */
    static Object detail(ShopServer shop, Map<String, String> p) {
        ShopState.Order o = byId(shop.state, p.get("order_id"));
        if (o == null) {
            return ShopServer.reply(0, "订单不存在");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("order_sn", o.order_sn);
        info.put("addtime", addtime(o));
        info.put("nickname", nickname(shop.state, o));
        info.put("real_name", o.real_name == null ? "" : o.real_name);
        info.put("consignee", o.consignee);
        info.put("mobile", o.mobile);
        info.put("erceiving_address", text(o.province) + text(o.city) + text(o.district) + text(o.address));
        info.put("status_text", o.statusText());
        info.put("order_status", o.order_status);
        info.put("pay_status", o.pay_status);
        info.put("pay_code", o.pay_code);
        info.put("is_refund", o.is_refund);
        info.put("fapiao", o.fapiao);
        info.put("if_yhq", o.if_yhq);
        info.put("yhq_price", text(o.yhq_price));
        info.put("fl_price", text(o.fl_price));
        info.put("fl_use", text(o.fl_use));
        info.put("price", o.amount);
        info.put("js_price", text(o.js_price));
        info.put("sf_price", text(o.sf_price));
        info.put("zp_price", text(o.zp_price));
        info.put("psf", o.fapiao == 1 ? "增值税普通发票" : o.fapiao == 2 ? "增值税专用发票" : "电子发票");
        info.put("other_materials", o.other_materials == 1 ? "随货资料" : "无");
        info.put("message", text(o.message));
        info.put("sh_beizu", text(o.sh_beizu));
        info.put("sh_time", ShopState.Order.when(o.sh_time));
        List<String> pics = new ArrayList<>();
        for (String pic : o.pictures) {
            pics.add(absolute(shop, pic));
        }
        info.put("picurl", String.join(",", pics));
        info.put("url", AccountApi.isEmpty(o.invoice_url) ? "" : absolute(shop, o.invoice_url));
        Map<String, Object> wuliu = new LinkedHashMap<>();
        wuliu.put("shipping_name", text(o.shipping_name));
        wuliu.put("invoice_no", text(o.invoice_no));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (ShopState.Line l : o.goods) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("goods_id", l.goods_id);
            g.put("goods_name", l.goods_name);
            g.put("guige", text(l.guige));
            g.put("suppliers_name", text(l.suppliers_name));
            g.put("picurl", text(l.picurl));
            g.put("price", l.price);
            g.put("goods_num", l.goods_num);
            g.put("prom_type", l.prom_type);
            g.put("title", text(l.title));
            g.put("isfl", l.isfl);
            g.put("fltitle", text(l.fltitle));
            g.put("activity", l.gifts);
            goods.add(g);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("info", info);
        result.put("wuliu", o.shipping_status == 1 ? wuliu : null);
        result.put("order_goods", goods);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", result);
        return reply;
    }

    /** order_id: the tracking steps, oldest first (the app shows them reversed). */
    static Object logistics(ShopState state, Map<String, String> p) {
        ShopState.Order o = byId(state, p.get("order_id"));
        if (o == null) {
            return ShopServer.reply(0, "订单不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShopState.Step s : o.wuliu) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("acceptTime", ShopState.Order.when(s.time));
            row.put("acceptStation", s.station);
            rows.add(row);
        }
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", rows);
        return reply;
    }

    /**
     * order_sn of an unpaid, unrefused order: the Alipay order string (sign) and the WeChat pay
     * block (wx) for its amount due. Both are stand-ins: paying still goes through PAYTYPE.
     */
    static Object pay(ShopState state, Map<String, String> p) {
        ShopState.Order o = bySn(state, p.get("order_sn"));
        if (o == null) {
            return ShopServer.reply(0, "订单不存在");
        }
        if (o.pay_status == 1) {
            return ShopServer.reply(0, "订单已支付");
        }
        if (o.order_status != 0) {
            return ShopServer.reply(0, "订单不能支付");
        }
        String due = due(o);
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("appid", "wx-stand-in");
        wx.put("partnerid", "1000000001");
        wx.put("prepayid", "wx" + o.order_sn + now);
        wx.put("noncestr", Long.toHexString(now * 31 + o.order_id));
        wx.put("timestamp", now);
        wx.put("sign", Integer.toHexString((o.order_sn + due + now).hashCode()));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("sign", "app_id=stand-in&out_trade_no=" + o.order_sn + "&total_amount=" + due + "&subject=" + o.order_sn);
        result.put("wx", wx);
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", result);
        return reply;
    }

    /** order_sn (loginid, when given, must be the orderer's): an unreviewed, unpaid order is cancelled. */
    static Object cancel(ShopState state, Map<String, String> p) {
        ShopState.Order o = bySn(state, p.get("order_sn"));
        if (o == null || o.order_status == 4 || !owns(state, p, o)) {
            return ShopServer.reply(0, "订单不存在");
        }
        if (o.order_status != 0) {
            return ShopServer.reply(0, "订单已审核,不能撤销");
        }
        if (o.pay_status == 1) {
            return ShopServer.reply(0, "订单已支付,不能撤销");
        }
        o.order_status = 4;
        return ShopServer.reply(1, "撤销成功");
    }

    /**
     * order_sn: each goods line goes back into the orderer's cart as a plain line (no promotion) at
     * the price ADDSHOPPING gives it today (a customer's price; for staff, who send no price, the
     * one paid), added to a plain line of the same goods if there is one, which takes that price.
     */
    static Object again(ShopState state, Map<String, String> p) {
        ShopState.Order o = bySn(state, p.get("order_sn"));
        if (o == null || !owns(state, p, o)) {
            return ShopServer.reply(0, "订单不存在");
        }
        if (o.goods.isEmpty()) {
            return ShopServer.reply(0, "订单没有商品");
        }
        for (ShopState.Line l : o.goods) {
            CatalogData.Goods g = state.catalog.goods(l.goods_id);
            Map<String, String> asked = new HashMap<>(p);
            asked.putIfAbsent("goods_price", l.price);
            String price = g == null ? l.price : CartApi.price(state, asked, g, 0, 0);
            CartData.Line line = state.cart.lineOf(o.user_id, l.goods_id, 0, 0);
            if (line != null) {
                line.goods_num += l.goods_num;
                line.goods_price = price;
            } else {
                state.cart.add(o.user_id, p.get("admin_id"), l.goods_id, 0, 0, l.goods_num, price);
            }
        }
        return ShopServer.reply(1, "已加入购物车");
    }

    /**
     * order_id, user_id (the orderer), yuanyin, tel, beizhu, url (photos): files a return of a
     * reviewed, paid order not returned before; it is then listed as 退货处理中.
     */
    static Object refund(ShopState state, Map<String, String> p) {
        ShopState.Order o = byId(state, p.get("order_id"));
        if (o == null || o.user_id != MineApi.toInt(p.get("user_id"))) {
            return ShopServer.reply(0, "订单不存在");
        }
        if (AccountApi.isEmpty(p.get("yuanyin"))) {
            return ShopServer.reply(0, "请选择原因");
        }
        if (AccountApi.isEmpty(p.get("tel"))) {
            return ShopServer.reply(0, "请输入联系电话");
        }
        if (o.order_status != 1 || o.pay_status != 1 || o.is_refund != 0) {
            return ShopServer.reply(0, "该订单不能申请退货");
        }
        ShopState.Refund r = new ShopState.Refund();
        r.yuanyin = p.get("yuanyin");
        r.tel = p.get("tel");
        r.beizhu = text(p.get("beizhu"));
        r.url = text(p.get("url"));
        r.time = System.currentTimeMillis() / 1000;
        o.refund = r;
        o.is_refund = 1;
        return ShopServer.reply(1, "提交成功");
    }

    /** GET /files/invoice/NAME: the invoice of the order that points at it, as a one-page PDF or a JPEG. */
    static Object invoiceFile(ShopState state, Map<String, String> p) throws IOException {
        for (ShopState.Order o : state.orders) {
            if (p.get("path").equals(o.invoice_url)) {
                String[] lines = {"INVOICE", "Order " + o.order_sn, "Date " + addtime(o).substring(0, 10),
                        "Amount " + o.amount + " CNY", "Paid " + text(o.sf_price) + " CNY"};
                return new ShopServer.Plain(200, o.invoice_url.endsWith(".pdf") ? pdf(lines) : jpeg(new Color(0xF5, 0xF5, 0xDC)));
            }
        }
        return new ShopServer.Plain(404, "no such file");
    }

    /** GET /files/pic/NAME: a picture uploaded with an order (a plain image). */
    static Object pictureFile(ShopState state, Map<String, String> p) throws IOException {
        for (ShopState.Order o : state.orders) {
            if (o.pictures.contains(p.get("path"))) {
                return new ShopServer.Plain(200, jpeg(new Color(0xB0, 0xC4, 0xDE)));
            }
        }
        return new ShopServer.Plain(404, "no such file");
    }

    /** The amount due (实付: after gift, coupon and rebate), the goods' amount where none is kept. */
    private static String due(ShopState.Order o) {
        return AccountApi.isEmpty(o.sf_price) ? o.amount : o.sf_price;
    }

    static ShopState.Order byId(ShopState state, String id) {
        int orderId = MineApi.toInt(id);
        for (ShopState.Order o : state.orders) {
            if (o.order_id == orderId && orderId != 0) {
                return o;
            }
        }
        return null;
    }

    static ShopState.Order bySn(ShopState state, String sn) {
        for (ShopState.Order o : state.orders) {
            if (o.order_sn.equals(sn)) {
                return o;
            }
        }
        return null;
    }

    /** The customer of the request: the user of loginid, else user_id; 0 if neither is known. */
    private static int customerOf(ShopState state, Map<String, String> p) {
        if (!AccountApi.isEmpty(p.get("loginid"))) {
            ShopState.User u = state.userByLoginid(p.get("loginid"));
            return u == null ? 0 : u.user_id;
        }
        int userId = MineApi.toInt(p.get("user_id"));
        return state.customer(userId) == null ? 0 : userId;
    }

    /** A customer's loginid must be of the orderer; staff (no loginid) may act for their customers. */
    private static boolean owns(ShopState state, Map<String, String> p, ShopState.Order o) {
        if (AccountApi.isEmpty(p.get("loginid"))) {
            return true;
        }
        ShopState.User u = state.userByLoginid(p.get("loginid"));
        return u != null && u.user_id == o.user_id;
    }

    private static ShopState.User staffOfPost(ShopState state, int post) {
        for (ShopState.User u : state.users) {
            for (ShopState.Post p : u.posts) {
                if (u.type == 1 && p.id == post) {
                    return u;
                }
            }
        }
        return null;
    }

    /** The tab, keywords and date filters shared by both lists, newest first; cancelled orders dropped. */
    private static List<ShopState.Order> filter(ShopState state, List<ShopState.Order> orders, Map<String, String> p)
            throws ParseException {
        int tab = MineApi.toInt(p.get("order_status"));
        String keywords = text(p.get("keywords")).trim();
        long from = day(p.get("start_time"), 0);
        long to = day(p.get("end_time"), 1);
        List<ShopState.Order> found = new ArrayList<>();
        for (ShopState.Order o : orders) {
            boolean fresh = o.is_refund == 0;
            boolean inTab = tab == 1 ? fresh && o.order_status == 0
                    : tab == 2 ? fresh && o.order_status == 1 && o.shipping_status == 0
                    : tab == 3 ? fresh && o.order_status == 1 && o.shipping_status == 1
                    : tab == 4 ? o.is_refund == 2
                    : tab == 5 ? o.is_refund == 1
                    : true;
            long at = TimeUnit.SECONDS.toMillis(o.add_time);
            if (o.order_status != 4 && inTab && at >= from && at < to && matches(state, o, keywords)) {
                found.add(o);
            }
        }
        Collections.sort(found, Comparator.comparingLong((ShopState.Order o) -> o.add_time)
                .thenComparingInt(o -> o.order_id).reversed());
        return found;
    }

    private static boolean matches(ShopState state, ShopState.Order o, String keywords) {
        if (keywords.isEmpty() || o.order_sn.contains(keywords) || nickname(state, o).contains(keywords)) {
            return true;
        }
        for (ShopState.Line l : o.goods) {
            if (l.goods_name != null && l.goods_name.contains(keywords)) {
                return true;
            }
        }
        return false;
    }

    /** The start of a "yyyy-MM-dd" day plus extraDays (empty or "null": no bound). */
    private static long day(String date, int extraDays) throws ParseException {
        if (AccountApi.isEmpty(date) || "null".equals(date)) {
            return extraDays == 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.trim());
        return d.getTime() + TimeUnit.DAYS.toMillis(extraDays);
    }

    private static List<ShopState.Order> page(List<ShopState.Order> found, Map<String, String> p) {
        int page = Math.max(1, MineApi.toInt(p.get("page")));
        int from = Math.min(found.size(), (page - 1) * PAGE);
        return found.subList(from, Math.min(found.size(), from + PAGE));
    }

    private static String nickname(ShopState state, ShopState.Order o) {
        ShopState.Customer c = state.customer(o.user_id);
        return c == null ? "" : c.nickname;
    }

    static String addtime(ShopState.Order o) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(TimeUnit.SECONDS.toMillis(o.add_time)));
    }

    private static String absolute(ShopServer shop, String path) {
        return path.startsWith("/") ? shop.baseUrl() + path.substring(1) : path;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** A one-page PDF (A5, Helvetica) with the lines, its cross-reference table computed. */
    static byte[] pdf(String[] lines) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 40 540 Td 20 TL\n");
        for (String line : lines) {
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        content.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 595] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A plain picture of one colour (invoices, uploaded pictures, goods pictures). */
    static byte[] jpeg(Color color) throws IOException {
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 120, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
