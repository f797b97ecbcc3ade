/*
 * Holds the state of the mine page. init(type) sets the four header titles and builds the grid
 * items, then starts one of two signed requests depending on type. postTiCheng stores the MxBean
 * period breakdown and counts, then fills price1 to price3 for the chosen period. postFanLi writes
 * the three rebate figures straight into price1 to price3. Both replies can post a sticky MyEvent
 * notice on EventBus. setTcBtn changes the chosen period and redraws the figures from the stored
 * breakdown.
 */
package com.norvinix.yhg.view.mine;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.MineBean;
import com.norvinix.yhg.net.bean.MxBean;
import com.norvinix.yhg.net.bean.MyEvent;
import com.norvinix.yhg.net.bean.ReturnHeadBean;
import com.norvinix.yhg.net.http.DemoRepository;
import com.norvinix.yhg.rsa.ConfigUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineViewMode extends BaseViewModel<DemoRepository> {
    public Drawable lan;
    public Drawable bai;
    public SingleLiveEvent<Integer> onItemLiveData = new SingleLiveEvent<>();
    /**
     * Set to 1 when type is "1", otherwise 0, in init.
     */
    public ObservableInt tichengBtnVisibility = new ObservableInt(0);
    /**
     * Period code the figures are taken from: 1 month, 2 season, 3 year, any other value day. It
     * starts at 1, so a postTiCheng reply shows month figures until a button changes it.
     */
    public ObservableInt tichengnianyueji = new ObservableInt(1);
    public ObservableField<String> title0 = new ObservableField<>("");
    public ObservableField<String> title1 = new ObservableField<>("");
    public ObservableField<String> title2 = new ObservableField<>("");
    public ObservableField<String> title3 = new ObservableField<>("");
    /**
     * The three header figures. They stay "0" until a reply with status 1 fills them.
     */
    public ObservableField<String> price1 = new ObservableField<>("0");
    public ObservableField<String> price2 = new ObservableField<>("0");
    public ObservableField<String> price3 = new ObservableField<>("0");
    /**
     * Counts that MineItemViewModel reads only when an item is built. After the postTiCheng reply
     * changes them, that reply rebuilds the id 2 item.
     */
    public ObservableInt kehunum = new ObservableInt(0);
    public ObservableInt dqnum = new ObservableInt(0);
    public ObservableList<MineItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MineItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_kitminell);
    /**
     * Breakdown from the last postTiCheng reply with status 1. While it is null, initTcBtn shows
     * "0" for every figure.
     */
    private MxBean.ListBean bean;

    public MineViewMode(@NonNull Application application) {
        super(application);
    }

    public MineViewMode(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * Stores the code before redrawing so that a later postTiCheng reply uses the same period.
     */
    public void setTcBtn(int timetype) {
        tichengnianyueji.set(timetype);
        initTcBtn(timetype);
    }

    /**
     * timetype:1:月数据，2：季度数据，3：年数据，其他：日数据
     */
    private void initTcBtn(int timetype) {

        if (null == bean) {
            price1.set("0");
            price2.set("0");
            price3.set("0");
        } else {
            // Each period bean gives the same three values: count goes to price1, dd_amount to
            // price2 and tc to price3. For example, timetype 2 reads getSeason(), and 4 (or any
            // unlisted code) reads getDay().
            if (timetype == 1) {
                MxBean.ListBean.MonthBean data = bean.getMonth();
                price1.set("" + data.getCount());
                price2.set("" + data.getDd_amount());
                price3.set("" + data.getTc());
            } else if (timetype == 2) {
                MxBean.ListBean.SeasonBean data = bean.getSeason();
                price1.set("" + data.getCount());
                price2.set("" + data.getDd_amount());
                price3.set("" + data.getTc());
            } else if (timetype == 3) {
                MxBean.ListBean.YearBean data = bean.getYear();
                price1.set("" + data.getCount());
                price2.set("" + data.getDd_amount());
                price3.set("" + data.getTc());
            } else {
                MxBean.ListBean.DayBean data = bean.getDay();
                price1.set("" + data.getCount());
                price2.set("" + data.getDd_amount());
                price3.set("" + data.getTc());
            }
        }
    }

    public void init(String type) {
        lan = getApplication().getResources().getDrawable(R.drawable.blue_rectangle_bg2);
        bai = getApplication().getResources().getDrawable(R.drawable.glay_rectangle_bg2);
            // The header labels depend only on type: "1" gives the commission labels, anything
            // else the rebate labels.
            tichengBtnVisibility.set("1".equals(type)?1:0);
            title0.set("1".equals(type)?"我的提成":"我的返利金");
            title1.set("1".equals(type)?"订单总数量":"可使用返利金");
            title2.set("1".equals(type)?"订单总金额":"未到帐返利");
            title3.set("1".equals(type)?"提成总金额":"已到帐返利");
        List<MineBean> tablist = new ArrayList<>();
        if ("1".equals(type)) {
            tablist.add(new MineBean(R.mipmap.newmint1, "客户订单", 1));
            tablist.add(new MineBean(R.mipmap.newmint8, "我的客户", 2));
            tablist.add(new MineBean(R.mipmap.newmint9, "提交新客户资料", 3));
            tablist.add(new MineBean(R.mipmap.mine_bc, "补充客户资料", 31));
            // Starts the request after the list is built but before the items are created; the
            // reply rebuilds the "我的客户" item with kehunum and dqnum.
            postTiCheng();
        } else {
            tablist.add(new MineBean(R.mipmap.newmint1, "我的订单", 1));
            tablist.add(new MineBean(R.mipmap.newmint2, "我的收藏", 4));
            tablist.add(new MineBean(R.mipmap.newmint3, "售后/退货", 7));
            tablist.add(new MineBean(R.mipmap.newmint4, "我的资质", 5));
            tablist.add(new MineBean(R.mipmap.newmint12, "我的优惠券", 6));
            // Other types fetch rebate figures instead of commission figures.
            postFanLi();
        }
        // These five items are appended after the type-specific ones, so type "1" ends with 9
        // items and other types with 10.
        tablist.add(new MineBean(R.mipmap.fapiao, "我的发票", 15));
        tablist.add(new MineBean(R.mipmap.newmint5, "修改密码", 12));
        tablist.add(new MineBean(R.mipmap.newmint6, "在线客服", 13));
        tablist.add(new MineBean(R.mipmap.mine_qiyizizhi, "资质下载", 16));
        tablist.add(new MineBean(R.mipmap.newmint7, "联系电话", 14));

        //添加数据
        for (MineBean entity : tablist) {
            MineItemViewModel itemViewModel = new MineItemViewModel(MineViewMode.this, entity);
            observableList.add(itemViewModel);
        }

    }


    /**
     * Sends a request only when a non-empty admin_id is saved. The request carries just the sign
     * string that ConfigUtil builds from the params map. The loading dialog opens on subscribe and
     * closes on error or completion.
     */
    public void postTiCheng() {
        String admin_id = App.sp.getString("admin_id", "");
        if (!TextUtils.isEmpty(admin_id)) {
//      参数
            Map<String, String> params = new HashMap<>();
            params.put("admin_id", admin_id);

            //生成加密参数sign
            String sign = ConfigUtil.RSAEncryptRequest(params);
            model.postTiCheng(sign)
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                    .doOnSubscribe(this) //请求与ViewModel周期同步
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog("正在请求...");
                        }
                    })
                    .subscribe(new DisposableObserver<MxBean>() {
                        @Override
                        public void onNext(MxBean response) {

                            // A reply whose status is not 1, or whose list is null, leaves the
                            // figures and counts unchanged.
                            if (1 == response.getStatus() && response.getList() != null) {
                                // Shows the figures of the period chosen (month until a button is
                                // tapped).
                                bean = response.getList();
                                initTcBtn(tichengnianyueji.get());
                                int kehu_num = response.getList().getKehu_num();

                                // dqnum is always replaced, even by 0, but kehunum changes only
                                // for a positive value. A reply of 0 customers therefore keeps the
                                // earlier count.
                                dqnum.set(response.getList().getDq_num());
                                if (dqnum.get()>0){
                                    // Posted as sticky so that a subscriber that registers later
                                    // still receives it. The event is tagged "2".
                                    EventBus.getDefault().postSticky(new MyEvent("2", "您有" +dqnum.get() + "个客户资质到期,请前往查看 "));
                                 }
                             if (kehu_num > 0) {
                            kehunum.set(kehu_num);
                                }
                                // The items read the counts when built: rebuild the "我的客户" one.
                                for (int i = 0; i < observableList.size(); i++) {
                                    MineBean entity = observableList.get(i).entity.get();
                                    if (entity != null && entity.getId() == 2) {
                                        observableList.set(i, new MineItemViewModel(MineViewMode.this, entity));
                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Shows the exception text and closes the loading dialog opened on
                            // subscribe.
                            ToastUtils.showShort(e.toString());
                            dismissDialog();
                        }

                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }
                    });
        }
    }

    /**
     * Sends a request only when a non-empty login_id is saved. user_id is added even when it is
     * empty.
     */
    public void postFanLi() {
        String login_id = App.sp.getString("login_id", "");
        String user_id = App.sp.getString("user_id", "");
        if (!TextUtils.isEmpty(login_id)) {
//      参数
            Map<String, String> params = new HashMap<>();
            params.put("loginid", login_id);
            params.put("user_id", user_id);
            //生成加密参数sign
            String sign = ConfigUtil.RSAEncryptRequest(params);
            model.postFanLi(sign)
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                    .doOnSubscribe(this) //请求与ViewModel周期同步
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog("正在请求...");
                        }
                    })
                    .subscribe(new DisposableObserver<ReturnHeadBean>() {
                        @Override
                        public void onNext(ReturnHeadBean response) {

                            // The figures are written directly, and bean stays untouched, so the
                            // period buttons have no effect on rebate figures.
                            if (1 == response.getStatus() && response.getList() != null) {
                                ReturnHeadBean.ListBean bean = response.getList();
                                price1.set("" + bean.getAlaccount());
                                price2.set("" + bean.getPending_account());
                                price3.set("" + bean.getYdz_fl());
                                String tip = response.getList().getContent();
                                // Posts a sticky MyEvent tagged "1" only when the reply carries a
                                // non-empty notice.
                                if (!TextUtils.isEmpty(tip)) {
                                    EventBus.getDefault().postSticky(new MyEvent("1", tip));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort(e.toString());
                            dismissDialog();
                        }

                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }
                    });
        }
    }

}
