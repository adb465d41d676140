/*
 * A ResettableValue holding a Float, adding nothing of its own.
 */
package com.app.data;

import app.ui.ResettableValue;

public class FloatDataContainer extends ResettableValue<Float> {
}
