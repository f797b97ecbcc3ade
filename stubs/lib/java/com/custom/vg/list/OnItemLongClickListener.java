// Stand-in for the custom.vg tag-list library's OnItemLongClickListener (a libs/ jar, on no
// registry): told of a long press on a tag; return true when it was handled. parent is always null.
package com.custom.vg.list;

import android.view.View;
import android.widget.AdapterView;

public interface OnItemLongClickListener {
    boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id);
}
