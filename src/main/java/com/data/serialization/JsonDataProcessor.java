package com.data.serialization;

import app.ui.LicenseData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads a licence key, a JSON document, into LicenseData; null when it is not valid JSON.
 */
public class JsonDataProcessor {
    private final Gson gson = new Gson();

    public LicenseData parse(String json) {
        try {
            return gson.fromJson(json, LicenseData.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
