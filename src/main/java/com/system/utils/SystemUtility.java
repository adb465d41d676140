package com.system.utils;

/**
 * A type named in a generic signature; subclasses are its kinds (a base type, a class type, ...).
 */
public abstract class SystemUtility {
}
