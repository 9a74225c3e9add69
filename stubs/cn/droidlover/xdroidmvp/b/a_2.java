// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), under the names its callers use: only the members this app calls.
package cn.droidlover.xdroidmvp.b;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** The app-wide event bus: a() gives it, a(event) posts, a(Class) streams the events of a class. */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }

    /** Posts event to the current subscribers. */
    public void a(b_2.a_2 event) {
        bus.onNext(event);
    }

    /** Events of eventType (and its subclasses) posted after subscribing. */
    public <T> Observable<T> a(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
