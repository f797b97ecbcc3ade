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
        /** A staff member who has chosen no current customer yet: login hands him none (he picks one of his customers in the app). */
        public boolean no_current_customer;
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

    /**
     * An order; add_time (unix seconds) is set from days_ago when the seed is read. amount is the
     * goods total (the detail's "price"), tc the staff member's commission on it. The fields after
     * add_time carry what the order screens show (OrderListApi); an order made at checkout
     * fills them from its request (order_id from {@link #nextId}).
     */
    public static class Order {
        public String order_sn;
        public String admin_id;
        public int user_id;
        public String amount;
        public String tc;
        public int days_ago;
        public long add_time;
        /** The order's number in the lists and the detail request (order_id); unique. */
        public int order_id;
        /** 0 待审核 (to review), 1 已审核 (reviewed), 3 审核拒绝 (refused), 4 已撤销 (cancelled; off the lists). */
        public int order_status;
        /** 0 not shipped, 1 shipped (a reviewed order then shows 已发货). */
        public int shipping_status;
        /** 0 unpaid, 1 paid. */
        public int pay_status;
        /** How it was paid (or is being paid): 0 not chosen, 3 offline transfer, 4 WeChat, 5 Alipay, 6 paid by the boss. */
        public int pay_code;
        /** Returns: 0 none, 1 a return in progress (退货处理中), 2 returned (已退货). */
        public int is_refund;
        /** Who placed it (提交人): a staff member's or 专员's name; empty when the customer did. */
        public String real_name;
        /** The goods lines, in order. */
        public List<Line> goods = new ArrayList<>();
        /** Gift value (赠品金额), settlement price (结算价, staff only) and the amount paid (实付). */
        public String zp_price;
        public String js_price;
        public String sf_price;
        /** Rebate the order earns (返利金) and rebate spent on it (返利金抵扣); "" when none. */
        public String fl_price;
        public String fl_use;
        /** The coupon used: if_yhq 1 with its id and value, else 0. */
        public int if_yhq;
        public String yhq_id;
        public String yhq_price;
        /** Invoice asked for at checkout: 1 增值税普通发票, 2 增值税专用发票, 0 电子发票. */
        public int fapiao;
        /** The issued invoice: a path on the stand-in ("/files/...pdf" or ".jpg"), "" if none yet; its kind "pdf" or "image". */
        public String invoice_url;
        public String invoice_type;
        /** Delivery address. */
        public String consignee;
        public String mobile;
        public String province;
        public String city;
        public String district;
        public String address;
        /** 随货资料 wanted (1) or not (0), and the customer's message. */
        public int other_materials;
        public String message;
        /** Review time text ("yyyy-MM-dd HH:mm:ss", or "D-n HH:mm:ss" in a seed: see {@link #when}) and the reviewer's note, "" until reviewed. */
        public String sh_time;
        public String sh_beizu;
        /** Uploaded pictures (offline-payment vouchers), each a url. */
        public List<String> pictures = new ArrayList<>();
        /** Carrier and tracking number, and the tracking steps, oldest first. */
        public String shipping_name;
        public String invoice_no;
        public List<Step> wuliu = new ArrayList<>();
        /** The return filed for it (null if none). */
        public Refund refund;

        /** What the lists show: 待审核, 已审核, 已发货, 审核拒绝, 已撤销, 退货处理中 or 已退货. */
        public String statusText() {
            if (is_refund == 1) {
                return "退货处理中";
            }
            if (is_refund == 2) {
                return "已退货";
            }
            switch (order_status) {
                case 0: return "待审核";
                case 1: return shipping_status == 1 ? "已发货" : "已审核";
                case 3: return "审核拒绝";
                default: return "已撤销";
            }
        }

        /**
         * A time of the seed written "D-n HH:mm:ss" (n days before today) as "yyyy-MM-dd HH:mm:ss";
         * other text is returned as it is.
         */
        public static String when(String time) {
            if (time == null || !time.startsWith("D-")) {
                return time == null ? "" : time;
            }
            int space = time.indexOf(' ');
            long day = startOfDay(System.currentTimeMillis()) - TimeUnit.DAYS.toMillis(Long.parseLong(time.substring(2, space)));
            return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(day)) + time.substring(space);
        }

        /** The next free order_id of the state. */
        public static int nextId(ShopState state) {
            int max = 0;
            for (Order o : state.orders) {
                max = Math.max(max, o.order_id);
            }
            return max + 1;
        }
    }

    /** A goods line of an order: goods_num of goods_id at price each; gifts given with it. */
    public static class Line {
        public int goods_id;
        public String goods_name;
        public String price;
        public int goods_num;
        public String guige;
        public String suppliers_name;
        public String picurl;
        /** The promotion it was bought under (0 none) and that promotion's title. */
        public int prom_type;
        public String title;
        /** 1 when it earns rebate, with the rebate text. */
        public int isfl;
        public String fltitle;
        public List<Gift> gifts = new ArrayList<>();
    }

    /** A gift given with a goods line: zeng_num of goods_id, valued goods_price each. */
    public static class Gift {
        public int goods_id;
        public String goods_name;
        public String goods_price;
        public int zeng_num;
        public String guige;
        public String suppliers_name;
        public String picurl;
    }

    /** A tracking step of a shipped order: time "yyyy-MM-dd HH:mm:ss" (seed: "D-n HH:mm:ss") and what happened. */
    public static class Step {
        public String time;
        public String station;
    }

    /** A return: reason(s), remark, contact phone, photo urls (comma-separated), when filed (unix seconds, 0 unknown). */
    public static class Refund {
        public String yuanyin;
        public String beizhu;
        public String tel;
        public String url;
        public long time;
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

    // Each group of endpoints' own data, seeded under its key by a seed file of its own (see SEEDS).
    /** Goods, categories, brands, promotions, announcements, banners (catalog-seed.json). */
    public CatalogData catalog = new CatalogData();


    /** The cart lines (cart-seed.json). */
    public CartData cart = new CartData();


    /** Addresses, order numbers handed out, payments (checkout-seed.json). */
    public CheckoutData checkout = new CheckoutData();


    /** Applications, qualifications, uploaded files (kaihu-seed.json). */
    public KaihuData kaihu = new KaihuData();


    /** Coupons and what the statistics need beside the orders (stats-seed.json). */
    public StatsData stats = new StatsData();

    /** The last SMS code sent to each phone number. */
    public transient Map<String, String> codes = new HashMap<>();

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The seed files: shop-seed.json first, then each group's own (those present are read). */
    static final String[] SEEDS = {"/shop-seed.json", "/catalog-seed.json", "/cart-seed.json",
            "/checkout-seed.json", "/orders-seed.json", "/kaihu-seed.json", "/stats-seed.json", "/shell-seed.json",
            "/lists-seed.json"};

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
