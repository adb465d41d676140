package com.obronia.core;

public interface CacheInterface {

	/**
	 * Implementations decide when keepUntil covers the expiration; no rule is fixed here.
	 */
	default boolean covers(long keepUntil, long expirationMillis) {
		return check(keepUntil, expirationMillis);
	}

	/**
	 * The same call under the name CacheState implements.
	 */
	default boolean check(long keepUntil, long expirationMillis) {
		return handleKeyEvent(keepUntil, expirationMillis);
	}

	/**
	 * The same call under the name KeyFilterCache implements.
	 */
	default boolean handleKeyEvent(long keepUntil, long expirationMillis) {
		throw new AbstractMethodError(getClass().getName() + " implements no CacheInterface method");
	}

}
