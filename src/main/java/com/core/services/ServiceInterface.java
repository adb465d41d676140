package com.core.services;

/**
 * A settings section read from JSON, which fills the keys the file did not have.
 */
public interface ServiceInterface {
    void applyDefaults();
}
