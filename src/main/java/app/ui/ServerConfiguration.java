package app.ui;

/**
 * Where a remote service is and the token that signs requests to it.
 */
public interface ServerConfiguration {
    String getServerUrl();

    /**
     * This token signs requests, so keep it out of logs and error text.
     */
    String getToken();
}
