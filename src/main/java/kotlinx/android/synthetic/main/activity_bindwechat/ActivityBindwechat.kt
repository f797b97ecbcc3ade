// The views of layout activity_bindwechat, as the kotlinx synthetic import gives them (written by
// hand: the Android extensions compiler plugin can't run in this build).
package kotlinx.android.synthetic.main.activity_bindwechat

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.norvinix.yhg.R

/**
 * Each property calls findViewById on every read, with no caching, so it only works after
 * setContentView has set a layout containing that id.
 */
val Activity.bindwechat_phone: EditText get() = findViewById(R.id.bindwechat_phone)
val Activity.bindwechat_yzmet: EditText get() = findViewById(R.id.bindwechat_yzmet)
val Activity.bindwechatbtn: Button get() = findViewById(R.id.bindwechatbtn)
val Activity.pwd_yzmtv: TextView get() = findViewById(R.id.pwd_yzmtv)
