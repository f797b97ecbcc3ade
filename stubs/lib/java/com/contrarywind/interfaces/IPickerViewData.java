// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind:Android-PickerView, not served):
// an option object that implements it is shown in the picker by getPickerViewText().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
