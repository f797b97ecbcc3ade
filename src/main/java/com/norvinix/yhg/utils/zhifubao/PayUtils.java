package com.norvinix.yhg.utils.zhifubao;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * 支付宝支付 — STAND-IN. Alipay is an outside payment service that cannot be reached here, so no
 * Alipay SDK is called and nothing is ever charged: payV2 always answers "not paid" (result status
 * 6001, the user cancelled) through Zhifulistener.error(), on the main thread, as the SDK's result
 * would arrive.
 * The only way to get a "paid" answer is the test hook {@link #setNextResultForTest(String)}: a
 * test (never the app) may set the status of the NEXT payV2 call, e.g. "9000" (paid), which then
 * calls Zhifulistener.secusse(); the hook is used up by that one call.
 */
public class PayUtils {

    /** Alipay result status: paid. */
    private static final String RESULT_PAID = "9000";
    /** Alipay result status: the user cancelled. */
    private static final String RESULT_CANCELLED = "6001";
    /** Alipay result status: the order could not be paid (e.g. empty order information). */
    private static final String RESULT_FAILED = "4000";

    private static String nextResultForTest;

    private Zhifulistener zhifulistener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void setZhifulistener(Zhifulistener zhifulistener) {
        this.zhifulistener = zhifulistener;
    }

    /**
     * 支付宝支付: asks to pay the order signed by the server (orderInfo). This stand-in answers
     * without paying: error() ("not paid", cancelled), unless a test set the next result.
     */
    public void payV2(final Activity activity, final String orderInfo) {
        final String resultStatus;
        synchronized (PayUtils.class) {
            if (nextResultForTest != null) {
                resultStatus = nextResultForTest;
                nextResultForTest = null;
            } else if (TextUtils.isEmpty(orderInfo)) {
                resultStatus = RESULT_FAILED;
            } else {
                resultStatus = RESULT_CANCELLED;
            }
        }
        Log.i("PayUtils", "支付宝 stand-in, resultStatus=" + resultStatus);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (zhifulistener == null) {
                    return;
                }
                // 9000 is the only status that means the money was paid.
                if (RESULT_PAID.equals(resultStatus)) {
                    zhifulistener.secusse();
                } else {
                    zhifulistener.error();
                }
            }
        });
    }

    /**
     * TEST HOOK ONLY: the Alipay result status the next payV2 call reports ("9000" = paid, anything
     * else = not paid); null clears it. Nothing in the app calls this.
     */
    public static synchronized void setNextResultForTest(String resultStatus) {
        nextResultForTest = resultStatus;
    }

    /**
     * 支付结果: secusse() when the order was paid, error() when it was not (cancelled or failed).
     */
    public interface Zhifulistener {
        void secusse();

        void error();
    }
}
