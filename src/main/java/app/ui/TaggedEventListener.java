package app.ui;

import com.app.util.StringResourceManager;
import com.game.events.EventListener;

import java.util.Collection;

import org.jetbrains.annotations.UnmodifiableView;

/**
 * An event that carries category tags.
 */
public class TaggedEventListener implements EventListener {
	private final static StringResourceManager listeners = new StringResourceManager();
	private final Collection<String> tags;

	/**
	 * Creates the event with the given tags.
	 *
	 * @param tags the category tags
	 */
	public TaggedEventListener(Collection<String> tags) {
		this.tags = tags;
	}

	@Override
	public StringResourceManager getListeners() { return listeners; }

	public @UnmodifiableView Collection<String> getTags() { return tags; }

    public static StringResourceManager getEventListeners() { return listeners; }
}
