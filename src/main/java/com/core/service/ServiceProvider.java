package com.core.service;

/**
 * A section of stored settings: fills the keys the stored data lacks, and takes the current values
 * in before it is stored.
 */
public interface ServiceProvider {
    void applyDefaults();

    void storeCurrent();
}
