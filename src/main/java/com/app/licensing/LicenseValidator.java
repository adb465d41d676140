/*
 * Holds license details that Gson fills from JSON, with each field exposed and bound to a JSON
 * key. Final getters give read-only access, and there are no setters.
 */
package com.app.licensing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseValidator {

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("expires")
    private String expires;

    @Expose
    @SerializedName("licenseType")
    private String licenseType;

    /**
     * The JSON key is hasLicense rather than the field name.
     */
    @Expose
    @SerializedName("hasLicense")
    private boolean licensed;

    public final String getUsername() {
        return username;
    }

    public final String getExpires() {
        return expires;
    }

    public final String getLicenseType() {
        return licenseType;
    }

    public final boolean isLicensed() {
        return licensed;
    }

}
