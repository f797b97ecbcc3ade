// Stand-in for MVVMHabit's ToastUtils (MVVMHabit is not served): a short toast from any thread. It
// toasts with the application context that BaseViewModel hands it when a view model is made.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static Context context;

    /** Called by BaseViewModel's constructors (the app never calls it). */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void showShort(final CharSequence text) {
        // Before init, this stub drops a toast without a word. MVVMHabit's own Utils throws when
        // asked for a context it was never given.
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
