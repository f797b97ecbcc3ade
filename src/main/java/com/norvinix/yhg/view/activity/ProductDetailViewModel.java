/*
 * Loads one product's detail from the server and publishes it for data binding. postDate builds
 * the request parameters, adding the stored session fields only when a token exists, and posts
 * them with a cache-first-then-request mode. On success it rebuilds shopactiveBeans from the four
 * promotion kinds in the response, rewrites the price, sets the price label in baotuan and formats
 * the stock text. Only then does it publish the entry through resultBeanObservableField. setGoods
 * publishes a ResultBean directly and skips all of that processing.
 */
package com.norvinix.yhg.view.activity;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norvinix.yhg.App;
import com.norvinix.yhg.net.bean.ActiveBean;
import com.norvinix.yhg.net.bean.ProductDetailEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.PublicStatics;
import com.lzy.okgo.cache.CacheMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 商品详情
 */

public class ProductDetailViewModel extends BaseViewModel {

    /**
     * The product bound to the view; it is replaced by setGoods or at the end of a successful
     * postDate callback.
     */
    public ObservableField<ProductDetailEntity.ResultBean> resultBeanObservableField = new ObservableField<>();

    public ObservableField<String> type = new ObservableField<>("");

    /**
     * Price label shown next to the price: "秒杀价", "抱团价" or empty. The choice depends on the stored
     * user type and on whether the product has seckill activities.
     */
    public ObservableField<String> baotuan = new ObservableField<>("");

    // 商品参与的活动
    List<ActiveBean> shopactiveBeans = new ArrayList<>();

    public ProductDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public ProductDetailViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }


    /**
     * The bean is published as given, so its chuhuojia and kucunstr are not rewritten the way
     * postDate rewrites them.
     */
    public void setGoods(ProductDetailEntity.ResultBean resultBean) {
        resultBeanObservableField.set(resultBean);
    }

    /**
     * Session fields are sent only when a non-empty "token" is stored; otherwise only "id" goes
     * out. The cache key appends goods_id, so each product has its own cache entry, e.g. goods_id
     * "15" gives "PROJECTDETAILHTTP15".
     */
    public void postDate(String goods_id) {
        Map map = new HashMap();
            if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
                map.put("type", App.sp.getString("type", ""));
                map.put("user_id", App.sp.getString("user_id", ""));
                map.put("admin_id", App.sp.getString("admin_id", ""));
                map.put("loginid", App.sp.getString("login_id", ""));
                map.put("zhiwu", App.sp.getString("zhuwuid", ""));
            }
        map.put("id", "" + goods_id);
        HttpUtils.postHttpMessage("PROJECTDETAILHTTP" + goods_id,
                CacheMode.FIRST_CACHE_THEN_REQUEST, Config.GOODSINFO, map, ProductDetailEntity.class
                , new RequestCallBack<ProductDetailEntity>() {
                    @Override
                    public void requestSuccess(ProductDetailEntity loginEntity) {
                        ProductDetailEntity.ResultBean good = loginEntity.getResult();
                        int iskx = good.getIskx();
                        // Activity codes used below are the same in activeType (string) and
                        // prom_type (int): 2 full gift, 3 pure gift, 1 seckill, 4 special price.
                        shopactiveBeans.clear();

                        // 满赠
                        if (good.getFullgift() != null) {
                            // Every entry is appended to shopactiveBeans, which is emptied at the
                            // start of each callback, so it only holds this response's activities.
                            for (ProductDetailEntity.ResultBean.FullgiftBean gift : good.getFullgift()) {
                                ActiveBean activeBean = new ActiveBean();
                                activeBean.setActiveType("2");
                                activeBean.setProm_type(2);
                                activeBean.setIntro(gift.getIntro());
                                activeBean.setStarttime(gift.getStarttime());
                                activeBean.setEndtime(gift.getEndtime());
                                activeBean.setTitle(gift.getTitle());
                                activeBean.setId(gift.getId());
                                shopactiveBeans.add(activeBean);
                            }
                        }

                        // 赠品促销
                        if (good.getPuregift() != null) {
                            for (ProductDetailEntity.ResultBean.PuregiftBean gift : good.getPuregift()) {

                                ActiveBean activeBean = new ActiveBean();
                                activeBean.setActiveType("3");
                                activeBean.setProm_type(3);
                                activeBean.setStarttime(gift.getStarttime());
                                activeBean.setEndtime(gift.getEndtime());
                                activeBean.setId(gift.getId());
                                activeBean.setTitle(gift.getTitle());

                                shopactiveBeans.add(activeBean);
                            }
                        }

                        // 秒杀活动
                        double miaoshajia = 0.00;
                        // isMiaosha becomes true as soon as the activity list has at least one
                        // entry. miaoshajia is overwritten on each iteration, so it ends as the
                        // last entry's price, e.g. entries at 9.9 then 8.8 leave 8.8.
                        boolean isMiaosha = false;
                        if (good.getActivity() != null) {
                            for (ProductDetailEntity.ResultBean.ActivityBean activity : good.getActivity()) {
                                ActiveBean activeBean = new ActiveBean();
                                activeBean.setActiveType("1");
                                activeBean.setProm_type(1);

                                activeBean.setDescription(activity.getDescription());
                                miaoshajia = activity.getMiaoshajia();
                                activeBean.setStarttime(activity.getStarttime());
                                activeBean.setEndtime(activity.getEndtime());
                                activeBean.setId(activity.getId());
                                activeBean.setTitle(activity.getTitle());
                                shopactiveBeans.add(activeBean);
                                isMiaosha = true;
                            }
                        }
                        // 特价活动
                        if (good.getTejia() != null) {
                            // Tejia is a single object, not a list, so at most one special-price
                            // entry is added.
                            ActiveBean activeBean = new ActiveBean();
                            activeBean.setActiveType("4");
                            activeBean.setProm_type(4);

                            ProductDetailEntity.ResultBean.TejiaBean tejia = good.getTejia();
                            activeBean.setId(tejia.getPromote_id());
                            activeBean.setTitle(tejia.getTitle());


                            shopactiveBeans.add(activeBean);
                        }


                        // 起订量
                        String goods_title = "";
                        // The starting quantity falls back to 1 when the server sends zero or a
                        // negative value.
                        int start = 1;
                        if (good.getStarting_quantity() > 0) {
                            start = good.getStarting_quantity();
                        }
                        goods_title += "起订量:" + start;

                        // 限购量
                        if (good.getXiangou() > 0) {
                            goods_title += ",限购量:" + good.getXiangou();
                        }

                        // 秒杀  设置秒杀价
                        double chuhuojia = Double.valueOf(good.getChuhuojia());
                        if (isMiaosha) {
                            good.setChuhuojia("" + PublicStatics.subZeroAndDot(miaoshajia + ""));
                        } else {
                            good.setChuhuojia("" + PublicStatics.subZeroAndDot(chuhuojia + ""));
                        }

                        // For type "2" the label depends on whether the response has seckill
                        // activities, and type "1" always gets "抱团价". Any other value, including
                        // the empty default when nothing is stored, clears the label.
                        String type = App.sp.getString("type", "");
                        if ("2".equals(type)) {
                            List<ProductDetailEntity.ResultBean.ActivityBean> activityLists = good.getActivity();
                            if (activityLists != null && activityLists.size() > 0) {
                                baotuan.set("秒杀价");
                            } else {
                                baotuan.set("抱团价");
                            }
                        } else if ("1".equals(type)) {

                            baotuan.set("抱团价");
                        } else {

                            baotuan.set("");
                        }


                        try {
                            // 库存:
                            int kucun = good.getKucun();
                            // Worked cases: 0 or below gives "库存不足", 3000 gives "3000", and 3001
                            // gives ">3000". The stored text is prefixed with "库存:".
                            String kucunstr = kucun > 0 ? (kucun > 3000 ? ">3000" : "" + kucun) : "库存不足";
                            good.setKucunstr("库存:" + kucunstr);
                        } catch (Exception e) {
                            good.setKucunstr("库存:" + good.getKucun());
                        }


                        String xxj_state = good.getYxq();
                        if ("1".equals(xxj_state)) {
                        } else if ("0".equals(xxj_state)) {

                        }
                        // Publishing happens last, after the price and stock text are rewritten,
                        // so bound views never see the raw server values.
                        resultBeanObservableField.set(good);

                    }

                    // Errors are ignored, so the previously published product stays on screen.
                    @Override
                    public void requestError(int error, String msg) {
                    }
                });
    }
}
