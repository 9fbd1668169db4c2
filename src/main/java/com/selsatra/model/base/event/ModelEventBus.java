package com.selsatra.model.base.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 模块间事件总线，基于 EventBus 默认实例
 * <p>
 * EventBus refuses to register an object without any @Subscribe method; the base activity and
 * fragment declare a catch-all onEventMainThread(Object), so every screen can register.
 */
public class ModelEventBus {

    private ModelEventBus() {
    }

    /**
     * Registering an object that is already registered is a no-op.
     */
    public static void register(Object subscriber) {
        // EventBus throws when an object is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        // EventBus only logs a warning for an object that was never registered.
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        // Delivered to the subscribers of the event's class; the call returns even when nobody
        // listens.
        EventBus.getDefault().post(event);
    }
}
