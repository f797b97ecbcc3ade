// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android). The served SDK pays
// through Alipay's own hosts, which no run here may reach and no setting points elsewhere, so this
// stand-in pays nothing: payV2 answers resultStatus "6001" (the user cancelled, not paid). Only a
// test's own call to setNextResultForTest may set the status of the next payV2 (e.g. "9000", paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextResultForTest;

    public PayTask(Activity activity) {
    }

    /** Pays the signed order string: the result map's "resultStatus" ("6001" unless a test set the next one). */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String resultStatus = "6001";
        synchronized (PayTask.class) {
            if (nextResultForTest != null) {
                resultStatus = nextResultForTest;
                nextResultForTest = null;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        // result and memo stay empty even when the status is 9000, whereas the real SDK puts the
        // payment response in result. isShowPayLoading is ignored.
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    /** TEST HOOK ONLY: the resultStatus of the next payV2 ("9000" = paid); null clears it. */
    public static synchronized void setNextResultForTest(String resultStatus) {
        nextResultForTest = resultStatus;
    }
}
