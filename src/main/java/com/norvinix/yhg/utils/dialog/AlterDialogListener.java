/*
 * Cancel (onDismiss) and confirm (onSecces) callbacks for showAlterDialog.
 */
package com.norvinix.yhg.utils.dialog;

public interface AlterDialogListener {
    void onDismiss();
    void onSecces();
}
