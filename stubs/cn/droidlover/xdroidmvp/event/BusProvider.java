// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), under the names its callers use: only the members this app calls.
package cn.droidlover.xdroidmvp.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** The app-wide event bus: getBus() gives it, post(event) posts, toObservable(Class) streams the events of a class. */
public class BusProvider {
    private static final BusProvider INSTANCE = new BusProvider();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private BusProvider() {
    }

    public static BusProvider getBus() {
        return INSTANCE;
    }

    /** Posts event to the current subscribers. */
    public void post(IBus.IEvent event) {
        bus.onNext(event);
    }

    /** Events of eventType (and its subclasses) posted after subscribing. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
