/*
 * One shared event bus. post pushes a message through a serialized PublishSubject, so posts from
 * several threads are delivered one at a time. Subscribers get only messages posted after they
 * subscribe.
 */
package ui.ebenny.com.base.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    public static final RxBus instance = new RxBus();

    private final Subject<RxBusMessageBean> bus = PublishSubject.<RxBusMessageBean>create().toSerialized();

    public static RxBus getInstance() {
        return instance;
    }

    public void post(RxBusMessageBean event) {
        bus.onNext(event);
    }

    public Observable<RxBusMessageBean> toObservable() {
        return bus;
    }
}
