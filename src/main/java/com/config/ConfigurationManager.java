/*
 * Empty package-private class with no members, usable only inside its own package.
 */
package com.config;

class ConfigurationManager {
}
