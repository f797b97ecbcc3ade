/*
 * Starts an Alipay payment on a worker thread and brings the outcome back to the main thread
 * through a listener. The caller sets the listener and then calls payV2 with the activity and the
 * order string. The result map's resultStatus decides which listener method runs. The listener is
 * read only when the result arrives, so one set after payV2 has started is still used, and with no
 * listener set the result is dropped.
 */
package com.norvinix.yhg.utils.zhifubao;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付: hands the order string signed by the server to the Alipay SDK and reports its result
 * through Zhifulistener on the main thread.
 */
public class PayUtils {

    /** Alipay result status: paid. */
    private static final String RESULT_PAID = "9000";

    /**
     * Read on the main thread when the result arrives; null means nobody is told.
     */
    private Zhifulistener zhifulistener;
    /**
     * Bound to the main looper, so the posted callback runs on the UI thread although it is posted
     * from the payment thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void setZhifulistener(Zhifulistener zhifulistener) {
        this.zhifulistener = zhifulistener;
    }

    /**
     * 支付宝支付: PayTask waits for the user, so it runs off the main thread; secusse() when the
     * result status is 9000, error() for any other.
     */
    public void payV2(final Activity activity, final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // Blocks this worker thread until the SDK returns, which is why the call cannot
                // run on the main thread.
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (zhifulistener == null) {
                            return;
                        }
                        // TextUtils.equals accepts null, so a map with no resultStatus counts as
                        // not paid and leads to error().
                        if (TextUtils.equals(result.get("resultStatus"), RESULT_PAID)) {
                            zhifulistener.secusse();
                        } else {
                            zhifulistener.error();
                        }
                    }
                });
            }
        };
        // Every call starts a thread of its own; nothing here queues or joins them.
        new Thread(payRunnable).start();
    }

    /**
     * 支付结果: secusse() when the order was paid, error() when it was not (cancelled or failed).
     */
    public interface Zhifulistener {
        void secusse();

        void error();
    }
}
