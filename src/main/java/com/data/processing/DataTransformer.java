package com.data.processing;

/**
 * The transformation a connection gate hands to the network manager with each selection.
 */
public class DataTransformer {
}
