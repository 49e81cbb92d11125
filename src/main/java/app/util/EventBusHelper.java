/*
 * A single process-wide event bus built on an RxJava PublishSubject: post pushes an event to the
 * current subscribers, and observe narrows the stream to one type.
 */
package app.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 的事件交给 observe 了该类型的订阅者
 */
public class EventBusHelper {

    private static final EventBusHelper INSTANCE = new EventBusHelper();

    /**
     * toSerialized lets posts from several threads reach the subject one at a time, and since a
     * PublishSubject keeps nothing, events posted before a subscription starts are not seen by it.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void postAll(Object... events) {
        for (Object event : events) {
            post(event);
        }
    }

    public <T> Observable<T> observe(Class<T> type) {
        // ofType also passes events that are subclasses of type.
        return bus.ofType(type);
    }
}
