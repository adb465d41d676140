/*
 * Opens the screen's context menu on a left-click press, but only when the owning view is the
 * session's focused view; releases do nothing.
 */
package app.ui;

import com.app.config.ConfigurationInterface;

import java.awt.Point;

class ClickHandler4 implements ConfigurationInterface {
  final SessionView owner;

  ClickHandler4(SessionView owner) {
    this.owner = owner;
  }

  @Override
  public void onMouseReleased(Point position) {}

  @Override
  public void onMousePressed(Point position, ClickEvent event) {
    if (event == ClickEvent.LEFT_CLICK) {
      ProcessorSession session = this.owner.getSession();
      // With no focused view the click is dropped, which also keeps the equals call below off a
      // null.
      if (session.getFocusedView() == null) {
        return;
      }
      if (!session.getFocusedView().equals(this.owner)) {
        return;
      }
      Client.instance.getScreen().getContextMenu().show();
    }
  }
}
