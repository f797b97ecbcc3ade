// Part of the Android-PickerView stand-in (com.contrarywind:Android-PickerView, not served): gives the
// picker's views the ids named below when the app's resources define them (so the phone console can
// address them by name), else a generated id.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

final class PickerIds {
    private PickerIds() {
    }

    /** The id resource called name in the app's package, or a fresh generated id. */
    static int of(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }
}
