/*
 * Binds a phone number to the openid received in the launching intent. Tapping the code label
 * validates the phone, posts it to Config.YZM, stores the returned verification code in fw_yzm and
 * starts a 60-second countdown on the label. The isyzm flag blocks further sends until a send
 * fails or the countdown ends. Binding re-validates the phone and compares the typed code with
 * fw_yzm locally before posting username and openid to Config.BINDWECHAT. Status 1 returns result
 * code 34 with the openid and finishes.
 */
package com.norvinix.yhg.view.activity

import android.os.CountDownTimer
import android.text.TextUtils

import com.norvinix.yhg.R
import com.norvinix.yhg.base.BaseActivity
import com.norvinix.yhg.base.BaseBean
import com.norvinix.yhg.net.bean.YzmBean
import com.norvinix.yhg.net.net.RequestCallBack
import com.norvinix.yhg.utils.Config
import com.norvinix.yhg.utils.PublicStatics

import kotlinx.android.synthetic.main.activity_bindwechat.*

class BindWeChatActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_bindwechat

    override fun getTitleText(): String = "绑定微信"

    var openid = ""
    override fun createView() {
        openid = intent.getStringExtra("openid")
        // The countdown runs 60000 ms and ticks every 1000 ms, so the first tick, near 59999 ms
        // left, shows "59秒".
        timeCount = TimeCount(60000, 1000)
        bindwechatbtn.setOnClickListener {
            initBind()
        }

        pwd_yzmtv.setOnClickListener {
            // The flag is set before the request goes out, so repeated taps during a pending send
            // or a running countdown do nothing.
            if (!isyzm) {
                isyzm = !isyzm
                inityzm()
            }

        }

    }

    private fun initBind() {
        if (TextUtils.isEmpty(bindwechat_phone.text.toString())) {
            showToast("手机号不能为空")
            return
        }
        if (!PublicStatics.isMobile(bindwechat_phone.text.toString())) {
            showToast("请输入正确的手机号")
            return
        }

        if (TextUtils.isEmpty(bindwechat_yzmet.text.toString())) {
            showToast("请输入验证码")
            return
        }
        // fw_yzm stays null until a send succeeds, and a non-empty string never equals null, so
        // binding is refused until a code has actually been received.
        if (!bindwechat_yzmet.text.toString().equals(fw_yzm)) {
            showToast("验证码不一致")
            return
        }
        dialog.show()
        val map = hashMapOf<String, String>()
        map.put("username", bindwechat_phone.text.toString())
        map.put("openid", openid)
        postHttpMessage(Config.BINDWECHAT, map, BaseBean::class.java, object : RequestCallBack<BaseBean>() {
            override fun requestSuccess(json: BaseBean?) {
                dialog.dismissImmediately()
                if (1 == json!!.status) {
                    intent.putExtra("openid", openid)
                    // Result code 34 together with the openid extra is how the calling screen
                    // learns that binding succeeded.
                    setResult(34, intent)
                    finish()
                } else {
                    showToast("绑定失败")
                }
            }

            override fun requestError(status: Int, msg: String?) {
                dialog.dismissImmediately()
                showToast(msg)
            }
        })
    }


    var fw_yzm: String? = null
    private fun inityzm() {
        if (TextUtils.isEmpty(bindwechat_phone.text.toString())) {
            showToast("手机号不能为空")
            isyzm = false // a refused number must not lock the send button
            return
        }
        if (!PublicStatics.isMobile(bindwechat_phone.text.toString())) {
            showToast("请输入正确的手机号")
            isyzm = false
            return
        }

        dialog.show()
        val map = hashMapOf<String, String>()
        map.put("phone", bindwechat_phone.text.toString())
        postHttpMessage(Config.YZM, map, YzmBean::class.java, object : RequestCallBack<YzmBean>() {
            override fun requestSuccess(json: YzmBean?) {
                dialog.dismissImmediately()
                if (json != null && json.status == 1) {
                    // The countdown starts only on status 1. The code is kept as text so it can be
                    // compared with the typed input.
                    timeCount?.start()
                    fw_yzm = "${json.verificationCode}"
                    showToast("发送成功")
                } else {
                    showToast(json?.msg + "")
                    // Clearing the flag re-enables the send label so the user can retry at once.
                    this@BindWeChatActivity.isyzm = false
                    timeCount?.cancel()
                }
            }

            override fun requestError(status: Int, msg: String) {
                this@BindWeChatActivity.isyzm = false
                showToast("发送失败")
                dialog.dismissImmediately()
                if (timeCount != null) {
                    timeCount?.cancel()

                }
            }

        })

    }

    var timeCount: TimeCount? = null

    /**
     * 重写CountDownTimer使用于计时功能
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Restores the label text and clears isyzm, which is the only way a successful send
         * becomes repeatable.
         */
        override fun onFinish() {
            this@BindWeChatActivity.pwd_yzmtv.text = "发送验证码"
            timeCount?.cancel()
            this@BindWeChatActivity.isyzm = false
        }

        override fun onTick(millisUntilFinished: Long) {
            this@BindWeChatActivity.pwd_yzmtv.text = "" + getDistanceTime(millisUntilFinished)
        }
    }

    var isyzm = false

    /**
     * 方法描述：根据时间戳来计算出距离的天 小时 分钟 秒
     */
    fun getDistanceTime(time: Long): String? {
        // Splits a millisecond count into whole days, hours, minutes and seconds, each taken from
        // the total minus the larger units, and drops leading zero units. For example, 3723000 ms
        // gives hour 1, min 62 - 60 = 2 and sec 3723 - 3600 - 120 = 3, which prints as "1小时2分钟3秒".
        // Anything under 1000 ms prints as "0秒".
        val day: Long
        val hour: Long
        val min: Long
        val sec: Long
        val diff: Long
        diff = time
        day = diff / (24 * 60 * 60 * 1000)
        hour = diff / (60 * 60 * 1000) - day * 24
        min = diff / (60 * 1000) - day * 24 * 60 - hour * 60
        sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
        if (day != 0L) return day.toString() + "天" + hour + "小时" + min + "分钟" + sec + "秒"
        if (hour != 0L) return hour.toString() + "小时" + min + "分钟" + sec + "秒"
        if (min != 0L) return min.toString() + "分钟" + sec + "秒"
        return if (sec != 0L) sec.toString() + "秒" else "0秒"
    }

    //在销毁的时候记得销毁定时器
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls from touching views of a destroyed
        // activity.
        if (timeCount != null) {
            if (timeCount != null) {
                timeCount?.cancel()
            }
        }
    }
}
