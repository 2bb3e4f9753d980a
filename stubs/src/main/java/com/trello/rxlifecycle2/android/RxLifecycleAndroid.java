// Stand-in for rxlifecycle-android's RxLifecycleAndroid: binds a stream until the event that ends the current stage.
package com.trello.rxlifecycle2.android;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RxLifecycleAndroid {

    private static final Function<ActivityEvent, ActivityEvent> ACTIVITY_LIFECYCLE = event -> {
        switch (event) {
            case CREATE:
                return ActivityEvent.DESTROY;
            case START:
                return ActivityEvent.STOP;
            case RESUME:
                return ActivityEvent.PAUSE;
            case PAUSE:
                return ActivityEvent.STOP;
            case STOP:
                return ActivityEvent.DESTROY;
            default:
                throw new OutsideLifecycleException("Cannot bind to Activity lifecycle after " + event);
        }
    };

    private static final Function<FragmentEvent, FragmentEvent> FRAGMENT_LIFECYCLE = event -> {
        switch (event) {
            case ATTACH:
                return FragmentEvent.DETACH;
            case CREATE:
                return FragmentEvent.DESTROY;
            case CREATE_VIEW:
                return FragmentEvent.DESTROY_VIEW;
            case START:
                return FragmentEvent.STOP;
            case RESUME:
                return FragmentEvent.PAUSE;
            case PAUSE:
                return FragmentEvent.STOP;
            case STOP:
                return FragmentEvent.DESTROY_VIEW;
            case DESTROY_VIEW:
                return FragmentEvent.DESTROY;
            case DESTROY:
                return FragmentEvent.DETACH;
            default:
                throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle after " + event);
        }
    };

    private RxLifecycleAndroid() {
    }

    public static <T> LifecycleTransformer<T> bindActivity(Observable<ActivityEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, ACTIVITY_LIFECYCLE);
    }

    public static <T> LifecycleTransformer<T> bindFragment(Observable<FragmentEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, FRAGMENT_LIFECYCLE);
    }
}
