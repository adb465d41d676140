package com.app.data;

public class QueryManager  {

    public static void sleep(long millis) {
        try {
            // An interrupt ends the wait early and is absorbed here, so the caller returns
            // normally.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

}
