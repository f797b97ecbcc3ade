/*
 * A PopupWindow subclass that adds no members or overrides.
 */
package com.tc.company.norvinix.widget;

import android.widget.PopupWindow;

public class MoneyPopWindo extends PopupWindow {
}
