/*
 * Reduces a reference to an int identity that drives both equality and hashing.
 */
package com.app.model;

import app.ui.EntityFieldAccessor;

import com.app.exception.SystemException;
import com.reflection.core.ClassRegistry;
import com.system.resource.ResourceAllocator;

import java.util.Objects;

public class HashableIdentifier {
	private final int identity;
	
	boolean cached = false;

	public int getIdentity() {
		return identity;
	}
	
	/**
	 * Objects.hash over one value gives 31 + identity, so identity 5 hashes to 36; equal
	 * identities always hash alike.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(getIdentity());
	}
	
	/**
	 * A null reference gives identity 0. A RESOURCE_TYPE reference is resolved first and hashes
	 * its target. Any other reference uses its target's class hash, so two targets of the same
	 * class compare equal.
	 */
	public HashableIdentifier(EntityFieldAccessor reference) {
		if(reference == null) {
			this.identity = 0;
			return;
		}
		if(reference.isInstanceOf(ClassRegistry.RESOURCE_TYPE)) {
			this.identity = new ResourceAllocator(reference).resolve().getTarget().hashCode();
		}
		else {
			this.identity = reference.getTarget().getClass().hashCode();
		}
	}

	private static SystemException rethrow(SystemException x) {
		return x;
	}

	@Override
	public boolean equals(Object obj) {
		try {
			if(!(obj instanceof HashableIdentifier)) {
				return false;
			}

			HashableIdentifier reference = (HashableIdentifier) obj;

			if(reference.getIdentity() == getIdentity()) {
				return true;
			}

			return false;
		} catch(SystemException ex) {
			throw rethrow(ex);
		}
	}
}
