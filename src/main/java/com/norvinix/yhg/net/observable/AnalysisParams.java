/*
 * Turns an OkGo call into an RxJava Observable, treating null params as defaults and choosing the
 * enqueue-based or execute-based observable by isAsync.
 */
package com.norvinix.yhg.net.observable;

import com.lzy.okgo.adapter.AdapterParam;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;

class AnalysisParams {

    static <T> Observable<Response<T>> analysis(Call<T> normal, AdapterParam param) {
        if (param == null) param = new AdapterParam();
        return param.isAsync ? new CallEnqueueObservable<>(normal) : new CallExecuteObservable<>(normal);
    }
}
