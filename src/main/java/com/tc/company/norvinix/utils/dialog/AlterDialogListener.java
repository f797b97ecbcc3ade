/*
 * Gives a confirm dialog's caller one callback for each of its two buttons.
 */
package com.tc.company.norvinix.utils.dialog;

public interface AlterDialogListener {
    void onSecces();
    void onDismiss();
}
