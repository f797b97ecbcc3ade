// Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding, not served at any
// version): the interface that data binding 9.x's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
