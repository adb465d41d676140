/*
 * Builds a CryptoBase from ClassRegistry.utilityTransform and adds no behavior of its own.
 */
package com.app.util;

import com.selvarel.core.CryptoBase;
import com.reflection.core.ClassRegistry;

public class UtilityTransformer extends CryptoBase {

	public UtilityTransformer() {
		super(ClassRegistry.utilityTransform);
	}

}
