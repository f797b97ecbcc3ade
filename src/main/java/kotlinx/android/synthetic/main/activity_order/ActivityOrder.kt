// The views of layout activity_order, as the kotlinx synthetic import gives them (written by hand:
// the Android extensions compiler plugin can't run in this build).
package kotlinx.android.synthetic.main.activity_order

import android.app.Activity
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.widget.RelativeLayout
import android.widget.TextView
import com.norvinix.yhg.R

/**
 * Each read searches the activity's view tree again. vp and tab are separate lookups, so they find
 * the right views only once the order layout is the content view.
 */
val Activity.vp: ViewPager get() = findViewById(R.id.vp)
val Activity.tab: TabLayout get() = findViewById(R.id.tab)
val Activity.common_back: RelativeLayout get() = findViewById(R.id.common_back)
val Activity.tv_common_title: TextView get() = findViewById(R.id.tv_common_title)
