// stand-in for part of the shop backend's database: the cart lines of each account (a part of ShopState)
package shopstub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seeded under "cart" by cart-seed.json: the cart lines of each customer and the
 * order numbers ORDERSN handed out. Staff fill the cart of their current customer (user_id), so
 * lines belong to customers. Callers lock on the ShopState as usual.
 */
public class CartData {

    /**
     * A cart line: goods_num of the goods goods_id for the customer user_id, under the promotion
     * prom_type/prom_id (1 秒杀, 2 满赠, 3 自费赠品, 4 特价; 0/0 none), at goods_price each (the price
     * a staff member set, else the customer's price under the promotion). A 满赠 line's gifts cost
     * their goods' customer_price unless gift_prices (gift goods id → price) says otherwise.
     * admin_id: the staff member who last set the line ("" for a customer's own).
     */
    public static class Line {
        public int id;
        public int user_id;
        public String admin_id = "";
        public int goods_id;
        public int prom_type;
        public int prom_id;
        public int goods_num;
        public String goods_price;
        public Map<String, String> gift_prices = new LinkedHashMap<>();
    }

    /** An order number handed out by ORDERSN for the cart lines cart_ids of the customer user_id. */
    public static class OrderNumber {
        public String order_sn;
        public int user_id;
        public String admin_id = "";
        public List<Integer> cart_ids = new ArrayList<>();
        /** the rebate the customer could use when the number was handed out */
        public String keyongfanli_price;
        /** unix seconds */
        public long time;
    }

    /** The share of the usable rebate an order may spend (ORDERSN yjbl). */
    public String yjbl = "1";
    /** The most rebate an order may spend, as a share of its amount (ORDERSN zfsxbl). */
    public String zfsxbl = "0.1";
    /** Each customer's invoice type (user_id → "1" 增值普票, "2" 增值专票, "3" 电子普票, the default). */
    public Map<String, String> fapiao = new HashMap<>();

    public List<Line> lines = new ArrayList<>();
    public List<OrderNumber> order_numbers = new ArrayList<>();

    public Line line(int id) {
        for (Line l : lines) {
            if (l.id == id) {
                return l;
            }
        }
        return null;
    }

    /** The customer's lines, oldest first. */
    public List<Line> linesOf(int userId) {
        List<Line> list = new ArrayList<>();
        for (Line l : lines) {
            if (l.user_id == userId) {
                list.add(l);
            }
        }
        return list;
    }

    /** The customer's line of one goods under one promotion, or null. */
    public Line lineOf(int userId, int goodsId, int promType, int promId) {
        for (Line l : lines) {
            if (l.user_id == userId && l.goods_id == goodsId && l.prom_type == promType && l.prom_id == promId) {
                return l;
            }
        }
        return null;
    }

    /** How many of one goods the customer has in the cart, over all lines except the line except. */
    public int quantityOf(int userId, int goodsId, Line except) {
        int n = 0;
        for (Line l : lines) {
            if (l.user_id == userId && l.goods_id == goodsId && l != except) {
                n += l.goods_num;
            }
        }
        return n;
    }

    /** A new line with the next free id, added at the end. */
    public Line add(int userId, String adminId, int goodsId, int promType, int promId, int num, String price) {
        Line l = new Line();
        for (Line o : lines) {
            l.id = Math.max(l.id, o.id);
        }
        l.id++;
        l.user_id = userId;
        l.admin_id = adminId == null ? "" : adminId;
        l.goods_id = goodsId;
        l.prom_type = promType;
        l.prom_id = promId;
        l.goods_num = num;
        l.goods_price = price;
        lines.add(l);
        return l;
    }

    /** The lines of the ids in "3,5," (or "3"), in that order; null if one is missing or not the customer's. */
    public List<Line> lines(int userId, String cartIds) {
        List<Line> list = new ArrayList<>();
        for (int id : ids(cartIds)) {
            Line l = line(id);
            if (l == null || l.user_id != userId) {
                return null;
            }
            list.add(l);
        }
        return list;
    }

    /** Removes the lines of the ids in "3,5," (or "3"); how many there were. */
    public int remove(String cartIds) {
        int n = 0;
        for (int id : ids(cartIds)) {
            Line l = line(id);
            if (l != null) {
                lines.remove(l);
                n++;
            }
        }
        return n;
    }

    public OrderNumber orderNumber(String orderSn) {
        for (OrderNumber o : order_numbers) {
            if (o.order_sn.equals(orderSn)) {
                return o;
            }
        }
        return null;
    }

    /** The ids in a list like "3,5," (blanks and what is not a number are skipped). */
    public static List<Integer> ids(String list) {
        List<Integer> ids = new ArrayList<>();
        if (list == null) {
            return ids;
        }
        for (String s : list.split(",")) {
            try {
                ids.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                // an empty part after the last comma
            }
        }
        return ids;
    }

    /** How many of a 满赠 gift a line of num gets: zeng_num for each full virtual_num bought. */
    public static int giftCount(int num, int virtualNum, int zengNum) {
        return virtualNum <= 0 ? zengNum : num / virtualNum * zengNum;
    }
}
