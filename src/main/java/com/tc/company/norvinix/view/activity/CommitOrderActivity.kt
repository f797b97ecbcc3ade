/*
 * Shows an order-confirmation screen for cart items handed in as intent extras, lets the user pick
 * a delivery mode, apply a rebate deduction and flag extra materials, then submits the order.
 * createDate copies every price, id and contact value from the intent into fields, starts
 * httpPostDiZhi to load a default station address into resultbean, and wires all click handlers.
 * The delivery-mode handlers and onActivityResult write the contact views and region ids; httppost
 * later reads those views and fields directly, so what is on screen is what gets sent. A
 * successful submit posts a sticky refresh event, opens ShouYinTaiActivity with the payment data
 * and finishes this screen.
 */
package com.tc.company.norvinix.view.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tc.company.norvinix.App
import com.tc.company.norvinix.R
import com.tc.company.norvinix.base.BaseActivity
import com.tc.company.norvinix.net.bean.CommitOrderEntity
import com.tc.company.norvinix.net.bean.DiZhiListBean
import com.tc.company.norvinix.net.bean.EventBean
import com.tc.company.norvinix.net.bean.ShopingCarBean
import com.tc.company.norvinix.net.net.RequestCallBack
import com.tc.company.norvinix.utils.Config
import com.tc.company.norvinix.utils.ToastUtils
import com.tc.company.norvinix.utils.Utils
import com.tc.company.norvinix.view.adapter.CommitOrderAdapter

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_commit_order.*

class CommitOrderActivity : BaseActivity() {
    // Hides od_jiesuan_ll2 unless the stored "type" preference is exactly "1"; a missing
    // preference reads as "" and so also hides it.
    override fun createView() {

        if (!"1".equals(App.sp.getString("type", ""))) {
            findViewById<LinearLayout>(R.id.od_jiesuan_ll2).visibility = View.GONE
        }

    }

    // The customer's own contact values for delivery mode 1, saved in createDate so the
    // order_type1 handler can restore them after mode 2 has overwritten the views.
    var address1 = ""
    var name1 = ""
    var phone1 = ""
    var address2 = ""
    var name2 = ""
    var phone2 = ""

    // The original payable amount as passed in; every rebate toggle recomputes price from this
    // string, so a deduction is never applied twice.
    var totalPrice: String? = null
    // The rebate balance; createDate and the flj handler parse it with !!, so the caller must pass
    // a numeric "keyongfanli_price" extra.
    var keyongfanli_price: String? = null
    // price is the amount currently payable, sent as sf_price and handed to the cashier; fprice is
    // the rebate amount deducted from it.
    var price = 0.0
    var fprice = 0.0

    // true means no rebate is applied; applying the rebate sets it false, and only then does
    // httppost send return_use.
    var isfanli = true
    // 1 delivers to the customer's address, 2 to a station address; sent as type_address and
    // required to be 2 before the address picker opens.
    var ordertype = 1
    // Kept so showTcPop can see whether its last dialog is still on screen.
    internal var tcdialog: Dialog? = null
    val commitOrderadapter: CommitOrderAdapter by lazy {
        CommitOrderAdapter()
    }

    // Runs after the view is ready and reads every intent extra before any handler can fire; the
    // handlers and httppost depend on these fields being filled here.
    override fun createDate() {
        super.createDate()
        // Checked before the listener below is attached, so this initial state does not trigger
        // it.
        findViewById<RadioButton>(R.id.zlws_rb).isChecked = true
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener({ group, checkedId ->
            if (checkedId == R.id.zlws_rb) {
                findViewById<RadioButton>(R.id.zlws_rb).isChecked = true
            } else {
                findViewById<RadioButton>(R.id.sczz_rb).isChecked = true
            }
        })
        findViewById<TextView>(R.id.name).text = intent.getStringExtra("name")
        var data = intent.getStringExtra("data")
        var ratepayer = intent.getStringExtra("ratepayer")
        var shouhuoman = intent.getStringExtra("shouhuoman")
        // "1" selects the special invoice and fpType 1; any other value, including a missing
        // extra, selects the normal invoice and fpType 2, later sent as invoice_category.
        if ("1".equals(ratepayer)) {
            findViewById<TextView>(R.id.fpzp).text = "专票"
            fpType = 1
        } else {
            findViewById<TextView>(R.id.fpzp).text = "普票"
            fpType = 2
        }
        findViewById<TextView>(R.id.fpzp).setBackgroundResource(R.drawable.makesureorderselect)
        findViewById<TextView>(R.id.fpzp).setTextColor(resources.getColor(R.color.user_blue))


        // The anonymous TypeToken keeps the generic element type so Gson builds DataBean objects
        // from the JSON array.
        val data_list: MutableList<ShopingCarBean.ResultBean.DataBean>? = Gson().fromJson(data, object : TypeToken<MutableList<ShopingCarBean.ResultBean.DataBean>>() {
        }.type)
        // Both scroll checks return false, so the goods list never handles scroll gestures itself.
        goodrc.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }

        }
        goodrc.adapter = commitOrderadapter
        commitOrderadapter.setNewData(data_list)

        phone1 = intent.getStringExtra("phone")
        phone.text = phone1
        address1 = intent.getStringExtra("address")
        address.text = address1
        fanliPrice = intent.getStringExtra("fanlijin")
        sumPrice = intent.getStringExtra("zongjia")
        od_orderjie.text = "￥" + sumPrice
        zengPrice = intent.getStringExtra("zengpinjia")
        jiesuanprice = intent.getStringExtra("jiesuanjia")

        totalPrice = intent.getStringExtra("totalPrice")
        keyongfanli_price = intent.getStringExtra("keyongfanli_price")
        // The rebate markers are made visible only for a positive balance; "0" leaves them as the
        // layout set them.
        if (keyongfanli_price!!.toDouble() > 0) {
            falibiao1.visibility = View.VISIBLE
            falibiao2.visibility = View.VISIBLE
        }
        zfsxbl = intent.getStringExtra("zfsxbl")
        yjbl = intent.getStringExtra("yjbl")
        // price starts equal to the payable total, e.g. "120.50" gives 120.5, before any rebate.
        price = java.lang.Double.valueOf(totalPrice)
        // A positive gift amount is shown as a deduction, e.g. "15" gives "￥-15"; zero or a
        // negative amount hides the gift row.
        if (zengPrice?.toDouble()!! > 0) {
            od_zengpinjie.text = "￥-" + zengPrice
        } else {
            od_zengpinjie.text = "￥" + zengPrice
            od_zengpinjie_ll.visibility = View.GONE
        }
        od_shifujie.text = "￥" + totalPrice
        cat_id = intent.getStringExtra("cartid")
        order_sn = intent.getStringExtra("order_sn")
        od_fanlijin.text = "￥" + fanliPrice
        // Uses the passed receiver name when non-empty, else the stored nickname when type is "1"
        // or "2", else an empty name, which later blocks submit.
        name1 = if (!TextUtils.isEmpty(shouhuoman)) {
            shouhuoman
        } else if (App.sp.getString("type", "") == "2") {
            App.sp.getString("nickname", "")
        } else if (App.sp.getString("type", "") == "1") {
            App.sp.getString("nickname", "")
        } else {
            ""
        }
        // Shows the settlement amount with two decimals, e.g. "99.5" becomes "￥99.50".
        od_jiesuanss.text = "￥" + "%.2f".format(jiesuanprice!!.toFloat())

        username.text = name1
        fragment_car_total.text = totalPrice


        // Until this request answers, resultbean stays null and switching to mode 2 shows the
        // empty station placeholder.
        httpPostDiZhi()

        // 客户选择
        findViewById<TextView>(R.id.order_type1).setOnClickListener() {
            // Mode 1 puts back the values saved earlier in createDate.
            ordertype = 1
            kehu_ll.visibility = View.VISIBLE
            shouhuozhan_ll.visibility = View.GONE

            findViewById<TextView>(R.id.order_type1).setBackgroundResource(R.drawable.orderright12)
            findViewById<TextView>(R.id.order_type2).setBackgroundResource(R.drawable.orderright21)
            findViewById<TextView>(R.id.order_type2).setTextColor(Color.parseColor("#7596DD"))
            findViewById<TextView>(R.id.order_type1).setTextColor(Color.WHITE)
            phone.text = phone1
            address.text = address1
            username.text = name1
            // The customer's own address goes with region ids 0, as before type 2 was chosen.
            provinceId = 0
            cityId = 0
            areaId = 0

            // The arrow is hidden because the kehu_ll click only opens the picker in mode 2.
            kehu_jiantou.visibility = View.GONE
        }

        // 收货站选择
        findViewById<TextView>(R.id.order_type2).setOnClickListener() {
            // Clears the contact fields first so customer values are not submitted for a station
            // order, then fills them from resultbean when a station address is known.
            kehu_jiantou.visibility = View.VISIBLE
            ordertype = 2
            findViewById<TextView>(R.id.order_type2).setBackgroundResource(R.drawable.orderright22)
            findViewById<TextView>(R.id.order_type1).setBackgroundResource(R.drawable.orderright11)
            findViewById<TextView>(R.id.order_type1).setTextColor(Color.parseColor("#7596DD"))
            findViewById<TextView>(R.id.order_type2).setTextColor(Color.WHITE)
            phone.text = ""
            address.text = ""
            username.text = ""
            if (resultbean == null) {
                kehu_ll.visibility = View.GONE
                shouhuozhan_ll.visibility = View.VISIBLE
            } else {
                kehu_ll.visibility = View.VISIBLE
                shouhuozhan_ll.visibility = View.GONE
                phone.text = resultbean!!.re_phone
                address.text = resultbean!!.pccaddress + resultbean!!.address
                username.text = resultbean!!.re_name
                // A missing region id on the address falls back to 0.
                provinceId = resultbean!!.province ?: 0
                cityId = resultbean!!.city ?: 0
                areaId = resultbean!!.county ?: 0
            }
        }

        // Both rows open DiZhiListActivity with request code 233, only in mode 2; the picked
        // address comes back through onActivityResult.
        findViewById<RelativeLayout>(R.id.kehu_ll).setOnClickListener {
            if (ordertype == 2) {
                val intent = Intent(mContext, DiZhiListActivity::class.java)
                intent.putExtra("type", "order")
                startActivityForResult(intent, 233)
            }
        }
        findViewById<LinearLayout>(R.id.shouhuozhan_ll).setOnClickListener {
            if (ordertype == 2) {
                val intent = Intent(mContext, DiZhiListActivity::class.java)
                intent.putExtra("type", "order")
                startActivityForResult(intent, 233)
            }
        }
        // Toggles other between 0 and 1 and the matching selected style; the value is sent as
        // other_materials.
        findViewById<TextView>(R.id.zjs).setOnClickListener {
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
        // Applying deducts the smaller of balance*yjbl and price*zfsxbl. Example: total 200,
        // zfsxbl 0.1, balance 500, yjbl 0.5 gives a cap of 20 and usable 250, so 20 is deducted,
        // price becomes 180 and fprice 20. When both are equal the else branch deducts the same
        // amount.
        findViewById<TextView>(R.id.flj).setOnClickListener {
            // Reset to the undiscounted total on each click so the deduction is always taken from
            // the original amount.
            price = java.lang.Double.valueOf(totalPrice)

            var usedbackPrice_all = keyongfanli_price!!.toDouble()//可用返利金
            var bfact_back_rate = zfsxbl!!.toDouble()//本单抵扣上限比例
            var usedbackrate = yjbl!!.toDouble()//可用返利金比例
            if (isfanli) {
                isfanli = false

                //可用返利最大金额
                var usedbackPrice = Utils.mul(usedbackPrice_all, usedbackrate)

                var result = Utils.mul(price, bfact_back_rate)

                //最大返利金额抵扣<可用返利最大金额
                if (result < usedbackPrice) {
                    price = Utils.sub(price, result)
                    fanlijin_title.text = "账户余额: $usedbackPrice" + ",本单可折扣上限$result"
                    od_fanlijindikou.text = "返利金抵扣: ￥-$result"
                    fprice = result
                } else {
                    price = Utils.sub(price, usedbackPrice)
                    fanlijin_title.text = "账户余额:$usedbackPrice"
                    od_fanlijindikou.text = "返利金抵扣: ￥-$usedbackPrice"
                    fprice = usedbackPrice
                }
                od_shifujie.text = "￥" + price
                fragment_car_total.text = price.toString()
                findViewById<TextView>(R.id.flj).setBackgroundResource(R.drawable.makesureorderselect)
                findViewById<TextView>(R.id.flj).setTextColor(resources.getColor(R.color.user_blue))
                findViewById<ImageView>(R.id.flj_iv).visibility = View.VISIBLE
                //返利标签

                findViewById<TextView>(R.id.fanlijin_title).visibility = View.VISIBLE
                // The deduction row is shown only for a positive amount; a zero balance gives
                // fprice 0 and keeps it hidden.
                if (fprice > 0)
                    fanlijindikou_ll.visibility = View.VISIBLE
                else
                    fanlijindikou_ll.visibility = View.GONE
            } else {
                // Removing the rebate restores the full price; fprice keeps its last value, but
                // httppost ignores it while isfanli is true.
                price = java.lang.Double.valueOf(totalPrice)
                od_shifujie.text = "￥" + totalPrice
                fragment_car_total.text = totalPrice
                isfanli = true
                findViewById<TextView>(R.id.flj).setBackgroundResource(R.drawable.makesureorderunselect)
                findViewById<TextView>(R.id.flj).setTextColor(resources.getColor(R.color.black))
                findViewById<ImageView>(R.id.flj_iv).visibility = View.GONE
                findViewById<TextView>(R.id.fanlijin_title).visibility = View.GONE
                fanlijindikou_ll.visibility = View.GONE
            }
        }
        // Submit needs an order number and then a non-empty name, phone and address; otherwise the
        // message shown depends on the delivery mode.
        findViewById<TextView>(R.id.fragment_car_commit).setOnClickListener {

            if (TextUtils.isEmpty(order_sn)) {

                showToast("未获取订单号,请重试")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(order_sn)) {
                showToast("未获取订单号,请重试")
                return@setOnClickListener
            } else if (!TextUtils.isEmpty(username.text.toString()) && !TextUtils.isEmpty(phone.text.toString()) && !TextUtils.isEmpty(address.text.toString())) {
                httppost(0)
            } else if (ordertype == 2) {
                showTcPop("请上传收货地址")
            } else if (ordertype == 1) {
                showTcPop("未在系统中查询到完整的客户收货地址请跟相关人员核实或选择到货站方式选择完整地址信息提交订单")
            } else {
                httppost(0)
            }
        }
    }

    // Returns early while the previous dialog is still showing; otherwise builds a new dialog,
    // shows it, then sets its content sized to the full display width and height.
    private fun showTcPop(content: String) {
        if (tcdialog != null) {
            if (tcdialog!!.isShowing) return
        }
        val contentView = View.inflate(this, R.layout.dialog_tanchuang, null)
        tcdialog = Dialog(this, R.style.dialog)
        tcdialog!!.show()
        val manager = windowManager
        val d = manager.defaultDisplay // 获取屏幕宽、高用
        val params = ViewGroup.LayoutParams(d.width, d.height)
        tcdialog!!.setContentView(contentView, params)
        val mTvContent = contentView.findViewById<TextView>(R.id.tanchuang_content)
        mTvContent.text = "" + content
        contentView.findViewById<View>(R.id.tanchuang_ok).setOnClickListener { tcdialog!!.dismiss() }
    }

    // Posts the user ids and type; on status 1 with a non-empty list, the first entry becomes the
    // default station address used by delivery mode 2.
    fun httpPostDiZhi() {
        dialog.show()
        val map = HashMap<String, String>()
        map["user_id"] = App.sp.getString("user_id", "")
        map["admin_id"] = App.sp.getString("admin_id", "")
        map["type"] = App.sp.getString("type", "")

        postHttpMessage(Config.KEHUCAIHOU, map, DiZhiListBean::class.java, object : RequestCallBack<DiZhiListBean>() {
            override fun requestSuccess(it: DiZhiListBean) {
                if (it.status.equals(1)) {
                    if (it.result != null && it.result.size > 0) {
                        dialog.dismiss()
                        resultbean = it.result[0]
                    }
                }

            }

            override fun requestError(status: Int, msg: String) {

            }

        })

    }

    // Filled from the "order_sn" extra in createDate; an empty value blocks submit, and it is
    // passed on to the cashier screen.
    var order_sn = ""

    // Builds the order from the fields and the current view texts. cartid, js_price, zp_price and
    // order_amount are force-unwrapped, so the matching intent extras must have been present.
    fun httppost(pay_status: Int) {
        dialog.show()
        val map: MutableMap<String, String> = hashMapOf(
                "user_id" to App.sp.getString("user_id", ""),
                "type" to App.sp.getString("type", ""),
                "admin_id" to App.sp.getString("admin_id", ""),
                "zhiwu" to App.sp.getString("zhuwuid", ""),
                "cartid" to cat_id!!,
                "order_sn" to order_sn,
                "sf_price" to price.toString(),
                "js_price" to jiesuanprice!!,
                "zp_price" to zengPrice!!,
                "order_amount" to sumPrice!!,
                "invoice_category" to fpType.toString(),//发票类型
                "type_address" to ordertype.toString(),//提货方式
                "mobile" to phone.text.toString(),
                "consignee" to username.text.toString(),
                "province" to provinceId.toString(),
                "address" to address.text.toString(),
                "city" to cityId.toString(),
                "district" to areaId.toString(),
                "pay_status" to pay_status.toString(),
                "login_id" to App.sp.getString("login_id", ""),
                "other_materials" to other.toString(),
                "message" to message_info.text.toString()
        )
        // The rebate amount is sent only while the rebate is applied.
        if (!isfanli) {
            map["return_use"] = fprice.toString()
        }
        // A separate "loginid" key is added only when a login id is stored.
        var login_id = App.sp.getString("login_id", "");
        if (!TextUtils.isEmpty(login_id)) {
            map["loginid"] = login_id
        }
        postHttpMessage(Config.ADDORDER, map, CommitOrderEntity::class.java, object : RequestCallBack<CommitOrderEntity>() {
            override fun requestSuccess(it: CommitOrderEntity) {
                // On status 1 a sticky refresh event goes out so subscribers registered later
                // still receive it, the cashier gets the post-rebate price and payment data, and
                // this screen finishes; the server message is toasted either way.
                if (it.status == 1) {
                    EventBus.getDefault().postSticky(EventBean("refresh", "", 0));
                    var intent = Intent(mContext, ShouYinTaiActivity::class.java)
                    intent.putExtra("totalPrice", price.toString())
                    intent.putExtra("order_sn", order_sn)
                    intent.putExtra("order_time", it.list.ordertime!!)
                    intent.putExtra("sign", it.list.zhifu.sign)
                    intent.putExtra("wxbean", it.list.zhifu.wx)
                    intent.putExtra("name", it.list.nickname)
                    newActivity(intent)
                    finish()
                }
                ToastUtils.showToast(this@CommitOrderActivity, it.msg)
            }

            override fun requestError(status: Int, msg: String) {
            }
        })


    }

    // 1 for the special invoice, 2 for the normal one, as set in createDate; sent as
    // invoice_category.
    var fpType = 0
    var cat_id: String? = null
    var zfsxbl: String? = null
    var yjbl: String? = null
    var cityId = 0
    var provinceId = 0
    var areaId = 0
    var bianjitype = 0
    // Station address used by delivery mode 2, from the first server result or the last address
    // picked in DiZhiListActivity.
    var resultbean: DiZhiListBean.ResultBean? = null
    var fanliPrice: String? = null
    var sumPrice: String? = null
    var zengPrice: String? = null
    var jiesuanprice: String? = null
    var other = 0

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
    }

    var xiangxidizhi = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request 233 with result code 12 is used; any other result leaves the
        // fields unchanged.
        if (requestCode == 233 && resultCode == 12) {
            var name = data?.getStringExtra("name")
            var dizhi = data?.getStringExtra("dizhi")
            var dianhua = data?.getStringExtra("dianhua")

            kehu_ll.visibility = View.VISIBLE
            shouhuozhan_ll.visibility = View.GONE
            xiangxidizhi = data?.getStringExtra("xiangxidizhi").toString()
            address.text = dizhi + xiangxidizhi
            username.text = name
            phone.text = dianhua
            // The region ids go to the order as province, city and district; they stay 0 until a
            // station address is shown or picked here.
            provinceId = data?.getIntExtra("provinceId", 0)!!
            cityId = data?.getIntExtra("cityId", 0)!!
            areaId = data?.getIntExtra("areaId", 0)!!
            bianjitype = 1
            // The picked address is also stored in resultbean, so leaving mode 2 and returning
            // shows the picked address instead of the server default.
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

    private fun requestCamera(): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            val hasCameraPermission = checkSelfPermission(Manifest.permission.CAMERA)
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                //没有摄像头权限，去申请相关权限
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
                return false
            }
        }
        return true
    }

    override fun getLayoutId() = R.layout.activity_commit_order

    override fun getTitleText() = "确认订单"

}
