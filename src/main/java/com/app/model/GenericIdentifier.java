package com.app.model;

import app.ui.DescriptorMapper;

import com.system.utils.SystemUtility;

/**
 * Wraps one character, and toString passes it as a one-character string through
 * DescriptorMapper.toSourceName.
 */
public class GenericIdentifier extends SystemUtility {
	char symbol;
	
	GenericIdentifier(char alpha) {
		symbol = alpha;
	}
	
	@Override
	public String toString() {
		return DescriptorMapper.toSourceName(Character.toString(symbol));
	}
}
