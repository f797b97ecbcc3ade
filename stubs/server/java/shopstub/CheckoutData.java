// stand-in for part of the shop backend's database: the delivery addresses, the order numbers handed out and the payments (a part of ShopState)
package shopstub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The addresses, orders and payments, seeded under "checkout" by checkout-seed.json. */
public class CheckoutData {

    /**
     * A delivery address of one account: a staff member's (type 1, admin_id) or a customer's
     * (type 2 or 3, user_id). province, city and county are region ids of the app's region list.
     */
    public static class Address {
        public int id;
        public int type;
        public String admin_id;
        public int user_id;
        public String re_name;
        public String re_phone;
        public String pccaddress;
        public String address;
        public int province;
        public int city;
        public int county;
        public int is_default;
    }

    /** A payment recorded by PAYTYPE: pay_type 3 (transfer, pic_url the vouchers), 4 WeChat, 5 Alipay. */
    public static class Payment {
        public String order_sn;
        public int pay_type;
        public String pic_url;
        public String loginid;
        public long time;
    }

    public List<Address> addresses = new ArrayList<>();
    public List<Payment> payments = new ArrayList<>();
    /** The regions of the app's region list: id → name (provinces, cities and counties). */
    public Map<String, String> regions = new HashMap<>();

    /** The name of a region id; "" for "0" or an id not in the list. */
    public String region(String id) {
        return id == null ? "" : regions.getOrDefault(id.trim(), "");
    }
}
