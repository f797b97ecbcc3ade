// Stand-in for MVVMHabit's RxUtils (MVVMHabit is not served): the two transformers the view models
// compose onto a repository request.
package me.goldze.mvvmhabit.utils;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    /** Runs the request on the io scheduler and delivers its result on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Turns a failure into one exception whose message says what went wrong in words a toast can
     * show ("网络异常" for a transport failure, "数据解析错误" for a reply that could not be read),
     * keeping the original as its cause.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable t) {
                        return Observable.error(new RequestException(t));
                    }
                });
            }
        };
    }

    public static class RequestException extends RuntimeException {
        RequestException(Throwable cause) {
            super(describe(cause), cause);
        }

        private static String describe(Throwable t) {
            if (t instanceof RequestException) {
                return t.getMessage();
            }
            if (t instanceof IOException) {
                return "网络异常";
            }
            // In this stub, any failure that is not an IOException reads as a parse error.
            // MVVMHabit's own exception handler sorts failures into more kinds.
            return "数据解析错误";
        }

        @Override
        public String toString() {
            return getMessage();
        }
    }
}
