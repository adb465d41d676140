/*
 * A ResettableValue holding a Boolean, adding nothing of its own.
 */
package com.app.data;

import app.ui.ResettableValue;

public class BooleanDataContainer extends ResettableValue<Boolean> {
}
