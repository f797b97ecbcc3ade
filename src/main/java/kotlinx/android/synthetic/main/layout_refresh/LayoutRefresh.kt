// The views of layout layout_refresh, as the kotlinx synthetic import gives them (written by hand:
// the Android extensions compiler plugin can't run in this build).
package kotlinx.android.synthetic.main.layout_refresh

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.norvinix.yhg.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * These search the whole activity tree, so they find the views wherever layout_refresh is
 * included; if an id appears twice, findViewById returns the first match.
 */
val Activity.refresh: SmartRefreshLayout get() = findViewById(R.id.refresh)
val Activity.product_list_rc: RecyclerView get() = findViewById(R.id.product_list_rc)
val Activity.layout_login: android.widget.RelativeLayout get() = findViewById(R.id.layout_login)
