package app.ui;

/** An event the screen manager passes down its widget tree. */
public class UiEvent {
}
