package com.security.crypto;

/**
 * The handler an encryption callback is created for; the callback itself only updates the client.
 */
public class EncryptionHandler {
}
