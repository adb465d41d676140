package com.app.model;

/**
 * Marker for parsed-statement types that carry a token code.
 */
public interface DataContract {
}
