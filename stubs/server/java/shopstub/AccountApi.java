// stand-in for the shop backend's account endpoints (login, SMS codes, WeChat binding, password change)
package shopstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Config.LOGIN, YZM, BINDWECHAT, UPDATAPASSWORD and the register page's login/sendcode. A code
 * "sent" by SMS is written to stderr and kept per phone number (ShopServer.codeFor).
 */
class AccountApi {

    static void register(ShopServer shop) {
        ShopState state = shop.state;
        shop.route("login/logins", p -> login(state, p));
        shop.route("user/sendverificationcode", p -> sendCode(state, p.get("phone"), true));
        shop.route("login/sendcode", p -> sendCode(state, p.get("mobile"), false));
        shop.route("login/signins", p -> bindWeChat(state, p));
        shop.route("user/passwordedits2", p -> changePassword(state, p));
    }

    /** username + password, or openid alone. -6 = openid bound to no account. */
    static Object login(ShopState state, Map<String, String> p) {
        String openid = p.get("openid");
        ShopState.User user;
        if (!isEmpty(openid)) {
            user = state.userByOpenid(openid);
            if (user == null) {
                return ShopServer.reply(-6, "该微信尚未绑定账号,请先绑定手机号");
            }
        } else {
            user = state.userByName(p.get("username") == null ? "" : p.get("username"));
            if (user == null || !user.password.equals(p.get("password"))) {
                return ShopServer.reply(0, "用户名或密码错误");
            }
        }
        user.token = ShopState.newToken();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("token", user.token);
        result.put("type", user.type);
        result.put("username", user.username);
        result.put("role", user.role);
        result.put("nickname", user.nickname);
        result.put("representative", user.representative);
        List<ShopState.Customer> kehu = new ArrayList<>();
        if (user.type == 1) {
            result.put("admin_id", user.admin_id);
            List<Map<String, Object>> posts = new ArrayList<>();
            for (ShopState.Post post : user.posts) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", post.id);
                row.put("name", post.name);
                row.put("is_this", post.id == user.current_post ? 2 : 1);
                posts.add(row);
            }
            result.put("shenfe", resultOf(posts));
            if (!user.no_current_customer) {
                kehu.addAll(state.customersOf(user.admin_id));
            }
        } else {
            result.put("admin_id", "");
            result.put("loginid", user.loginid);
            ShopState.Customer own = state.customer(user.user_id);
            if (own != null) {
                kehu.add(own);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShopState.Customer c : kehu) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", c.user_id);
            row.put("nickname", c.nickname);
            row.put("address", c.address);
            row.put("fw_ids", c.fw_ids);
            row.put("is_gq", c.is_gq);
            row.put("content", c.content);
            rows.add(row);
        }
        result.put("kehu", resultOf(rows));
        Map<String, Object> reply = ShopServer.reply(1, "登录成功");
        reply.put("result", result);
        return reply;
    }

    /**
     * Makes a code for the phone and answers it in verificationCode. The YZM endpoint (password
     * change, WeChat binding, closing the account) wants a registered phone; sendcode (register
     * page) does not.
     */
    static Object sendCode(ShopState state, String phone, boolean registered) {
        if (isEmpty(phone)) {
            return ShopServer.reply(0, "手机号不能为空");
        }
        if (!phone.matches("1\\d{10}")) {
            return ShopServer.reply(0, "手机号格式不正确");
        }
        if (registered && state.userByName(phone) == null) {
            return ShopServer.reply(0, "该手机号未注册");
        }
        String code = state.newCode(phone);
        ShopServer.log("SMS to " + phone + ": 验证码 " + code);
        Map<String, Object> reply = ShopServer.reply(1, "验证码已发送");
        if (registered) {
            reply.put("verificationCode", code);
        }
        return reply;
    }

    /** username (a phone number) + openid: binds the openid to that account. */
    static Object bindWeChat(ShopState state, Map<String, String> p) {
        String openid = p.get("openid");
        if (isEmpty(openid)) {
            return ShopServer.reply(0, "缺少微信openid");
        }
        ShopState.User user = state.userByName(p.get("username") == null ? "" : p.get("username"));
        if (user == null) {
            return ShopServer.reply(0, "该手机号未注册");
        }
        ShopState.User before = state.userByOpenid(openid);
        if (before != null) {
            before.openid = null;
        }
        user.openid = openid;
        return ShopServer.reply(1, "绑定成功");
    }

    /** phone + new_password + VerificationCode (the code last sent to that phone). */
    static Object changePassword(ShopState state, Map<String, String> p) {
        String phone = p.get("phone");
        String password = p.get("new_password");
        ShopState.User user = state.userByName(phone == null ? "" : phone);
        if (user == null) {
            return ShopServer.reply(0, "该手机号未注册");
        }
        String code = state.codes.get(phone);
        if (code == null || !code.equals(p.get("VerificationCode"))) {
            return ShopServer.reply(0, "验证码错误");
        }
        if (password == null || password.length() < 6) {
            return ShopServer.reply(0, "密码不能少于6位");
        }
        user.password = password;
        state.codes.remove(phone);
        return ShopServer.reply(1, "密码修改成功");
    }

    static Map<String, Object> resultOf(Object list) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("result", list);
        return map;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
