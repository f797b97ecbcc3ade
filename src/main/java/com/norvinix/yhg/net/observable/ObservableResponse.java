/*
 * OkGo call adapter: adapt hands the call and its AdapterParam to AnalysisParams.analysis, whose
 * Observable is what each request returns, so callers get Rx streams instead of callbacks.
 */
package com.norvinix.yhg.net.observable;

import com.lzy.okgo.adapter.AdapterParam;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;

/**
 * Adapts an OkGo call to an Observable of its responses (HttpUtils: adapt(new ObservableResponse<String>())).
 */
public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {
    @Override
    public Observable<Response<T>> adapt(Call<T> call, AdapterParam param) {
        return AnalysisParams.analysis(call, param);
    }
}
