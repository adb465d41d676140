package app.ui;

import com.app.exception.SystemException;
import com.core.processing.BaseProcessor;
import com.game.config.GameVersion;
import com.reflection.core.ClassRegistry;

/**
 * Registers processor handlers with the client's processor group.
 */
public class ProcessorRegistrar extends BaseModule {
	public ProcessorRegistrar() {
		super(ClassRegistry.REGISTRAR_ENTRY);
	}

	/** {@inheritDoc} */
	@Override
	public void onInit() {
		registerHandlers();
	}

	/**
	 * Adds the input and render processors to the processor group.
	 * Does nothing when the 1.21.10 version check passes.
	 */
	private void registerHandlers() {
		try {
			if (GameVersion.MC_1_21_10.isCurrent()) return;
			ProcessorGroup group = Client.instance.getContext().pipeline.group;
			addProcessor(group, InputProcessor.class, new BaseProcessor(0).withType(Object.class));
			addLateProcessor(group, RenderProcessor.class, new BaseProcessor(0).withType(Object.class));
		} catch (SystemException e) { throw passThrough(e); }
	}

	/**
	 * Returns the given exception unchanged so it can be rethrown.
	 */
	private static SystemException passThrough(SystemException e) { return e; }
}
