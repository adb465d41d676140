package app.ui;

import org.junit.jupiter.api.Test;

import stubs.server.LicenseServer;

import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * A licence key goes to the licence server, which refuses it; nothing is activated.
 */
class LicenseActivationTest {
    @Test
    void keyIsRefused() throws Exception {
        // Port 0 lets the stub server take a free port, and the parser is pointed at its URL
        // through the property.
        try (LicenseServer server = LicenseServer.start(0)) {
            System.setProperty(LicenseParser.API_PROPERTY, server.getUrl());
            LicenseManager manager = new LicenseManager();
            // A refused key gives null and leaves neither a validator nor licence data behind.
            assertNull(manager.activateLicense("{\"key\":\"ABCD-EFGH\",\"username\":\"alice\"}"));
            assertNull(manager.getValidator());
            assertNull(manager.getLicenseData());
        }
    }
}
