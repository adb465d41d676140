/*
 * Marker interface that adds no members to InputListener.
 */
package app.ui;

public interface Tagged extends InputListener {
}
