package com.network.core;

import com.core.interfaces.DataTransformationCallback;

/**
 * Interface for network data transformation operations.
 * Provides callback mechanisms for data transformation in network operations.
 */
public interface NetworkInterface extends DataTransformationCallback {}
