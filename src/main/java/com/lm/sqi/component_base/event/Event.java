package com.lm.sqi.component_base.event;

/**
 * Events posted on RxBus.
 */
public class Event {

    /**
     * Posted to end the app; every base activity finishes when exit is true.
     */
    public static class ExitEvent {
        public boolean exit;
    }
}
