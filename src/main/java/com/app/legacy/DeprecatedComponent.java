/*
 * Builds an attribute named "Deprecated" with no payload bytes, either by reading it from a stream
 * or by creating it for a given constant pool.
 */
package com.app.legacy;

import app.ui.AttributeInfo;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class DeprecatedComponent extends AttributeInfo {
	DeprecatedComponent(ConstantPoolAnalyzer cp, int nameIndex, DataInputStream in) throws IOException{
		super(cp, nameIndex, in);
	}

	/**
	 * The map is unused because the empty attribute has nothing to remap, so copying just builds a
	 * fresh instance against the target pool.
	 */
	@Override
	public AttributeInfo copy(ConstantPoolAnalyzer cp, Map<String, String> map) {
		return new DeprecatedComponent(cp);
	}

	public DeprecatedComponent(ConstantPoolAnalyzer cp) {
		super(cp, "Deprecated", new byte[0]);
	}
}
