/*
 * Empty package-private class with no fields or methods.
 */
package com.core.management;

class ResourceController {
}
