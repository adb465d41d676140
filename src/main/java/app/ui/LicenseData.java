package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * The fields of a licence key document.
 */
public class LicenseData {
    @SerializedName("key")
    private String key;
    @SerializedName("username")
    private String username;
}
