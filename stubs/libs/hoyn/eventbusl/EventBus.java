// Stand-in for the event bus (hoyn.eventbusl.EventBus), which no registry serves: delivers events to @Subscribe methods by parameter type; keeps sticky events.
package hoyn.eventbusl;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registers once per object and hands it the kept sticky events. */
    public void register(Object subscriber) {
        if (subscribers.contains(subscriber)) return;
        subscribers.add(subscriber);
        for (Object event : stickyEvents.values()) deliver(subscriber, event);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) deliver(subscriber, event);
    }

    /** Keeps the event as the latest of its class for later subscribers, then posts it. */
    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    private void deliver(final Object subscriber, final Object event) {
        for (final Method method : subscriber.getClass().getMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null || method.getParameterTypes().length != 1
                    || !method.getParameterTypes()[0].isAssignableFrom(event.getClass())) continue;
            if (subscribe.threadMode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (subscribers.contains(subscriber)) invoke(method, subscriber, event);
                    }
                });
            } else {
                invoke(method, subscriber, event);
            }
        }
    }

    private static void invoke(Method method, Object subscriber, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(subscriber, event);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
