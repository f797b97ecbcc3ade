// Stand-in for MVVMHabit's RxSubscriptions (MVVMHabit is not served): holds subscriptions so they
// can be disposed when their screen goes.
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxSubscriptions {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable != null) subscriptions.add(disposable);
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) subscriptions.remove(disposable);
    }
}
