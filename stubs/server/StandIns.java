package stubs.server;

import app.ui.CacheManager;
import app.ui.LicenseParser;

/**
 * STAND-IN wiring for runs of the stand-in host: starts the social server and licence server
 * stand-ins on 127.0.0.1 and points the mod's settings (system properties) at them.
 */
public final class StandIns implements AutoCloseable {
    private final SocialServer social;
    private final LicenseServer license;

    private StandIns() throws Exception {
        social = SocialServer.start(0);
        license = LicenseServer.start(0);
        System.setProperty(CacheManager.ADDRESS_PROPERTY, social.getAddress());
        System.setProperty(LicenseParser.API_PROPERTY, license.getUrl());
    }

    public static StandIns start() {
        try {
            return new StandIns();
        } catch (Exception e) {
            throw new IllegalStateException("Could not start the server stand-ins", e);
        }
    }

    @Override
    public void close() {
        social.close();
        license.close();
    }
}
