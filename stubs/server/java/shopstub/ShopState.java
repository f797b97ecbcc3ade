// stand-in for the shop backend's database: the in-memory state of the ShopServer stand-in, seeded from shop-seed.json
package shopstub;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Everything the stand-in knows. Field names follow the seed file. Callers lock on the instance
 * (the API classes use synchronized (state)) while they read and change it.
 */
public class ShopState {

    /** An account that can log in: type 1 staff, 2 customer, 3 a customer's 专员. */
    public static class User {
        public String username;
        public String password;
        public int type;
        public String role;
        public String nickname;
        public String representative;
        public String admin_id;
        public String loginid;
        public int user_id;
        public int current_post;
        public List<Post> posts = new ArrayList<>();
        public String openid;
        public String token;
    }

    /** A staff member's post (职务). */
    public static class Post {
        public int id;
        public String name;
    }

    /** A customer (a shop or clinic); admin_id is the staff member who serves it. */
    public static class Customer {
        public int user_id;
        public String nickname;
        public String address;
        public String admin_id;
        public String fw_ids;
        public String is_gq;
        public String content;
    }

    /** An order; add_time (unix seconds) is set from days_ago when the seed is read. */
    public static class Order {
        public String order_sn;
        public String admin_id;
        public int user_id;
        public String amount;
        public String tc;
        public int days_ago;
        public long add_time;
    }

    /** A rebate of a customer: state "pending" (未到帐), "arrived" (到帐) or "used" (spent). */
    public static class Rebate {
        public int user_id;
        public String order_sn;
        public String amount;
        public String state;
    }

    /** A customer-service contact. */
    public static class Contact {
        public String zhiwu;
        public String name;
        public String phone;
        public String img;
    }

    public List<User> users = new ArrayList<>();
    public List<Customer> customers = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Rebate> rebates = new ArrayList<>();
    public List<Contact> kefu = new ArrayList<>();
    /** The last SMS code sent to each phone number. */
    public transient Map<String, String> codes = new HashMap<>();

    private static final SecureRandom RANDOM = new SecureRandom();

    /** Reads the seed file from the class path (first line is a comment; Gson reads leniently). */
    public static ShopState seed(String resource) {
        InputStream in = ShopState.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("seed " + resource + " is not on the class path");
        }
        ShopState state = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), ShopState.class);
        state.codes = new HashMap<>();
        long today = startOfDay(System.currentTimeMillis());
        for (Order o : state.orders) {
            if (o.add_time == 0) {
                o.add_time = TimeUnit.MILLISECONDS.toSeconds(today - TimeUnit.DAYS.toMillis(o.days_ago)) + 10 * 3600;
            }
        }
        return state;
    }

    static long startOfDay(long millis) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public User userByName(String username) {
        for (User u : users) {
            if (u.username.equals(username)) {
                return u;
            }
        }
        return null;
    }

    public User userByOpenid(String openid) {
        for (User u : users) {
            if (openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    public User userByLoginid(String loginid) {
        for (User u : users) {
            if (loginid.equals(u.loginid)) {
                return u;
            }
        }
        return null;
    }

    public Customer customer(int userId) {
        for (Customer c : customers) {
            if (c.user_id == userId) {
                return c;
            }
        }
        return null;
    }

    /** The customers served by one staff member, in seed order. */
    public List<Customer> customersOf(String adminId) {
        List<Customer> list = new ArrayList<>();
        for (Customer c : customers) {
            if (c.admin_id != null && c.admin_id.equals(adminId)) {
                list.add(c);
            }
        }
        return list;
    }

    public User staff(String adminId) {
        for (User u : users) {
            if (u.type == 1 && adminId != null && adminId.equals(u.admin_id)) {
                return u;
            }
        }
        return null;
    }

    /** Makes, remembers and returns a new six-digit code for a phone number. */
    public String newCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    public static String newToken() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }
}
