package com.obronia.core;

public interface CacheInterface {

	/**
	 * Implementations decide when keepUntil covers the expiration; no rule is fixed here.
	 */
	boolean covers(long keepUntil, long expirationMillis);

}
