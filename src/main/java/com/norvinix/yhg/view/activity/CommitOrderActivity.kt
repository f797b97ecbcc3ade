/*
 * Builds the order confirmation screen from the cart items, totals, coupons and invoice type
 * passed in the starting intent, and submits the order. createDate reads those extras and drops
 * coupons whose qualifying goods fall below the coupon minimum. It also wires click handlers that
 * change shared fields: price, fprice, isfanli, ordertype, the region ids and other. httpPostDiZhi
 * loads a saved address into resultbean, which the type-2 address mode reads and onActivityResult
 * overwrites with a picked address. The commit button checks order_sn and the name, phone and
 * address views, then httppost sends everything to Config.ADDORDER and, on status 1, opens
 * ShouYinTaiActivity with the final price.
 */
package com.norvinix.yhg.view.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.norvinix.yhg.App
import com.norvinix.yhg.R
import com.norvinix.yhg.base.BaseActivity
import com.norvinix.yhg.net.bean.CommitOrderEntity
import com.norvinix.yhg.net.bean.DiZhiListBean
import com.norvinix.yhg.net.bean.EventBean
import com.norvinix.yhg.net.bean.OrderSnBean
import com.norvinix.yhg.net.bean.ShopingCarBean
import com.norvinix.yhg.net.net.RequestCallBack
import com.norvinix.yhg.utils.Config
import com.norvinix.yhg.utils.PublicStatics
import com.norvinix.yhg.utils.ToastUtils
import com.norvinix.yhg.utils.Utils
import com.norvinix.yhg.view.adapter.CommitOrderAdapter
import com.norvinix.yhg.view.adapter.OrderYhqAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.greenrobot.event.EventBus

import java.io.Serializable

/**
 * Order confirmation screen; the fields below hold state shared by the click handlers,
 * onActivityResult and the order request.
 */
class CommitOrderActivity : BaseActivity() {

    /**
     * Region ids sent as province, city and district; they stay 0 in address mode 1 and come from
     * resultbean or the picker in mode 2.
     */
    var provinceId: Int = 0
    var cityId: Int = 0
    var areaId: Int = 0
    var cat_id: String? = null
    /**
     * Sent as yhq_price whenever ids is non-empty; nothing in this class sets it.
     */
    var couponPrice: Double = 0.toDouble()

    var zengPrice: String? = null
    var jiesuanprice: String? = null
    /**
     * Amount payable, started from the totalPrice extra, lowered and restored by the rebate
     * toggle, sent as sf_price and handed on as totalPrice after a successful order.
     */
    var price = 0.0
    /**
     * Rebate amount taken off price on the last apply, added back when the rebate is turned off
     * and sent as return_use while it is applied.
     */
    var fprice = 0.0
    var sumPrice: String? = null
    var keyongfanli_price: String? = null
    var yjbl: String? = null
    var zfsxbl: String? = null
    var fanliPrice: String? = null
    /**
     * Address, name and phone for mode 1, taken from the intent and the stored nickname so that
     * tapping order_type1 can restore them after mode 2 cleared the views.
     */
    var address1 = ""
    var name1 = ""
    var phone1 = ""


    var address2 = ""
    var name2 = ""
    var phone2 = ""
    /**
     * True while the rebate is not applied; the flj handler flips it, and httppost adds return_use
     * only when it is false.
     */
    var isfanli = true
    var useMinPrice = 0.00
    /**
     * First saved address from httpPostDiZhi, or an address built from the picker result; mode 2
     * fills the views from it when it is not null.
     */
    var resultbean: DiZhiListBean.ResultBean? = null
    //发票类型 1增值普票 2增值专票 3电子发票
    var fpType = 0
    /**
     * Address mode, 1 for the customer's own address and 2 for a chosen address; sent as
     * type_address and checked before opening the address picker.
     */
    var ordertype = 1
    var bianjitype = 0


    var list = arrayListOf<String>()
    val commitOrderadapter by lazy { CommitOrderAdapter() }

    /**
     * Hides the od_jiesuan_ll2 row unless the stored user type is "1".
     */
    protected override fun createView() {
        if ("1" != App.sp.getString("type", "")) {
            findViewById<LinearLayout>(R.id.od_jiesuan_ll2).visibility = View.GONE
        }

    }

    /**
     * Fills the screen from the intent extras, filters the coupons, starts the address request and
     * sets up every click handler; the extras read with !! or parsed as numbers below must be
     * present.
     */
    protected override fun createDate() {


        super.createDate()
        findViewById<RadioButton>(R.id.zlws_rb).isChecked = true
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                if (checkedId == R.id.sczz_rb) {
                    findViewById<RadioButton>(R.id.zlws_rb).isChecked = true
                } else {
                    findViewById<RadioButton>(R.id.sczz_rb).isChecked = true
                }
            }
        })
        findViewById<TextView>(R.id.name).text = intent.getStringExtra("name")
        val data = intent.getStringExtra("data")
        val fapiao = intent.getStringExtra("ratepayer");
        val shouhuoman = intent.getStringExtra("shouhuoman");
        yhq = intent.getParcelableArrayListExtra<OrderSnBean.ResultBean.YhqBean>("yhq");

        // Maps the ratepayer extra to fpType: "1" gives 1, "2" gives 2, and any other value or a
        // missing extra gives 3.
        if (fapiao != null) {
            when (fapiao) {
                "1" -> {
                    findViewById<TextView>(R.id.fpzp).text = "增值普票"
                    fpType = 1
                }
                "2" -> {
                    findViewById<TextView>(R.id.fpzp).text = "增值专票"

                    fpType = 2
                }
                else -> {
                    findViewById<TextView>(R.id.fpzp).text = "电子发票"
                    fpType = 3
                }
            }
        } else {
            findViewById<TextView>(R.id.fpzp).text = "电子发票"

            fpType = 3
        }
        findViewById<TextView>(R.id.fpzp).setBackgroundResource(R.drawable.makesureorderselect)
        findViewById<TextView>(R.id.fpzp).setTextColor(resources.getColor(R.color.user_blue))
        val daType = object : TypeToken<MutableList<ShopingCarBean.ResultBean.DataBean>>() {}.type
        // The data extra is a JSON array of cart items; the same list drives the coupon check
        // below and the goods adapter.
        var parseObject: MutableList<ShopingCarBean.ResultBean.DataBean> = Gson().fromJson(data, daType)

        //过滤不满足优惠券满减的优惠券
        //记录商品信息
        findViewById<RecyclerView>(R.id.goodrc).layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        // The stored user type decides which price field counts toward a coupon's minimum.
        var str = App.sp.getString("type", "")
        if (yhq != null && yhq.size > 0) {
            // Walks from the last index down so that removeAt(i) only shifts entries that were
            // already checked.
            for (i in yhq.size - 1 downTo 0) {
                val yhqBean = yhq[i]
                // Coupons with a null or empty cjgoods_id skip the check and always stay in the
                // list.
                if (!yhqBean.cjgoods_id.isNullOrEmpty()) {
                    val cjgoods_id = yhqBean.cjgoods_id
                    val ids = cjgoods_id.split(",");
                    var idslist = ArrayList(ids) // split gives a one-element list, not an ArrayList, for a single id
                    var price = 0.0
                    if (!idslist.isEmpty()) {
                        // Adds up the price of each cart item whose goods_id is in the coupon's
                        // comma-separated id list.
                        for (go in parseObject) {
                            if (idslist.contains(go.goods_id.toString())) {
                                val type = go.prom_type
                                var ww = 0.0
                                // User type "1" counts goods_price; other users count the
                                // prom_type price: 1 uses the first activity's miaoshajia, 4 uses
                                // tejia.tejia, and anything else uses customer_price.
                                if ("1".equals(str)) {
                                    ww = go.goods_price.toDouble()
                                } else {
                                    // Any exception in these lookups is swallowed and leaves ww at
                                    // 0, so that item adds nothing to the coupon's total.
                                    try {
                                        if (type == 1) {
                                            ww = go.activity[0].miaoshajia
                                        } else if (type == 4) {
                                            ww = go.tejia.tejia.toDouble()
                                        } else {
                                            ww = go.customer_price.toDouble()
                                        }
                                    } catch (e: Exception) {
                                    }

                                }
                                price += ww
                            }
                        }
                    }
                    // For example, cjgoods_id "3,7" with goods 3 at 10.0 and goods 7 at 5.0 sums
                    // to 15.0, so a coupon with use_min_price 20 is removed.
                    if (price < yhqBean.use_min_price.toDouble()) {
                        yhq.removeAt(i)
                    }
                }
            }
        }
        // The coupon entry is shown only when listIsEmpty returns true for the remaining coupons.
        if (PublicStatics.listIsEmpty(yhq)) {
            // Builds or refreshes the coupon dialog, shows the coupon count in red and opens the
            // dialog on tap.
            showGoodsList(yhq)
            findViewById<TextView>(R.id.order_yhq_left).text = "您有${yhq.size}张优惠券可以使用 >"
            findViewById<TextView>(R.id.order_yhq_left).setTextColor(Color.RED)
            findViewById<TextView>(R.id.order_yhq_left).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    goodsdialog!!.show()
                }
            })
        }

        // Sets the adapter only after the coupon loop, which reads parseObject and does not change
        // it.
        findViewById<RecyclerView>(R.id.goodrc).adapter = commitOrderadapter
        commitOrderadapter.setNewData(parseObject)


        // Phone, address and the name chosen below become the mode-1 values that order_type1
        // restores.
        phone1 = intent.getStringExtra("phone")
        findViewById<TextView>(R.id.phone).text = phone1
        address1 = intent.getStringExtra("address")
        findViewById<TextView>(R.id.address).text = address1
        fanliPrice = intent.getStringExtra("fanlijin")
        sumPrice = intent.getStringExtra("zongjia")
        findViewById<TextView>(R.id.od_orderjie).text = "￥" + sumPrice
        zengPrice = intent.getStringExtra("zengpinjia")
        jiesuanprice = intent.getStringExtra("jiesuanjia")
        val totalPrices = intent.getStringExtra("totalPrice")
        keyongfanli_price = intent.getStringExtra("keyongfanli_price")
        // The rebate toggle rows appear only when the available rebate amount is above 0.
        if (keyongfanli_price!!.toDouble() > 0) {

            findViewById<LinearLayout>(R.id.falibiao1).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.falibiao2).visibility = View.VISIBLE
        }
        zfsxbl = intent.getStringExtra("zfsxbl")
        yjbl = intent.getStringExtra("yjbl")
        // Starts the payable amount from the same totalPrice string shown in od_shifujie and
        // fragment_car_total.
        price = java.lang.Double.valueOf(totalPrices)
        // A positive gift amount is shown as a deduction, e.g. "￥-5.0"; otherwise the row is
        // hidden.
        if (zengPrice!!.toDouble() > 0.0) {
            findViewById<TextView>(R.id.od_zengpinjie).text = "￥-" + zengPrice
        } else {
            findViewById<TextView>(R.id.od_zengpinjie).text = "￥" + zengPrice
            findViewById<LinearLayout>(R.id.od_zengpinjie_ll).visibility = View.GONE
        }
        findViewById<TextView>(R.id.od_shifujie).text = "￥" + totalPrices

        cat_id = intent.getStringExtra("cartid")
        order_sn = intent.getStringExtra("order_sn")

        findViewById<TextView>(R.id.od_fanlijin).text = "￥" + fanliPrice
        // The receiver name comes from shouhuoman if set, else from the stored nickname for user
        // types "1" and "2"; any other type leaves it as "".
        if (!TextUtils.isEmpty(shouhuoman)) {
            name1 = shouhuoman
        } else {
            if (App.sp.getString("type", "") == "2") {
                name1 = App.sp.getString("nickname", "");
            } else if (App.sp.getString("type", "") == "1") {

                name1 = App.sp.getString("nickname", "")
            }
        }
        val f1 = jiesuanprice!!.toFloat()
        // Shows the settlement price with two decimals, e.g. "12.5" becomes "￥12.50".
        findViewById<TextView>(R.id.od_jiesuanss).text = "￥" + java.lang.String.format("%.2f", f1)
        findViewById<TextView>(R.id.username).text = name1
        findViewById<TextView>(R.id.fragment_car_total).text = totalPrices
        // Loads the saved addresses so that mode 2 has a resultbean to show.
        httpPostDiZhi()

        findViewById<TextView>(R.id.order_type1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Switches to mode 1: shows the customer block, hides the station picker and
                // restores the values saved from the intent.
                ordertype = 1
                findViewById<RelativeLayout>(R.id.kehu_ll).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.shouhuozhan_ll).visibility = View.GONE
                findViewById<TextView>(R.id.order_type1).setBackgroundResource(R.drawable.orderright12)
                findViewById<TextView>(R.id.order_type2).setBackgroundResource(R.drawable.orderright21)
                findViewById<TextView>(R.id.order_type2).setTextColor(Color.parseColor("#7596DD"));
                findViewById<TextView>(R.id.order_type1).setTextColor(Color.WHITE);
                findViewById<TextView>(R.id.phone).text = phone1
                findViewById<TextView>(R.id.address).text = address1
                findViewById<TextView>(R.id.username).text = name1
                // The customer's own address goes with region ids 0, as before type 2 was chosen.
                provinceId = 0
                cityId = 0
                areaId = 0
                findViewById<ImageView>(R.id.kehu_jiantou).visibility = View.GONE
            }
        })
        findViewById<TextView>(R.id.order_type2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<ImageView>(R.id.kehu_jiantou).visibility = View.VISIBLE
                // Switches to mode 2 and clears the three views, then refills them from resultbean
                // if one exists; otherwise the picker row is shown so the user can choose one.
                ordertype = 2
                findViewById<TextView>(R.id.order_type2).setBackgroundResource(R.drawable.orderright22)
                findViewById<TextView>(R.id.order_type1).setBackgroundResource(R.drawable.orderright11)
                findViewById<TextView>(R.id.order_type1).setTextColor(Color.parseColor("#7596DD"));
                findViewById<TextView>(R.id.order_type2).setTextColor(Color.WHITE);
                findViewById<TextView>(R.id.phone).text = ""
                findViewById<TextView>(R.id.address).text = ""
                findViewById<TextView>(R.id.username).text = ""
                if (resultbean == null) {
                    findViewById<RelativeLayout>(R.id.kehu_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.shouhuozhan_ll).visibility = View.VISIBLE
                } else {
                    findViewById<RelativeLayout>(R.id.kehu_ll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.shouhuozhan_ll).visibility = View.GONE
                    findViewById<TextView>(R.id.phone).text = resultbean!!.re_phone
                    findViewById<TextView>(R.id.address).text = resultbean!!.pccaddress+resultbean!!.address
                    findViewById<TextView>(R.id.username).text = resultbean!!.re_name
                    // A null province, city or county on the saved address is sent as 0.
                    provinceId = resultbean!!.province ?: 0
                    cityId = resultbean!!.city ?: 0
                    areaId = resultbean!!.county ?: 0
                }

            }
        })
        findViewById<RelativeLayout>(R.id.kehu_ll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //选型地址页面
                if (ordertype == 2) {
                    val intent = Intent(mContext, DiZhiListActivity::class.java)
                    intent.putExtra("type", "order")
                    startActivityForResult(intent, 233)
                }
            }
        })
        findViewById<LinearLayout>(R.id.shouhuozhan_ll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ordertype == 2) {
                    //选型地址页面
                    val intent = Intent(mContext, DiZhiListActivity::class.java)
                    intent.putExtra("type", "order")
                    startActivityForResult(intent, 233)
                }
            }
        })

        findViewById<TextView>(R.id.zjs).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Flips other between 0 and 1 and updates the button style; the value is sent as
                // other_materials.
                if (other == 0) {
                    other = 1
                    findViewById<TextView>(R.id.zjs).setBackgroundResource(R.drawable.makesureorderselect)
                    findViewById<TextView>(R.id.zjs).setTextColor(resources.getColor(R.color.user_blue))
                    findViewById<ImageView>(R.id.zjs_iv).visibility = View.VISIBLE
                } else {
                    other = 0
                    findViewById<TextView>(R.id.zjs).setBackgroundResource(R.drawable.makesureorderunselect)
                    findViewById<TextView>(R.id.zjs).setTextColor(resources.getColor(R.color.black))
                    findViewById<ImageView>(R.id.zjs_iv).visibility = View.GONE
                }
            }
        })
        // Rebate toggle: the first tap subtracts a rebate from price, and the next tap adds the
        // same fprice back.
        findViewById<TextView>(R.id.flj).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val keyongjine = keyongfanli_price!!.toDouble()
                val zhifubaoshouxufei = zfsxbl!!.toDouble()
                val yuejinbili = yjbl!!.toDouble()
                if (isfanli) {
                    isfanli = false
                    // dikou is Utils.mul of the available rebate and yjbl; dikou_shouxufei is
                    // Utils.mul of the current price and zfsxbl, and serves as the cap.
                    val dikou = Utils.mul(keyongjine, yuejinbili)
                    val dikou_shouxufei = Utils.mul(price, zhifubaoshouxufei)
                    // The smaller of the two is taken off price, and the cap wins only when it is
                    // strictly below dikou. For example, dikou 30 and cap 12 lower price by 12 and
                    // set fprice to 12; when the two are equal, dikou is used.
                    if (dikou_shouxufei < dikou) {
                        //超过了可手续费
                        price = Utils.sub(price, dikou_shouxufei)
                        val s = java.lang.String.format("%.2f", dikou_shouxufei)
                        findViewById<TextView>(R.id.fanlijin_title).text = "账户余额: ${dikou},本单可折扣上限" + s
                        findViewById<TextView>(R.id.od_fanlijindikou).text = "返利金抵扣: ￥-" + s
                        fprice = dikou_shouxufei
                    } else {
                        //不超过
                        price = Utils.sub(price, dikou)
                        findViewById<TextView>(R.id.fanlijin_title).text = "账户余额:${dikou}"
                        findViewById<TextView>(R.id.od_fanlijindikou).text = "返利金抵扣: ￥-" + dikou
                        fprice = dikou
                    }
                    // price is shown with Double's default text, e.g. 88.0 rather than 88.00.
                    findViewById<TextView>(R.id.od_shifujie).text = "￥" + price
                    findViewById<TextView>(R.id.fragment_car_total).text = price.toString()
                    findViewById<TextView>(R.id.flj).setBackgroundResource(R.drawable.makesureorderselect)
                    findViewById<TextView>(R.id.flj).setTextColor(resources.getColor(R.color.user_blue))
                    findViewById<ImageView>(R.id.flj_iv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.fanlijin_title).visibility = View.VISIBLE
                    // The deduction row appears only when something was actually taken off.
                    if (fprice > 0) {
                        findViewById<LinearLayout>(R.id.fanlijindikou_ll).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.fanlijindikou_ll).visibility = View.GONE
                    }
                } else {
                    // Adds back the fprice stored by the last apply, so price returns to what it
                    // was before that tap unless something else changed price in between.
                    price = Utils.add(price, fprice)
                    findViewById<TextView>(R.id.od_shifujie).text = "￥" + price
                    findViewById<TextView>(R.id.fragment_car_total).text = price.toString()
                    isfanli = true
                    findViewById<TextView>(R.id.flj).setBackgroundResource(R.drawable.makesureorderunselect)
                    findViewById<TextView>(R.id.flj).setTextColor(resources.getColor(R.color.black))
                    findViewById<ImageView>(R.id.flj_iv).visibility = View.GONE
                    findViewById<TextView>(R.id.fanlijin_title).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.fanlijindikou_ll).visibility = View.GONE
                }
            }
        })

        findViewById<TextView>(R.id.fragment_car_commit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // An order cannot be sent without the order_sn taken from the intent.
                if (TextUtils.isEmpty(order_sn)) {
                    showToast("未获取订单号,请重试")
                    return
                }

                if (TextUtils.isEmpty(order_sn)) {
                    showToast("未获取订单号,请重试")
                    return
                }


                //收货人、电话、地址不完整时提示
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.username).text.toString()) || TextUtils.isEmpty(findViewById<TextView>(R.id.phone).text.toString()) || TextUtils.isEmpty(findViewById<TextView>(R.id.address).text.toString())) {
                    if (ordertype == 2) {
                        showTcPop("请上传收货地址")
                    } else if (ordertype == 1) {
                        showTcPop("未在系统中查询到完整的客户收货地址请跟相关人员核实或选择到货站方式选择完整地址信息提交订单")
                    } else {
                        httppost(0)
                    }
                } else {
                    // pay_status is always sent as 0 from this button.
                    httppost(0)
                }
            }
        })
    }

    /**
     * Popup reused by showTcPop; a popup that is still showing blocks a new one.
     */
    internal var tcdialog: Dialog? = null
    /**
     * Shows a full-screen popup with the given text and an OK button that dismisses it; a second
     * call while one is showing does nothing.
     */
    private fun showTcPop(content: String) {
        if (tcdialog != null && tcdialog!!.isShowing) {
            return
        }
        val view = View.inflate(this, R.layout.dialog_tanchuang, null)
        tcdialog = Dialog(this, R.style.dialog)


        tcdialog!!.show()
        val manager = this.windowManager
        val display = manager.defaultDisplay
        val width = display.width
        val height = display.height
        // The content view is set after show() and sized to the display's width and height.
        tcdialog!!.setContentView(view, ViewGroup.LayoutParams(width, height))
        (view.findViewById<View>(R.id.tanchuang_content) as TextView).text = "" + content
        view.findViewById<View>(R.id.tanchuang_ok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tcdialog!!.dismiss()
            }
        })
    }

    var adapter: OrderYhqAdapter? = null
    private var goodsview: View? = null
    private var goodsdialog: Dialog? = null
    var yhq: ArrayList<OrderSnBean.ResultBean.YhqBean> = arrayListOf()
    var ids = arrayListOf<String>()
    /**
     * The first call inflates the coupon dialog and its adapter over the given list; later calls
     * only replace the adapter's data.
     */
    fun showGoodsList(list: ArrayList<OrderSnBean.ResultBean.YhqBean>) {
        if (goodsview != null) {
            adapter!!.setNewData(list)
        } else {
            goodsview = View.inflate(this, R.layout.layout_yhqdialog, null)
            goodsdialog = Dialog(this, R.style.dialog)
            val manager = this.windowManager
            val display = manager.defaultDisplay
            val width = display.width
            val height = display.height
            // The dialog takes the display width and a MATCH_PARENT height.
            goodsdialog!!.setContentView(goodsview, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT))
            val rc = goodsview!!.findViewById<View>(R.id.yhq_rc) as RecyclerView
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rc.layoutManager = linearLayoutManager
            val layout_yhq_title = goodsview!!.findViewById<View>(R.id.yhq_title) as ImageView
            val bookplay_finish = goodsview!!.findViewById<View>(R.id.bookplay_finish)
            val ok = goodsview!!.findViewById<View>(R.id.yhq_ok) as TextView
            // The title image, the finish view and the OK button all simply dismiss the dialog.
            layout_yhq_title.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    goodsdialog!!.dismiss()
                }
            })
            ok.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    goodsdialog!!.dismiss()
                }
            })
            bookplay_finish.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    goodsdialog!!.dismiss()
                }
            })
            adapter = OrderYhqAdapter(R.layout.item_orderyhq, list)


            // Tapping a coupon's button chooses or unchooses it (ids, couponPrice, price).
            adapter!!.setOnItemChildClickListener(YhqItemChildClickListener(this, list))
            rc.adapter = adapter

        }


    }


    /**
     * Posts user_id, admin_id and type to Config.DIZHILIST; on status 1 with at least one result,
     * it dismisses the loading dialog and keeps the first address as resultbean.
     */
    fun httpPostDiZhi() {
        dialog.show()
        val map = hashMapOf("user_id" to App.sp.getString("user_id", ""),
                "admin_id" to App.sp.getString("admin_id", ""),
                "type" to App.sp.getString("type", ""))
        postHttpMessage(Config.DIZHILIST, map, DiZhiListBean::class.java, object : RequestCallBack<DiZhiListBean>() {
            override fun requestSuccess(t: DiZhiListBean) {
                if (t.status == 1 && t.result != null && t.result.size > 0) {
                    dialog.dismiss()
                    resultbean = t.result[0]
                }

            }

            override fun requestError(status: Int, msg: String) {
            }

        })

    }
    /**
     * Extra-materials flag, 0 or 1, switched by the zjs button.
     */
    var other = 0
    ///订单提交网络请求
    fun httppost(pay_status: Int) {
        dialog.show()
        val map: HashMap<String, String> = hashMapOf("user_id" to App.sp.getString("user_id", ""),
                "type" to App.sp.getString("type", "")
                , "admin_id" to App.sp.getString("admin_id", ""),

                "zhiwu" to App.sp.getString("zhuwuid", ""),
                "cartid" to cat_id!!,
                "order_sn" to order_sn,
                "if_yhq" to if (ids.size > 0) "1" else "0",
                "js_price" to jiesuanprice!!,
                "zp_price" to zengPrice!!,
                "order_amount" to sumPrice!!, "invoice_category" to fpType.toString(),
                "type_address" to ordertype.toString(),
                "mobile" to findViewById<TextView>(R.id.phone).text.toString(),
                "consignee" to findViewById<TextView>(R.id.username).text.toString(),
                "province" to provinceId.toString(),
                "address" to findViewById<TextView>(R.id.address).text.toString(),
                "city" to cityId.toString(),
                "district" to areaId.toString(),
                "pay_status" to pay_status.toString(),
                "login_id" to App.sp.getString("login_id", ""),
                "other_materials" to other.toString(),
                "message" to findViewById<EditText>(R.id.message_info).text.toString(),
                "sf_price" to price.toString())

        // return_use is sent only while the rebate is applied.
        if (!isfanli) {
            map.put("return_use", fprice.toString())

        }

        if (ids.size > 0) {
            var str: StringBuffer = StringBuffer()
            // Joins the coupon ids with commas and no trailing comma, e.g. ["5", "9"] gives "5,9".
            for (i in 0..ids.size - 1) {
                if (i == ids.size - 1) {
                    str.append(ids[i].toString())
                } else {
                    str.append(ids[i] + ",")
                }
            }
            val yhqids = str.toString()
            map.put("yhq_id", yhqids)
            map.put("yhq_price", couponPrice.toString())
        }

        val loginId = App.sp.getString("login_id", "")
        // loginid is added only for a non-empty stored login_id, besides the login_id entry
        // already in the map.
        if (!TextUtils.isEmpty(loginId)) {
            map.put("loginid", loginId)

        }
        postHttpMessage(Config.ADDORDER, map, CommitOrderEntity::class.java, object : RequestCallBack<CommitOrderEntity>() {
            override fun requestSuccess(t: CommitOrderEntity) {

                // On success, posts a sticky "refresh" event, passes the payable price, order
                // number, the time, sign, wx data and nickname from the reply plus fpType to
                // ShouYinTaiActivity, and closes this screen.
                if (t.status == 1) {
                    EventBus.getDefault().postSticky(EventBean("refresh", "", 0))
                    val intent = Intent(mContext, ShouYinTaiActivity::class.java)
                    intent.putExtra("totalPrice", price.toString())
                    intent.putExtra("order_sn", order_sn)
                    intent.putExtra("order_time", t.list.ordertime!!)
                    intent.putExtra("sign", t.list.zhifu.sign)
                    intent.putExtra("wxbean", t.list.zhifu.wx as Serializable?)
                    intent.putExtra("name", t.list.nickname)
                    intent.putExtra("fpType", fpType.toString())
                    newActivity(intent)
                    finish()
                }
                // The reply's message is shown whether or not the order succeeded.
                ToastUtils.showToast(this@CommitOrderActivity, t.msg)
            }

            override fun requestError(status: Int, msg: String) {
            }


        })
    }

    /**
     * Order number from the intent; commit refuses to run while it is empty.
     */
    var order_sn = ""

    public override fun onActivityReenter(resultCode: Int, intent: Intent?) {
        super.onActivityReenter(resultCode, intent)
    }

    var xiangxidizhi = ""
    /**
     * Handles the address picker (request 233, result 12): it fills the views and region ids and
     * also writes the address into resultbean, creating one if needed, so a later switch back to
     * mode 2 shows the picked address.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 233 && resultCode == 12) {
            val name = data?.getStringExtra("name")
            val dizhi = data?.getStringExtra("dizhi")
            val dianhua = data?.getStringExtra("dianhua")
            findViewById<RelativeLayout>(R.id.kehu_ll).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.shouhuozhan_ll).visibility = View.GONE
            xiangxidizhi = data?.getStringExtra("xiangxidizhi").toString()
            // The view shows the region text and the detail address joined without a separator;
            // the detail string becomes "null" when that extra is missing.
            findViewById<TextView>(R.id.address).text = "$dizhi$xiangxidizhi"
            findViewById<TextView>(R.id.username).text = name
            findViewById<TextView>(R.id.phone).text = dianhua
            provinceId = data?.getIntExtra("provinceId", 0)!!
            cityId = data?.getIntExtra("cityId", 0)!!

            areaId = data?.getIntExtra("areaId", 0)!!

            bianjitype = 1

            if (resultbean == null) {
                resultbean = DiZhiListBean.ResultBean()
            }

            resultbean!!.re_name = data?.getStringExtra("name")
            resultbean!!.address = data?.getStringExtra("xiangxidizhi")
            resultbean!!.re_phone = data?.getStringExtra("dianhua")
            resultbean!!.pccaddress = data?.getStringExtra("dizhi")

            resultbean!!.province = data?.getIntExtra("provinceId", 0)
            resultbean!!.city = data?.getIntExtra("cityId", 0)
            resultbean!!.county = data?.getIntExtra("areaId", 0)


        }
    }

    /**
     * Returns true on API levels below 23 or when the camera permission is already granted;
     * otherwise it requests the permission with request code 1 and returns false.
     */
    private fun requestCamera(): Boolean {
        //申请相机权限
        if (Build.VERSION.SDK_INT >= 23) {
            val check: Int = checkSelfPermission(Manifest.permission.CAMERA)
            if (check != PackageManager.PERMISSION_GRANTED) {
                //获取权限
                requestPermissions(kotlin.arrayOf(Manifest.permission.CAMERA), 1)
                return false
            }
            return true
        }
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_commit_order
    override fun getTitleText(): String = "确认订单"

}
