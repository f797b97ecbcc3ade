// stand-in for the shop backend's the order confirmation, payment and address endpoints (areas J and L)
package shopstub;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Areas L (Config.DIZHILIST, ADDDIZHI / POSTUPDATEDIZHI, UPDATEDIZHI, DELDIZHI, DODEFTUREDIZHI) and
 * J, computed from state.checkout.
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
