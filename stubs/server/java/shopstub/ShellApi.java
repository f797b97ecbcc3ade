// stand-in for the shop backend's app shell endpoints (with the customer picker)
package shopstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Config.SELECTCUSTOMERS (a staff member's customers: adminid, shenfenid = one of the staff
 * member's posts, type "1") and SELECTCUSTOMERSS (a customer account's own shop: loginid), both
 * filtered by keyword (in the name or address) and paged by page (from 1, PAGE rows a page).
 */
class ShellApi {
    static final int PAGE = 10;

    static void register(ShopServer shop) {
        ShopState state = shop.state;
        shop.route("login/selectcustomers", p -> staffCustomers(state, p));
        shop.route("login/selectcustomerss", p -> ownCustomers(state, p));
    }

    static Object staffCustomers(ShopState state, Map<String, String> p) {
        ShopState.User staff = state.staff(p.get("adminid"));
        if (staff == null || !"1".equals(p.get("type"))) {
            return ShopServer.reply(0, "业务员不存在");
        }
        boolean hasPost = false;
        for (ShopState.Post post : staff.posts) {
            hasPost |= String.valueOf(post.id).equals(p.get("shenfenid"));
        }
        if (!hasPost) {
            return ShopServer.reply(0, "职务不存在");
        }
        return page(state.customersOf(staff.admin_id), p);
    }

    static Object ownCustomers(ShopState state, Map<String, String> p) {
        ShopState.User user = AccountApi.isEmpty(p.get("loginid")) ? null : state.userByLoginid(p.get("loginid"));
        if (user == null) {
            return ShopServer.reply(0, "账号不存在");
        }
        List<ShopState.Customer> own = new ArrayList<>();
        if (state.customer(user.user_id) != null) {
            own.add(state.customer(user.user_id));
        }
        return page(own, p);
    }

    private static Object page(List<ShopState.Customer> customers, Map<String, String> p) {
        String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
        int from = (Math.max(MineApi.toInt(p.get("page")), 1) - 1) * PAGE;
        List<Map<String, Object>> rows = new ArrayList<>();
        int matched = 0;
        for (ShopState.Customer c : customers) {
            if (!keyword.isEmpty() && !c.nickname.contains(keyword) && !(c.address != null && c.address.contains(keyword))) {
                continue;
            }
            if (matched++ < from || rows.size() == PAGE) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", c.user_id);
            row.put("nickname", c.nickname);
            row.put("address", c.address);
            row.put("is_gq", c.is_gq);
            row.put("content", c.content);
            rows.add(row);
        }
        Map<String, Object> reply = ShopServer.reply(1, "获取成功");
        reply.put("result", rows);
        return reply;
    }
}
