// stand-in for part of the shop backend's database: the catalogue: goods, categories, brands, promotions, announcements, banners (a part of ShopState)
package shopstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's catalogue, seeded under the key "catalog" of catalog-seed.json. Plain public fields named
 * as the app's beans name them (ProductDateBean, ProductDetailEntity, ShopingCarBean), so a reply row
 * is mostly a copy: see {@link #row}. The catalogue, cart, list and checkout endpoints read it; callers lock on the ShopState as usual.
 */
public class CatalogData {

    /** Rows per page of every goods list the app pages (the screens load more while a page is full). */
    public static final int PAGE_SIZE = 20;

    /** One article for sale. Prices are strings as the beans keep them. */
    public static class Goods {
        public int id;
        public String goods_name;
        /** 规格 */
        public String guige;
        /** the maker's name (厂家), the same as makers[cj_id].name */
        public String changjia;
        public String jixing;
        public String pack;
        /** 批文 (approval number) */
        public String piwen;
        public String code;
        /** 效期: the date the stock on hand expires, yyyy-MM-dd */
        public String stoptime;
        /** shelf life, e.g. "24个月" */
        public String validity;
        public String xiangshu;
        /** the price shown to an account without a customer price (guest screens, staff without a customer) */
        public String price;
        /** the customer's price (type 2 accounts, and staff ordering for a customer) */
        public String customer_price;
        /** suggested retail price (shown in the 控销 zone) */
        public String lingshou_price;
        public String settlement_price;
        /** the range a staff member may set the price in (xia..shang) */
        public String shang;
        public String xia;
        /** image path relative to the shop host ("" = none: the app shows its placeholder) */
        public String picurl = "";
        public List<String> picurls = new ArrayList<>();
        /** stock on hand */
        public int kucun;
        /** 起订量: the order quantity must be a multiple of it */
        public int starting_quantity = 1;
        /** 限购量: most one customer may order (0 = no limit) */
        public int xiangou;
        /** business-scope id (经营范围) a customer must hold (ShopState.Customer.fw_ids), and its name */
        public String fw_id;
        public String jyfw;
        /** 1 = a 控销 (controlled-sale) article, of the 控销 item kx_id */
        public int iskx;
        public int kx_id;
        /** 1 = 返利 (rebate) article; fltitle says what it pays back, return_price the amount per unit */
        public int isfl;
        public String fltitle = "";
        public int fltype;
        public String fllimit = "0";
        public String return_price = "0";
        /** second-level category */
        public int cat_id;
        public int brand_id;
        /** brand name, the same as brands[brand_id].name */
        public String brand;
        /** maker id */
        public int cj_id;
        /** the promotions (秒杀/满赠/买赠/特价) that apply, ids into promotions */
        public List<Integer> prom_ids = new ArrayList<>();
        /** 1 = in the VIP/代量 zone (DAILIANGLIST) */
        public int dailiang;
        /** 1 = in the 平价流通 zone */
        public int is_pjlt;
        /** 1 = on the home page's hot grid (YHGINDEX top) */
        public int hot;
    }

    /** A category; parent_id 0 = first level, else the first-level category it belongs to. */
    public static class Category {
        public int id;
        public String name;
        public int parent_id;
        public String image = "";
    }

    /** A brand (品牌), a maker (厂家) or a 控销 item: an id, a name and a picture. */
    public static class Named {
        public int id;
        public String name;
        public String url = "";
    }

    /** A gift handed out with a 满赠/买赠 promotion: zeng_num of goods goods_id. */
    public static class Gift {
        public int goods_id;
        public int zeng_num;
    }

    /**
     * A promotion. prom_type as the add-to-cart popup numbers them: 1 秒杀 (miaoshajia, xiangounum,
     * until endtime), 2 满赠 (buy virtual_num, get the gifts), 3 买赠 (纯赠: the gifts with any quantity),
     * 4 特价 (tejia).
     */
    public static class Promotion {
        public int id;
        public int prom_type;
        public String title;
        public String description = "";
        public String intro = "";
        public String starttime;
        public String endtime;
        public double miaoshajia;
        public String tejia;
        public int xiangounum;
        public int virtual_num;
        public List<Gift> gifts = new ArrayList<>();
    }

    /** An announcement (公告): content is HTML. */
    public static class Article {
        public String id;
        public String title;
        public String content;
    }

    /** A home banner: type 1 opens the goods goods_ids, other types the category list. */
    public static class Banner {
        public String picurl = "";
        public String name;
        public String goods_ids;
        public int type;
    }

    /** 起送金额: the least order amount (YHGINDEX start_amount). */
    public String start_amount;
    /** the brand shown on the home page's brand block, and the block's picture */
    public int home_brand_id;
    public String home_brand_picurl = "";
    /** the banner picture at the top of each zone, keyed by the endpoint's action (miaolist, pinpaitype ...) */
    public Map<String, String> zone_banners = new LinkedHashMap<>();

    public List<Goods> goods = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Named> brands = new ArrayList<>();
    public List<Named> makers = new ArrayList<>();
    /** 控销 items (the tabs of the 控销专区) */
    public List<Named> kongxiao = new ArrayList<>();
    public List<Promotion> promotions = new ArrayList<>();
    public List<Article> articles = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();

    public Goods goods(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    public Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** The first-level categories (parent 0), or the children of one. */
    public List<Category> categoriesUnder(int parentId) {
        List<Category> list = new ArrayList<>();
        for (Category c : categories) {
            if (c.parent_id == parentId) {
                list.add(c);
            }
        }
        return list;
    }

    public Named brand(int id) {
        return named(brands, id);
    }

    public Named maker(int id) {
        return named(makers, id);
    }

    public Named kongxiaoItem(int id) {
        return named(kongxiao, id);
    }

    private static Named named(List<Named> list, int id) {
        for (Named n : list) {
            if (n.id == id) {
                return n;
            }
        }
        return null;
    }

    public Promotion promotion(int id) {
        for (Promotion p : promotions) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** The goods' promotion of one prom_type, or null. */
    public Promotion promotionOf(Goods g, int promType) {
        for (int id : g.prom_ids) {
            Promotion p = promotion(id);
            if (p != null && p.prom_type == promType) {
                return p;
            }
        }
        return null;
    }

    public Article article(String id) {
        for (Article a : articles) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** Whether a customer holding the business scopes fwIds ("1,2,3") may buy the goods. */
    public static boolean inScope(Goods g, String fwIds) {
        if (fwIds == null || g.fw_id == null) {
            return false;
        }
        for (String id : fwIds.split(",")) {
            if (id.trim().equals(g.fw_id)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the goods match a search keyword (name, maker, brand or 规格); an empty keyword matches all. */
    public static boolean matches(Goods g, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim();
        return contains(g.goods_name, k) || contains(g.changjia, k) || contains(g.brand, k) || contains(g.guige, k);
    }

    private static boolean contains(String s, String k) {
        return s != null && s.contains(k);
    }

    /** Page page (from 1) of a list, PAGE_SIZE rows; empty past the end. */
    public static <T> List<T> page(List<T> list, String page) {
        int p;
        try {
            p = Math.max(1, Integer.parseInt(page));
        } catch (RuntimeException e) {
            p = 1;
        }
        int from = (p - 1) * PAGE_SIZE;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    /**
     * The goods as one row of a goods list (ProductDateBean) or the detail (ProductDetailEntity.result):
     * every field of the goods, goods_id beside id, stoptime also as ProductDateBean's "Stoptime", starting_quantity/xiangou, and the promotions as
     * the beans' activity (秒杀), fullgift (满赠, with its first gift as zengpin), puregift (买赠) and
     * tejia (特价).
     */
    public Map<String, Object> row(Goods g) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", g.id);
        r.put("goods_id", g.id);
        r.put("goods_name", g.goods_name);
        r.put("guige", g.guige);
        r.put("changjia", g.changjia);
        r.put("jixing", g.jixing);
        r.put("pack", g.pack);
        r.put("piwen", g.piwen);
        r.put("code", g.code);
        r.put("stoptime", g.stoptime);
        r.put("Stoptime", g.stoptime);
        r.put("validity", g.validity);
        r.put("yxq", g.stoptime);
        r.put("xiangshu", g.xiangshu);
        r.put("price", g.price);
        r.put("customer_price", g.customer_price);
        r.put("lingshou_price", g.lingshou_price);
        r.put("settlement_price", g.settlement_price);
        r.put("chuhuojia", g.settlement_price);
        r.put("shang", g.shang);
        r.put("xia", g.xia);
        r.put("picurl", g.picurl);
        r.put("picurls", g.picurls);
        r.put("kucun", g.kucun);
        r.put("kucunstr", g.kucun > 0 ? "有货" : "无货");
        r.put("starting_quantity", g.starting_quantity);
        r.put("xiangou", g.xiangou);
        r.put("fw_id", g.fw_id);
        r.put("jyfw", g.jyfw);
        r.put("iskx", g.iskx);
        r.put("isfl", g.isfl);
        r.put("fltitle", g.fltitle);
        r.put("fltype", g.fltype);
        r.put("fllimit", g.fllimit);
        r.put("return_price", g.return_price);
        r.put("cat_id", g.cat_id);
        r.put("brand_id", g.brand_id);
        r.put("brand", g.brand);
        r.put("cj_id", g.cj_id);
        r.put("is_pjlt", g.is_pjlt);
        List<Map<String, Object>> activity = new ArrayList<>();
        List<Map<String, Object>> fullgift = new ArrayList<>();
        List<Map<String, Object>> puregift = new ArrayList<>();
        for (int id : g.prom_ids) {
            Promotion p = promotion(id);
            if (p == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("title", p.title);
            m.put("starttime", p.starttime);
            m.put("endtime", p.endtime);
            if (p.prom_type == 1) {
                m.put("start_time", p.starttime);
                m.put("end_time", p.endtime);
                m.put("description", p.description);
                m.put("miaoshajia", p.miaoshajia);
                m.put("xiangounum", p.xiangounum);
                activity.add(m);
            } else if (p.prom_type == 2 || p.prom_type == 3) {
                if (p.prom_type == 2) {
                    m.put("intro", p.intro);
                }
                m.put("virtual_num", p.virtual_num);
                if (!p.gifts.isEmpty()) {
                    Goods gift = goods(p.gifts.get(0).goods_id);
                    m.put("goods_ids", gift.id);
                    Map<String, Object> zengpin = new LinkedHashMap<>();
                    zengpin.put("goods_id", gift.id);
                    zengpin.put("goods_name", gift.goods_name);
                    zengpin.put("guige", gift.guige);
                    zengpin.put("price", gift.customer_price);
                    zengpin.put("picurl", gift.picurl);
                    m.put("zengpin", zengpin);
                }
                (p.prom_type == 2 ? fullgift : puregift).add(m);
            } else if (p.prom_type == 4) {
                Map<String, Object> tejia = new LinkedHashMap<>();
                tejia.put("promote_id", p.id);
                tejia.put("title", p.title);
                tejia.put("tejia", p.tejia);
                r.put("tejia", tejia);
            }
        }
        r.put("activity", activity);
        r.put("fullgift", fullgift);
        r.put("puregift", puregift);
        return r;
    }
}
