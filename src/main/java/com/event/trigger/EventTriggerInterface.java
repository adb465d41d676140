package com.event.trigger;

/**
 * Something that fires an event when the host reaches its hook; true when the event was not canceled.
 */
public interface EventTriggerInterface {
    boolean fire();
}
