/*
 * Shows one product in a full-screen popup with its promotions, lets the user set a quantity and,
 * for user type "1", a unit price, then posts an add-to-cart request. The constructor inflates the
 * layout once. Each setDate overload fills the shared views from its own bean type, rebuilds
 * activeBeans and installs the click handlers. The add button checks the input and calls addToCar,
 * which reports through the AddShopingCat callbacks. activeBeans is one list shared by the
 * adapter, the policy-detail screen and the keyboard handler, and its selection flags decide which
 * promotion is submitted.
 */
package com.norvinix.yhg.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.net.AddShopingCat;
import com.norvinix.yhg.net.bean.ActiveBean;
import com.norvinix.yhg.net.bean.AddbugcarBean;
import com.norvinix.yhg.net.bean.EventBean;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.net.bean.TejiaBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.net.net.RightClassBean;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.Sql.GoodsIdPersonDao;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.activity.ZhengceDetailActivity;
import com.norvinix.yhg.view.adapter.ZhengCeAdapter;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens for layout changes on pop_ll to detect the soft keyboard, and watches customer_price to
 * limit its decimals; both listeners are registered on this instance in the constructor.
 */
public class AddShoppingPopWin extends PopupWindow implements View.OnLayoutChangeListener, TextWatcher {
    private Activity mContext;
    LinearLayout pop_ll;
    /**
     * One third of the display height in pixels, set in the constructor; a bottom-edge shift
     * larger than this counts as the keyboard opening or closing. Example: a 1920 px tall display
     * gives 640.
     */
    private int keyHeight = 0;
    /**
     * Cleared and refilled by each setDate call, but always the same list object. The adapter, the
     * detail intent and onLayoutChange all read it directly, so changes to its items show up
     * everywhere. At most one item has select set.
     */
    List<ActiveBean> activeBeans = new ArrayList<>();
    EditText et_total, customer_price;
    LinearLayout pop_jiagell,pop_zcll;
    ImageButton btn_minus, btn_plus;
    MaxHeigntRecyclerView zhengce_rc;

    ZhengCeAdapter zhengCeAdapter;
    TextView product_price, product_name, guige, product_num, product_price_qujian,tv_kucun;
    ImageView select_all_not, product_image;
    TextView changjia, product_fanli;
    private View view;

    public AddShoppingPopWin(Activity context) {
        super();
        this.mContext = context;
        // view is a field that starts as null and is set only here, so this block inflates the
        // layout and finds each child view exactly once per popup instance.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.add_pop, null);
            pop_ll = (LinearLayout) view.findViewById(R.id.pop_ll);
            pop_ll.addOnLayoutChangeListener(this);
            // Example: a display 1920 px tall gives keyHeight 640, so the bottom edge of pop_ll
            // must move by more than 640 px to count as a keyboard change.
            keyHeight = context.getWindowManager().getDefaultDisplay().getHeight() / 3;
            et_total = (EditText) view.findViewById(R.id.et_total);
            customer_price = (EditText) view.findViewById(R.id.customer_price);
            pop_jiagell = (LinearLayout) view.findViewById(R.id.pop_jiagell);
            pop_zcll = (LinearLayout) view.findViewById(R.id.zc_ll);

            btn_minus = view.findViewById(R.id.btn_minus);
            btn_plus = view.findViewById(R.id.btn_plus);
            zhengce_rc = view.findViewById(R.id.zhengce_rc);
            zhengce_rc.setLayoutManager(new LinearLayoutManager(context));
            product_price = view.findViewById(R.id.product_price);
            product_image = view.findViewById(R.id.product_image);
            product_name = view.findViewById(com.norvinix.yhg.R.id.product_name);
            changjia = view.findViewById(R.id.changjia);
            guige = view.findViewById(com.norvinix.yhg.R.id.guige);
            tv_kucun=view.findViewById(R.id.kucun);
            product_num = view.findViewById(R.id.product_num);
            product_fanli = view.findViewById(R.id.product_fanli);
            product_price_qujian = view.findViewById(R.id.product_price_qujian);
            select_all_not = view.findViewById(R.id.select_all_not);
            // Both close and kongbai dismiss the popup; setDate later replaces the close listener
            // with one that does the same thing.
            view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            view.findViewById(R.id.kongbai).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // Every change to the price field, typed or set in code, goes through
            // afterTextChanged. That is what limits it to two decimal places.
            customer_price.addTextChangedListener(this);
            setContentView(view);
        }
        // Sizing and animation are applied on every construction, outside the one-time inflation
        // block.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.renenue_calculator_anim);
    }

    /**
     * Must run before the popup is shown, because the quantity, plus/minus and add handlers are
     * installed only here. Calling it again rebuilds the promotion list, creates a new adapter and
     * replaces every listener set here.
     */
    public void setDate(final ProductDateBean bean, final AddShopingCat addShopingCat) {
        // A one-element array lets the anonymous dismiss listener reassign the captured final
        // local. The host window is dimmed to 0.3 alpha now and returned to 1 when the popup is
        // dismissed by any path.
        final WindowManager.LayoutParams[] params = {mContext.getWindow().getAttributes()};
        params[0].alpha = 0.3f;
        mContext.getWindow().setAttributes(params[0]);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                params[0] = mContext.getWindow().getAttributes();
                params[0].alpha = 1f;
                mContext.getWindow().setAttributes(params[0]);
            }
        });
        //数据处理
        activeBeans.clear();
        int starting_quantity = bean.getStarting_quantity();
        // Example: a starting quantity of 0 or 1 shows "1", and 6 shows "6".
        et_total.setText(starting_quantity > 1 ? starting_quantity + "" : "1");
        double price = 0;
        int promtype = 0;
        // isallNotSelected makes sure at most one promotion starts selected. The order of priority
        // is the flash-sale entry, then the first full-gift entry, then tejia; puregift entries
        // never start selected. promtype records the winner as 1, 2 or 3, and 3 stands for the
        // tejia entry, whose prom_type is 4.
        boolean isallNotSelected = true;
        String type = App.sp.getString("type", "");
        // The price-entry row is hidden for every type except "1", and setDate never makes it
        // visible again.
        if (!"1".equals(type)) {
            pop_jiagell.setVisibility(View.GONE);
        }
       //秒杀
        List<ProductDateBean.ActivityBean> activity = bean.getActivity();
        // Only the first activity entry is used. It is always preselected, and its miaoshajia
        // becomes the starting price.
        if (activity != null && activity.size() > 0) {
            ProductDateBean.ActivityBean activityBean = activity.get(0);
            ActiveBean activeBean = new ActiveBean();
            activeBean.setActiveType("1");
            activeBean.setProm_type(1);
            activeBean.setSelect(true);
            activeBean.setStarttime(activityBean.getStarttime());
            activeBean.setEndtime(activityBean.getEndtime());
            activeBean.setMiaoshajia(activityBean.getMiaoshajia());
            activeBean.setDescription(activityBean.getDescription());
            price = activityBean.getMiaoshajia();
            activeBean.setId(activityBean.getId());
            activeBean.setTitle(activityBean.getTitle());
            activeBeans.add(activeBean);
            isallNotSelected = false;
            promtype = 1;
        }
        //满赠
        List<ProductDateBean.FullgiftBean> fullgift = bean.getFullgift();
        if (fullgift != null && fullgift.size() > 0) {
            for (int i = 0; i < fullgift.size(); i++) {
                ProductDateBean.FullgiftBean fullgiftBean = fullgift.get(i);
                ActiveBean activeBean = new ActiveBean();
                activeBean.setActiveType("2");
                activeBean.setProm_type(2);
                activeBean.setIntro(fullgiftBean.getIntro());
                // Only index 0 can be preselected, and only when no flash-sale entry has taken the
                // selection.
                if (isallNotSelected && i == 0) {
                    activeBean.setSelect(true);
                    isallNotSelected = false;
                    promtype = 2;
                }
                // virtual_num is the minimum quantity the add button requires when this full-gift
                // entry is selected.
                activeBean.setVirtual_num(fullgiftBean.getVirtual_num());
                activeBean.setStarttime(fullgiftBean.getStarttime());
                activeBean.setEndtime(fullgiftBean.getEndtime());
                activeBean.setTitle(fullgiftBean.getTitle());
                activeBean.setId(fullgiftBean.getId());
                activeBeans.add(activeBean);
            }

        }
        // Pure-gift entries are listed with a title and times only. They never start selected and
        // they never change the price.
        List<ProductDateBean.PuregiftBean> puregift = bean.getPuregift();
        if (puregift != null && puregift.size() > 0) {
            for (ProductDateBean.PuregiftBean puregiftBean : puregift) {
                ActiveBean activeBean = new ActiveBean();
                activeBean.setActiveType("3");
                activeBean.setProm_type(3);
                activeBean.setStarttime(puregiftBean.getStarttime());
                activeBean.setEndtime(puregiftBean.getEndtime());
                activeBean.setId(puregiftBean.getId());
                activeBean.setTitle(puregiftBean.getTitle());
                activeBeans.add(activeBean);
            }
        }
        TejiaBean tejiaBean = bean.getTejia();
        // There is at most one tejia entry; its start and end times are set to empty strings. It
        // is preselected only when neither a flash sale nor a full gift exists.
        if (tejiaBean != null) {
            ActiveBean activeBean = new ActiveBean();
            activeBean.setActiveType("4");
            activeBean.setProm_type(4);
            activeBean.setStarttime("");
            activeBean.setEndtime("");
            if (isallNotSelected) {
                activeBean.setSelect(true);
                isallNotSelected = false;
                promtype = 3;
            }
            activeBean.setTejia(tejiaBean.getTejia());
            activeBean.setId(tejiaBean.getPromote_id());
            activeBean.setTitle(tejiaBean.getTitle());
            activeBeans.add(activeBean);
        }
        // With no promotions, the detail link becomes INVISIBLE so it keeps its space, while the
        // policy section becomes GONE and collapses.
        if (activeBeans.size()>0){
            view.findViewById(R.id.detail).setVisibility(View.VISIBLE);
            pop_zcll.setVisibility(View.VISIBLE);

        }else {
            view.findViewById(R.id.detail).setVisibility(View.INVISIBLE);
            pop_zcll.setVisibility(View.GONE);
        }
        int isfl = bean.getIsfl();
        // The rebate label shows only when isfl is exactly 1; its text is set either way.
        product_fanli.setVisibility(isfl==1?View.VISIBLE:View.GONE);
        product_fanli.setText(bean.getFltitle()+"");
        //点击政策详情
        view.findViewById(R.id.detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the live list through a Bundle, so ZhengceDetailActivity sees the current
                // selection flags as they were when serialized.
                if (activeBeans == null || activeBeans.size() <= 0) {
                    return;
                }
                Intent intent = new Intent(mContext, ZhengceDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARRAYLIST", (Serializable) activeBeans);
                intent.putExtra("BUNDLE", bundle);
                mContext.startActivity(intent);
            }
        });

        // A new adapter is built on each call but wraps the same activeBeans list.
        zhengCeAdapter = new ZhengCeAdapter(R.layout.item_zhengce, activeBeans);
        zhengce_rc.setAdapter(zhengCeAdapter);
        // For types "1" and "2": if a flash sale is preselected its price is kept, if tejia is
        // preselected the tejia value is used, and otherwise the customer price is used. Any other
        // type uses getPrice. Example: type "2", no flash sale, tejia "9.5" gives 9.5. The
        // tejiaBean check repeats a guarantee, since promtype 3 is only set when tejiaBean is
        // non-null.
        if ("2".equals(type) || "1".equals(type)) {
            // 秒杀时沿用秒杀价
            if (promtype != 1) {
                if (promtype == 3 && tejiaBean != null) {
                    price = Double.valueOf(tejiaBean.getTejia());
                } else {
                    price = Double.valueOf(bean.getCustomer_price()); //获取移动价格
                }
            }
        } else {
            price = Double.valueOf(bean.getPrice());
        }

        product_price.setText(price + "");
        // A price saved by addToCar after an earlier successful add, keyed by goods_id followed by
        // user_id (goods 12 with user "7" gives "127"), replaces the computed price in the
        // editable field. product_price still shows the computed price.
        String user_id = App.sp.getString("user_id", "");
        String goodsPrice = "";
        if (!TextUtils.isEmpty(user_id)) {
            goodsPrice = GoodsIdPersonDao.dbReadChatInfo(mContext, bean.getGoods_id() + user_id);
        }
        // Setting the text passes through afterTextChanged, so a double such as 12.345 shows as
        // "12.34".
        customer_price.setText(TextUtils.isEmpty(goodsPrice) ? price + "" : goodsPrice);

        // Toggles the tapped promotion and clears every other one, so at most one stays selected
        // and tapping the selected one leaves none. The price then follows the choice: a flash
        // sale uses miaoshajia, tejia (prom_type 4) uses its tejia value, and anything else or no
        // selection uses the customer price. Both price fields are overwritten, which discards any
        // saved price.
        zhengCeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The new state is read before the loop below clears all flags, so it is the opposite
            // of the tapped item's state before the tap.
            boolean isSelected = !activeBeans.get(position).isSelect();
            for (ActiveBean activeBean : activeBeans) {
                if (activeBean.isSelect()) {
                    activeBean.setSelect(false);
                } else {
                    select_all_not.setImageResource(R.mipmap.pharmacy_quan);
                }
            }
            if (isSelected) {
                if (1 == activeBeans.get(position).getProm_type()) {
                    product_price.setText(activeBeans.get(position).getMiaoshajia() + "");
                    customer_price.setText(activeBeans.get(position).getMiaoshajia() + "");
                } else if (4 == activeBeans.get(position).getProm_type()) {
                    //特价
                    product_price.setText(activeBeans.get(position).getTejia() + "");
                    customer_price.setText(activeBeans.get(position).getTejia() + "");
                } else {
                    product_price.setText(bean.getCustomer_price() + "");
                    customer_price.setText(bean.getCustomer_price() + "");
                }
            } else {
                product_price.setText(bean.getCustomer_price() + "");
                customer_price.setText(bean.getCustomer_price() + "");
            }
            // Set after the loop, so the tapped item is the only one that can end up selected.
            activeBeans.get(position).setSelect(isSelected);
            // Passes the same list back to the adapter to redraw the rows with the new flags.
            zhengCeAdapter.setNewData(activeBeans);
        });

        String iocurl = bean.getPicurl();
        if (!TextUtils.isEmpty(iocurl)) {
            GlideUtil.with(mContext, iocurl,product_image);
        }
        product_name.setText(bean.getGoods_name());
        changjia.setText(bean.getChangjia());
        guige.setText(bean.getGuige());
        int  kucun=bean.getKucun();
       // Stock below 1 shows as 0 and stock above 3000 shows as ">3000". Example: -5 shows "库存:0"
       // and 4200 shows "库存:>3000".
       if (kucun<1){
           kucun=0;
       }
        tv_kucun.setText("库存:"+(kucun>3000?">3000":kucun));
        product_num.setText("数量");
        // The same xia–shang bounds are checked at submit, but only for type "1".
        product_price_qujian.setText("价格(" + bean.getXia() + "-" + bean.getShang() + ")");
        //数据处理结束
        int starting_quantity1 = 1;

        // The step is the starting quantity, or 1 when that is 0 or negative. It is used by plus
        // and minus and as the divisor at submit, so it is never zero. The two final copies hold
        // the same value so that the lambdas can capture it.
        if (bean.getStarting_quantity() > 0) {
            starting_quantity1 = bean.getStarting_quantity();
        }
        int finalStarting_quantity = starting_quantity1;
        // Minus subtracts one step only while the quantity is above the step. Example: with step
        // 6, a quantity of 12 becomes 6, and a quantity of 6 only shows a toast. Text that cannot
        // be parsed is replaced by "0" and num stays 0, so the toast is shown.
        btn_minus.setOnClickListener(view -> {
            //点击减号
            int num = 0;
            try {
                num = Integer.parseInt(et_total.getText().toString());
            } catch (Exception e) {
                et_total.setText("0");
            }
            if (num <= finalStarting_quantity) {
                ToastUtils.showToast(mContext, "不能再减了");
            } else {
                // This parse only runs when the one above succeeded, so it reads the same number.
                int qian = Integer.parseInt(et_total.getText().toString());
                num = qian - finalStarting_quantity;
                et_total.setText(num + "");
            }
        });
        int finalStarting_quantity1 = starting_quantity1;
        // Plus adds one step. Text that cannot be parsed counts as 0, so with step 6 "abc" becomes
        // "6".
        btn_plus.setOnClickListener(view -> {
            int num = 0;
            try {
                num = Integer.parseInt(et_total.getText().toString());
            } catch (Exception e) {
                et_total.setText("0");
            }
            num = num + finalStarting_quantity1;

            et_total.setText(num + "");
        });
        //关闭
        view.findViewById(R.id.close).setOnClickListener(view -> dismiss());
        Button add = view.findViewById(R.id.add);
        add.setText("确定");
        //点击加
        add.setOnClickListener(view -> {
            if (TextUtils.isEmpty(et_total.getText().toString())) {
                ToastUtils.showToast(mContext, "数量不能为空");
                return;
            }
            // The default here is "1", while setDate read type with a default of "". If the
            // preference is missing, the customer check runs but the price checks below do not.
            String type1 = App.sp.getString("type", "1");
            if ((type1.equals("1")) && TextUtils.isEmpty(App.sp.getString("customerid", ""))) {
                ToastUtils.showToast(mContext, "请选择客户");
                return;
            }
            String promType = "";
            String promId = "";
            int virtual_num = 0;
            // If nothing is selected, promType and promId are sent as empty strings.
            for (ActiveBean activeBean : activeBeans) {
                if (activeBean.isSelect()) {
                    promType = activeBean.getActiveType();
                    promId = activeBean.getId() + "";
                    virtual_num = activeBean.getVirtual_num();
                }
            }
            // The price must parse as a number. If the bounds themselves do not parse, that
            // exception is swallowed and the range check is skipped. Example: with bounds 10–20,
            // 25 is rejected and 15 passes.
            if("1".equals(type)){
                double customer_price_val;
                try {
                    customer_price_val = Double.valueOf(customer_price.getText().toString().trim());
                } catch (Exception e) {
                    ToastUtils.showToast(mContext, "请输入价格");
                    return;
                }
                try {
                    double xia = Double.valueOf(bean.getXia());
                    double shang = Double.valueOf(bean.getShang());
                    if (customer_price_val < xia || customer_price_val > shang) {
                        ToastUtils.showToast(mContext, "请填写范围内的价格");
                        return;
                    }
                } catch (Exception e) {

                }
            }
            String trim = et_total.getText().toString().trim();
            int i = Integer.valueOf(trim);
            // Example: with step 6, a quantity of 14 gives 14 % 6 = 2 and is rejected, while 18
            // passes.
            if (i % finalStarting_quantity != 0) {
                ToastUtils.showToast(mContext, "必须输入起订量(" + finalStarting_quantity + ")的倍数");
                return;
            }
            // A full gift needs a quantity of at least virtual_num. Example: virtual_num 10
            // rejects a quantity of 6.
            if ("2".equals(promType)) {
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showToast(mContext, "未达到单品满赠政策数量请调整后提交");
                    return;
                }
                if (virtual_num > i) {
                    try {
                        ToastUtils.showToast(mContext, "未达到单品满赠政策数量请调整后提交");
                        return;
                    } catch (Exception e) {
                        ToastUtils.showToast(mContext, "未达到单品满赠政策数量请调整后提交");
                        return;
                    }
                }
            }
            // The trimmed quantity text and the raw price text are sent as entered, not the parsed
            // numbers.
            addToCar(promType, promId, et_total.getText().toString().trim(), bean.getGoods_id(), customer_price.getText().toString(), addShopingCat);
            dismiss();
        });

    }

    /**
     * Follows the same flow as the ProductDateBean overload, with three differences: tejia comes
     * from getTejiaBean, types other than "1" and "2" are priced from getSettlement_price, and the
     * tejia price lookup has no null check.
     */
    public void setDate(final RightClassBean.ResultBean bean, final AddShopingCat addShopingCat) {
        final WindowManager.LayoutParams[] params = {mContext.getWindow().getAttributes()};
        params[0].alpha = 0.3f;
        mContext.getWindow().setAttributes(params[0]);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                params[0] = mContext.getWindow().getAttributes();
                params[0].alpha = 1f;
                mContext.getWindow().setAttributes(params[0]);
            }
        });
        //数据处理
        activeBeans.clear();
        int starting_quantity = bean.getStarting_quantity();
        et_total.setText(starting_quantity > 1 ? starting_quantity + "" : "1");
        double price = 0;

        int promtype = 0;
        boolean isallNotSelected = true;
        String type = App.sp.getString("type", "");
        if (!"1".equals(type)) {
            pop_jiagell.setVisibility(View.GONE);
        }

        List<ProductDateBean.ActivityBean> activity = bean.getActivity();
        if (activity != null && activity.size() > 0) {
            ProductDateBean.ActivityBean activityBean = activity.get(0);
            ActiveBean activeBean = new ActiveBean();
            activeBean.setActiveType("1");
            activeBean.setProm_type(1);
            activeBean.setSelect(true);
            activeBean.setStarttime(activityBean.getStarttime());
            activeBean.setEndtime(activityBean.getEndtime());
            activeBean.setMiaoshajia(activityBean.getMiaoshajia());
            activeBean.setDescription(activityBean.getDescription());
            price = activityBean.getMiaoshajia();
            activeBean.setId(activityBean.getId());
            activeBean.setTitle(activityBean.getTitle());
            activeBeans.add(activeBean);
            isallNotSelected = false;
            promtype = 1;
        }

        List<ProductDateBean.FullgiftBean> fullgift = bean.getFullgift();
        if (fullgift != null && fullgift.size() > 0) {
            for (int i = 0; i < fullgift.size(); i++) {
                ProductDateBean.FullgiftBean fullgiftBean = fullgift.get(i);
                ActiveBean activeBean = new ActiveBean();
                activeBean.setActiveType("2");
                activeBean.setProm_type(2);
                activeBean.setIntro(fullgiftBean.getIntro());
                if (isallNotSelected && i == 0) {
                    activeBean.setSelect(true);
                    isallNotSelected = false;
                    promtype = 2;
                }
                activeBean.setVirtual_num(fullgiftBean.getVirtual_num());
                activeBean.setStarttime(fullgiftBean.getStarttime());
                activeBean.setEndtime(fullgiftBean.getEndtime());
                activeBean.setTitle(fullgiftBean.getTitle());
                activeBean.setId(fullgiftBean.getId());
                activeBeans.add(activeBean);
            }

        }
        List<ProductDateBean.PuregiftBean> puregift = bean.getPuregift();
        if (puregift != null && puregift.size() > 0) {
            for (ProductDateBean.PuregiftBean puregiftBean : puregift) {
                ActiveBean activeBean = new ActiveBean();
                activeBean.setActiveType("3");
                activeBean.setProm_type(3);
                activeBean.setStarttime(puregiftBean.getStarttime());
                activeBean.setEndtime(puregiftBean.getEndtime());
                activeBean.setId(puregiftBean.getId());
                activeBean.setTitle(puregiftBean.getTitle());
                activeBeans.add(activeBean);
            }
        }
        // promtype becomes 3 only inside this non-null branch, which the price lookup below
        // depends on.
        TejiaBean tejiaBean = bean.getTejiaBean();
        if (tejiaBean != null) {
            ActiveBean activeBean = new ActiveBean();
            activeBean.setActiveType("4");
            activeBean.setProm_type(4);
            activeBean.setStarttime("");
            activeBean.setEndtime("");
            if (isallNotSelected) {
                activeBean.setSelect(true);
                isallNotSelected = false;
                promtype = 3;
            }
            activeBean.setTejia(tejiaBean.getTejia());
            activeBean.setId(tejiaBean.getPromote_id());
            activeBean.setTitle(tejiaBean.getTitle());
            activeBeans.add(activeBean);
        }
        if (activeBeans.size()>0){
            view.findViewById(R.id.detail).setVisibility(View.VISIBLE);
            pop_zcll.setVisibility(View.VISIBLE);

        }else {
            view.findViewById(R.id.detail).setVisibility(View.INVISIBLE);
            pop_zcll.setVisibility(View.GONE);
        }
        int isfl = bean.getIsfl();
        product_fanli.setVisibility(isfl==1?View.VISIBLE:View.GONE);
        product_fanli.setText(bean.getFltitle()+"");
        //点击政策详情
        view.findViewById(R.id.detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activeBeans == null || activeBeans.size() <= 0) {
                    return;
                }
                Intent intent = new Intent(mContext, ZhengceDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARRAYLIST", (Serializable) activeBeans);
                intent.putExtra("BUNDLE", bundle);
                mContext.startActivity(intent);
            }
        });
        zhengCeAdapter = new ZhengCeAdapter(R.layout.item_zhengce, activeBeans);
        zhengce_rc.setAdapter(zhengCeAdapter);
        if ("2".equals(type) || "1".equals(type)) {
            // 秒杀时沿用秒杀价
            if (promtype != 1) {
                // promtype 3 is set only when tejiaBean was non-null, so this dereference cannot
                // see null.
                if (promtype == 3) {
                    price = Double.valueOf(tejiaBean.getTejia());
                } else {
                    price = Double.valueOf(bean.getCustomer_price()); //获取移动价格
                }
            }
        } else {
            // For types other than "1" and "2" this overload uses the settlement price, where the
            // other overload uses getPrice.
            price = Double.valueOf(bean.getSettlement_price());
        }

        product_price.setText(price + "");
        String user_id = App.sp.getString("user_id", "");
        String goodsPrice = "";
        if (!TextUtils.isEmpty(user_id)) {
            goodsPrice = GoodsIdPersonDao.dbReadChatInfo(mContext, bean.getGoods_id() + user_id);
        }
        // As in the other overload, a saved price for this goods and user replaces the computed
        // price in the editable field only.
        customer_price.setText(TextUtils.isEmpty(goodsPrice) ? price + "" : goodsPrice);

        // Uses the same toggle rule as the other overload. Deselecting falls back to this bean's
        // customer price.
        zhengCeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            boolean isSelected = !activeBeans.get(position).isSelect();
            for (ActiveBean activeBean : activeBeans) {
                if (activeBean.isSelect()) {
                    activeBean.setSelect(false);
                } else {
                    select_all_not.setImageResource(R.mipmap.pharmacy_quan);
                }
            }
            if (isSelected) {
                if (1 == activeBeans.get(position).getProm_type()) {
                    product_price.setText(activeBeans.get(position).getMiaoshajia() + "");
                    customer_price.setText(activeBeans.get(position).getMiaoshajia() + "");
                } else if (4 == activeBeans.get(position).getProm_type()) {
                    //特价
                    product_price.setText(activeBeans.get(position).getTejia() + "");
                    customer_price.setText(activeBeans.get(position).getTejia() + "");
                } else {
                    product_price.setText(bean.getCustomer_price() + "");
                    customer_price.setText(bean.getCustomer_price() + "");
                }
            } else {
                product_price.setText(bean.getCustomer_price() + "");
                customer_price.setText(bean.getCustomer_price() + "");
            }
            activeBeans.get(position).setSelect(isSelected);
            zhengCeAdapter.setNewData(activeBeans);
        });
        String iocurl = bean.getPicurl();
        if (!TextUtils.isEmpty(iocurl)) {
            GlideUtil.with(mContext, iocurl,product_image);
        }
        product_name.setText(bean.getGoods_name());
        changjia.setText(bean.getChangjia());
        guige.setText(bean.getGuige());
        int  kucun=bean.getKucun();
        if (kucun<1){
            kucun=0;
        }
        tv_kucun.setText("库存:"+(kucun>3000?">3000":kucun));
        product_num.setText("数量");
        product_price_qujian.setText("价格(" + bean.getXia() + "-" + bean.getShang() + ")");
        //数据处理结束
        int starting_quantity1 = 1;

        if (bean.getStarting_quantity() > 0) {
            starting_quantity1 = bean.getStarting_quantity();
        }
        int finalStarting_quantity = starting_quantity1;
        // Uses the same step rule as the other overload: the quantity can only drop while it is
        // above one step.
        btn_minus.setOnClickListener(view -> {
            //点击减号
            int num = 0;
            try {
                num = Integer.parseInt(et_total.getText().toString());
            } catch (Exception e) {
                et_total.setText("0");
            }
            if (num <= finalStarting_quantity) {
                ToastUtils.showToast(mContext, "不能再减了");
            } else {
                int qian = Integer.parseInt(et_total.getText().toString());
                num = qian - finalStarting_quantity;
                et_total.setText(num + "");
            }
        });
        int finalStarting_quantity1 = starting_quantity1;
        btn_plus.setOnClickListener(view -> {
            int num = 0;
            try {
                num = Integer.parseInt(et_total.getText().toString());
            } catch (Exception e) {
                et_total.setText("0");
            }
            num = num + finalStarting_quantity1;
            et_total.setText(num + "");
        });
        //关闭
        view.findViewById(R.id.close).setOnClickListener(view -> dismiss());
        Button add = view.findViewById(R.id.add);
        add.setText("确定");
        //点击加
        add.setOnClickListener(view -> {
            if (TextUtils.isEmpty(et_total.getText().toString())) {
                ToastUtils.showToast(mContext, "数量不能为空");
                return;
            }
            String type1 = App.sp.getString("type", "1");
            if ((type1.equals("1")) && TextUtils.isEmpty(App.sp.getString("customerid", ""))) {
                ToastUtils.showToast(mContext, "请选择客户");
                return;
            }


            String promType = "";
            String promId = "";
            int virtual_num = 0;
            for (ActiveBean activeBean : activeBeans) {
                if (activeBean.isSelect()) {
                    promType = activeBean.getActiveType();
                    promId = activeBean.getId() + "";
                    virtual_num = activeBean.getVirtual_num();
                }
            }
            if("1".equals(type)){
                double customer_price_val;
                try {
                    customer_price_val = Double.valueOf(customer_price.getText().toString().trim());
                } catch (Exception e) {
                    ToastUtils.showToast(mContext, "请输入价格");
                    return;
                }
                try {
                    double xia = Double.valueOf(bean.getXia());
                    double shang = Double.valueOf(bean.getShang());
                    if (customer_price_val < xia || customer_price_val > shang) {
                        ToastUtils.showToast(mContext, "请填写范围内的价格");
                        return;
                    }

                } catch (Exception e) {

                }
            }
            String trim = et_total.getText().toString().trim();
            int i = Integer.valueOf(trim);
            if (i % finalStarting_quantity != 0) {
                ToastUtils.showToast(mContext, "必须输入起订量(" + finalStarting_quantity + ")的倍数");
                return;
            }
            if ("2".equals(promType)) {
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showToast(mContext, "未达到单品满赠政策数量请调整后提交");
                    return;
                }
                if (virtual_num > i) {
                    try {
                        ToastUtils.showToast(mContext, "未达到单品满赠政策数量请调整后提交");
                        return;
                    } catch (Exception e) {
                        ToastUtils.showToast(mContext, "未达到单品满赠政策数量请调整后提交");
                        return;
                    }
                }
            }
            addToCar(promType, promId, et_total.getText().toString().trim(), bean.getGoods_id(), customer_price.getText().toString(), addShopingCat);
            dismiss();
        });
    }

    /**
     * 加入购物车
     */
    private void addToCar(String promType, String promId, String trim, int goods_id, String customer_price, final AddShopingCat shopingCat) {
        // onstart is called before the request is built, so the caller is notified even if
        // building or sending the request fails. Every form value except the goods fields comes
        // from App.sp; "zhiwu" is read from the "zhuwuid" key.
        shopingCat.onstart();
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("user_id", App.sp.getString("user_id", ""));
        stringStringMap.put("zhiwu", App.sp.getString("zhuwuid", ""));
        stringStringMap.put("type", App.sp.getString("type", ""));
        stringStringMap.put("goods_id", goods_id + "");
        stringStringMap.put("goods_price", customer_price);
        stringStringMap.put("prom_type", promType);
        stringStringMap.put("loginid", App.sp.getString("login_id", ""));
        stringStringMap.put("prom_id", promId);
        stringStringMap.put("goods_num", trim);
        stringStringMap.put("admin_id", App.sp.getString("admin_id",""));
        // The request posts to Config.ADDSHOPPING and the response is parsed as AddbugcarBean. The
        // result is delivered only through the callbacks below.
        HttpUtils.postHttpMessage(Config.ADDSHOPPING, stringStringMap, AddbugcarBean.class, new RequestCallBack<AddbugcarBean>() {
            @Override
            public void requestSuccess(AddbugcarBean bean) {
                // Success passes the server status and message on without checking them. It also
                // saves the submitted price under goods_id followed by user_id, which setDate
                // reads back to prefill the price.
                Config.REFRESHSHOOPINGFRAGMENT = 1;
                shopingCat.success(bean.getStatus(), bean.getMsg());
                String user_id = App.sp.getString("user_id", "");
                if (!TextUtils.isEmpty(user_id))
                    GoodsIdPersonDao.insertGoodsid(mContext, goods_id + user_id, customer_price + "", user_id);
                // The event is posted as sticky, so subscribers that register later still receive
                // the latest "refresh".
                EventBus.getDefault().postSticky(new EventBean("refresh", "", 0));
            }

            @Override
            public void requestError(int errorCode, String errorInfo) {
                // On error the message is shown as a toast and also passed to the caller.
                ToastUtils.showToast(mContext, errorInfo);
                shopingCat.error(errorInfo);
            }
        });
    }


    //软键盘监听
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //现在认为只要控件将Activity向上推的高度超过了1/3屏幕高，就认为软键盘弹起
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeight) {
            // Reached when the bottom edge moves up by more than keyHeight, for example from 1920
            // to 1100 against a threshold of 640. Empty data collapses the policy list while the
            // keyboard is up. Bounds of 0, as on the first layout, are ignored.
            Log.e("软键盘弹起", "old___");
            if (zhengCeAdapter != null) {
                zhengCeAdapter.setNewData(new ArrayList<ActiveBean>());
            }

        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeight) {
            // The bottom edge moved down by more than keyHeight, so the keyboard is treated as
            // closed and the shared list is shown again with its current selection flags.
            if (zhengCeAdapter != null) {
                zhengCeAdapter.setNewData(activeBeans);
            }
            Log.e("软键盘落下", "old___");

        }
    }


    //限制edittext 输入到小数点后2位称方法
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //do nothing
    }

    /**
     * Only afterTextChanged does any work; this method and beforeTextChanged are empty.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //do nothing
    }

    /**
     * Editing the Editable inside afterTextChanged makes it fire again, so deleting one extra
     * digit per pass repeats until two decimals are left. Example: "1.2345" has index 1 and four
     * decimals, so the digit at index 4 is deleted, giving "1.235", and the next pass gives
     * "1.23".
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // The decimal point is found in the trimmed text, and that index is used to delete from
        // the Editable.
        String s = editable.toString().trim();
        //找到小数点的位置
        int index = s.indexOf(".");
        //整数不需要处理
        if (index < 0) {
            // Text with no decimal point is left unchanged.
            return;
        }
        //只保留两位小数，多余的清除
        if (s.length() - index - 1 > 2) {
            //删除多余的
            editable.delete(index + 3, index + 4);
        }
    }

}
