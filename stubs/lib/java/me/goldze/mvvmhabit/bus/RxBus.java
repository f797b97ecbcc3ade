// Stand-in for MVVMHabit's RxBus (MVVMHabit is not served): an event bus over an RxJava subject;
// sticky events are kept per class and replayed to later sticky subscribers.
package me.goldze.mvvmhabit.bus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    /** The last sticky event of this type first (if any), then every later event of the type. */
    public <T> Observable<T> toObservableSticky(Class<T> eventType) {
        Observable<T> later = bus.ofType(eventType);
        Object last = stickyEvents.get(eventType);
        return last == null ? later : Observable.just(eventType.cast(last)).concatWith(later);
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        return eventType.cast(stickyEvents.remove(eventType));
    }
}
