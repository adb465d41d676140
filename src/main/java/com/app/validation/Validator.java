/*
 * Supplies an ElementLookup for the given int line value.
 */
package com.app.validation;

import app.ui.ElementLookup;

public interface Validator {
    ElementLookup getValidation(int line);
}
