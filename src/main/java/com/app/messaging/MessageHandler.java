/*
 * A CryptoBase whose constructor passes ClassRegistry.VM to the base.
 */
package com.app.messaging;

import com.selvarel.core.CryptoBase;
import com.reflection.core.ClassRegistry;

public class MessageHandler extends CryptoBase {

	public MessageHandler() {
		super(ClassRegistry.VM);
	}

	
}
