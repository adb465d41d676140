/*
 * Entity for a class member whose equality and hash use a key of the member's name plus its type's
 * parameter descriptor, computed lazily and cached.
 */
package com.core.model;

import app.ui.DescriptorMapper;
import app.ui.EntityBase;

import com.obfuscation.util.BytecodeProcessor;
import com.utils.reflection.ReflectionUtility;

public final class IdentifiableEntity extends EntityBase {

	protected String cachedKey = null;

	// Key is the member's name followed by its descriptor, built once
	final String buildKey() {
		// A null cache means the key has not been built yet.
		if (cachedKey == null) {
			cachedKey = member.getName() + DescriptorMapper.getParamDescriptor(member.getType());
		}
		return cachedKey;
	}

	@Override
	public int hashCode() {
		return buildKey().hashCode();
	}

	@Override
	public boolean equals(Object o) {
		// Two entities with the same name and type descriptor count as equal even when they come
		// from different declaring classes.
		if (o == null || (!(o instanceof IdentifiableEntity))) {
			return false;
		}
		return ((IdentifiableEntity) o).buildKey().equals(buildKey());
	}

	@Override
	public String getName() {
		return member.getName();
	}

	IdentifiableEntity(BytecodeProcessor member, ReflectionUtility declaringClass) {
		super(declaringClass, member);
	}
}
