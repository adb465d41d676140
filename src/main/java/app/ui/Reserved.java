/*
 * Declares an empty package-private class with no members.
 */
package app.ui;

class Reserved {
}
