/*
 * Generic loader contract whose load may throw a missing-resource or invalid-type exception.
 */
package com.app.service;

import app.ui.InvalidTypeException;

import com.app.exception.ResourceNotFoundException;

public interface DataService<T> {
  T load() throws ResourceNotFoundException, InvalidTypeException;
}
