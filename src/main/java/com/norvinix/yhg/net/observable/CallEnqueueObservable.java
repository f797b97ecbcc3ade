/*
 * Turns one OkGo call into a cold Observable. Each subscription first hands the observer a
 * CallDisposable, then runs the call with a callback. The callback forwards every reply to onNext
 * and ends the stream with onComplete or onError. Cancelling the call through the disposable
 * silences every later callback, because each callback forwards only while call.isCanceled() is
 * false. CallExecuteObservable reuses the same CallDisposable type.
 */
package com.norvinix.yhg.net.observable;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Emits every reply the call reports (a cached one first when the cache mode gives one), then
 * completes; a failed request ends with onError.
 */
class CallEnqueueObservable<T> extends Observable<Response<T>> {
    private final Call<T> call;

    CallEnqueueObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(final Observer<? super Response<T>> observer) {
        // onSubscribe comes before the call starts, so the observer can dispose while the request
        // is in flight.
        observer.onSubscribe(new CallDisposable(call));
        call.execute(new Callback<T>() {
            // Set by onError so that a later onFinish does not also send onComplete; Rx allows
            // only one terminal event.
            private boolean failed;

            @Override
            public void onCacheSuccess(Response<T> response) {
                onSuccess(response);
            }

            @Override
            public void onSuccess(Response<T> response) {
                if (!call.isCanceled()) observer.onNext(response);
            }

            @Override
            public void onError(Response<T> response) {
                failed = true;
                if (!call.isCanceled()) observer.onError(response.getException());
            }

            @Override
            public void onFinish() {
                if (!failed && !call.isCanceled()) observer.onComplete();
            }
        });
    }

    static final class CallDisposable implements Disposable {
        private final Call<?> call;

        CallDisposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return call.isCanceled();
        }
    }
}
