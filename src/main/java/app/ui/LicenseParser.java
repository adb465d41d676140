package app.ui;

import com.app.licensing.LicenseValidator;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.network.config.NetworkConfiguration;
import com.network.config.ServerEndpoints;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Checks a licence key with the licence server: the key is posted to the API and the server's JSON
 * answer becomes a LicenseValidator. Anything but an accepted answer gives null. The API address
 * is the system property {@value #API_PROPERTY}, by default the API base in com.network.config.
 */
public class LicenseParser {
    public static final String API_PROPERTY = "client.api.url";
    private static final Logger LOGGER = Logger.getLogger(LicenseParser.class.getName());

    public LicenseValidator parse(String licenseKey) {
        NetworkConfiguration config = new NetworkConfiguration(System.getProperty(API_PROPERTY, ServerEndpoints.API_BASE_URL) + "/license/activate", licenseKey);
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(config.getServerUrl()))
                    .timeout(Duration.ofSeconds(10))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(config.getToken()))
                    .build();
            HttpResponse<String> response = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build()
                    .send(request, HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() != 200) {
                LOGGER.log(Level.WARNING, "Licence refused (" + response.statusCode() + "): " + response.body());
                return null;
            }
            return new Gson().fromJson(response.body(), LicenseValidator.class);
        } catch (IOException | JsonParseException | IllegalArgumentException e) {
            LOGGER.log(Level.WARNING, "Licence check failed: " + e);
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
