// The views of layout fragment_order, as the kotlinx synthetic import gives them to a fragment
// (written by hand: the Android extensions compiler plugin can't run in this build).
package kotlinx.android.synthetic.main.fragment_order

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.norvinix.yhg.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * getView() is null before onCreateView returns and after onDestroyView, so reading these outside
 * that window throws at the !!.
 */
val Fragment.refresh: SmartRefreshLayout get() = view!!.findViewById(R.id.refresh)
val Fragment.rc_order: RecyclerView get() = view!!.findViewById(R.id.rc_order)
