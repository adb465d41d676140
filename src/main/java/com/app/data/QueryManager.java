package com.app.data;

public class QueryManager  {

    public static void sleep(long millis) {
        try {
            // An interrupt ends the wait early; the caller returns normally with the thread's
            // interrupt flag set again.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

}
