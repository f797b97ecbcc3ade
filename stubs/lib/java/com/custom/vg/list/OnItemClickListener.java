// Stand-in for the custom.vg tag-list library's OnItemClickListener (a jar that was copied into the
// app's libs/, on no registry): told of a tap on a tag. CustomListView is no AdapterView, so parent
// is always null.
package com.custom.vg.list;

import android.view.View;
import android.widget.AdapterView;

public interface OnItemClickListener {
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
