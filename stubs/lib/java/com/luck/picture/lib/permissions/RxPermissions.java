// Stand-in for PictureSelector's bundled RxPermissions (the real library is not served): request()
// emits whether every named permission is granted. On the phone these run on, the app's permissions
// are granted beforehand (under Robolectric: ShadowApplication.grantPermissions), so no permission
// dialog is shown; the answer is ContextCompat.checkSelfPermission's.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits true once when all the permissions are granted, else false once. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // An empty permission list yields true here, while the RxPermissions library
                // throws IllegalArgumentException when no permission is named.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
                return true;
            }
        });
    }
}
