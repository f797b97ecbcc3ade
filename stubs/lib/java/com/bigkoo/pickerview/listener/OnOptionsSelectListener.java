// Stand-in for Android-PickerView's OnOptionsSelectListener (com.contrarywind:Android-PickerView, not
// served): told the chosen index of each level when 确定 is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** options2 and options3 are 0 for levels the picker does not have. v is the 确定 button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
