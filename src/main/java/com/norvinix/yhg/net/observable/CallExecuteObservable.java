/*
 * Has the same contract as CallEnqueueObservable but blocks: subscribeActual runs call.execute()
 * on the subscribing thread and emits its one Response. The subscriber's scheduler therefore
 * decides where the request runs.
 */
package com.norvinix.yhg.net.observable;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Emits the network reply of one synchronous execute, then completes; a failure ends with onError.
 */
class CallExecuteObservable<T> extends Observable<Response<T>> {
    private final Call<T> call;

    CallExecuteObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer<? super Response<T>> observer) {
        observer.onSubscribe(new CallEnqueueObservable.CallDisposable(call));
        Response<T> response;
        try {
            response = call.execute();
        } catch (Throwable e) {
            // After a dispose the error is dropped, just as the reply below is.
            if (!call.isCanceled()) observer.onError(e);
            return;
        }
        if (!call.isCanceled()) {
            observer.onNext(response);
            observer.onComplete();
        }
    }
}
