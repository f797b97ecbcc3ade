// stand-in for the shop backend's database: the in-memory state of the ShopServer stand-in, seeded from shop-seed.json
package shopstub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
        /** A customer account the shop has disabled: its home page answers is_lz "0" (forced logout). */
        public boolean disabled;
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
    /** Each account's favourite goods ids, keyed by the customer's user_id. */
    public Map<String, List<String>> favourites = new HashMap<>();

    // Each area's own data, seeded under its key by a seed file of its own (see SEEDS).
    /** Areas D–G: goods, categories, brands, promotions, announcements, banners (catalog-seed.json). */
    public CatalogData catalog = new CatalogData();


    /** Areas H–I: the cart lines (cart-seed.json). */
    public CartData cart = new CartData();


    /** Areas J and L: addresses, order numbers handed out, payments (checkout-seed.json). */
    public CheckoutData checkout = new CheckoutData();


    /** Areas M and N: applications, qualifications, uploaded files (kaihu-seed.json). */
    public KaihuData kaihu = new KaihuData();


    /** Areas O–R: coupons and what the statistics need beside the orders (stats-seed.json). */
    public StatsData stats = new StatsData();

    /** The last SMS code sent to each phone number. */
    public transient Map<String, String> codes = new HashMap<>();

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The seed files: shop-seed.json first, then each area's own (those present are read). */
    static final String[] SEEDS = {"/shop-seed.json", "/catalog-seed.json", "/cart-seed.json",
            "/checkout-seed.json", "/orders-seed.json", "/kaihu-seed.json", "/stats-seed.json", "/shell-seed.json"};

    /**
     * Reads the seed files from the class path (each one's first line is a comment; read leniently)
     * and merges them: lists are joined, objects merged key by key, other values replaced.
     */
    public static ShopState seed(String... resources) {
        JsonObject all = new JsonObject();
        for (String resource : resources) {
            InputStream in = ShopState.class.getResourceAsStream(resource);
            if (in == null) {
                if (resource.equals(resources[0])) {
                    throw new IllegalStateException("seed " + resource + " is not on the class path");
                }
                continue;
            }
            merge(all, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        ShopState state = new Gson().fromJson(all, ShopState.class);
        state.codes = new HashMap<>();
        long today = startOfDay(System.currentTimeMillis());
        for (Order o : state.orders) {
            if (o.add_time == 0) {
                o.add_time = TimeUnit.MILLISECONDS.toSeconds(today - TimeUnit.DAYS.toMillis(o.days_ago)) + 10 * 3600;
            }
        }
        return state;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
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
