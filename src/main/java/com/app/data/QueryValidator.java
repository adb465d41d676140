/*
 * A CryptoBase built with the queryValidator value from ClassRegistry, adding no members of its
 * own.
 */
package com.app.data;

import com.selvarel.core.CryptoBase;
import com.reflection.core.ClassRegistry;

public class QueryValidator extends CryptoBase {
    public QueryValidator() {
        super(ClassRegistry.queryValidator);
    }
}
