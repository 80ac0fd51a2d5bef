package com.ql.shenbo.utils.event;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 类注释：应用内事件总线（RxJava）。订阅者只收到订阅之后 post 的事件。
 */
public class AppEventBus {

    private static AppEventBus instance;

    /**
     * SerializedSubject serializes onNext calls coming from several threads, which a bare
     * PublishSubject does not do.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private AppEventBus() {
    }

    public static synchronized AppEventBus getInstance() {
        if (instance == null) {
            instance = new AppEventBus();
        }
        return instance;
    }

    /**
     * Delivers the event, on the calling thread, to every current subscriber of its type.
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * The events posted from now on that are instances of type.
     */
    public <T> Observable<T> toObservable(Class<T> type) {
        // ofType filters and casts, so subscribing to a supertype also receives events of its
        // subclasses.
        return bus.ofType(type);
    }
}
