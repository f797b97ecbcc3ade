/*
 * A PopupWindow subtype with no members, behaving exactly as PopupWindow.
 */
package com.norvinix.yhg.widget;

import android.widget.PopupWindow;

public class MoneyPopWindo extends PopupWindow {
}
