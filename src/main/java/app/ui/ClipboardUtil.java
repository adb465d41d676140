package app.ui;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

/**
 * clipboardMode is 0 until detected, 1 for the system clipboard, and 2 for headless, where the
 * provider is used.
 */
public class ClipboardUtil {
	public static void copy(String data) {
		try {
			if (clipboardMode == 0) {
				detectClipboardMode();
			}

			switch(clipboardMode) {
			// No break: in mode 1 the data is also passed to the provider's setText.
			case 1:
				StringSelection selection = new StringSelection(data);
				Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
			case 2:
				DataStoreWrapper.getProvider().setText(data);
			default:
			}
		} catch (Exception ex) {
			Client.reportError(ex);
		}

	}

	private static void detectClipboardMode() {
		clipboardMode = GraphicsEnvironment.isHeadless() ? 2 : 1;
	}

	public static String paste() {
		try {
			if (clipboardMode == 0) {
				detectClipboardMode();
			}

			// Returns the system clipboard text when it holds a string flavor, else the host
			// clipboard's text.
			switch(clipboardMode) {
			case 1:
				Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
				if (contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
					return (String)contents.getTransferData(DataFlavor.stringFlavor);
				}
			case 2:
				return DataStoreWrapper.getProvider().getText();
			default:
				return "";
			}
		} catch (Exception ex) {
			Client.reportError(ex);
			return "";
		}
	}

	private static int clipboardMode = 0;
}
