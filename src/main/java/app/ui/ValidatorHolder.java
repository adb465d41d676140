/*
 * Reads an entity UUID handle and a DataValidator from the wrapped handle through validatorAccess.
 */
package app.ui;

import com.core.validation.DataValidator;

/**
 * Holder for validation wrapper.
 */
public class ValidatorHolder extends ObjectWrapper {

    public ValidatorHolder(Object instance) {
        super(instance);
    }

    public EntityUuidHandle getUuidHandle() {
        return new EntityUuidHandle(PacketMarker.instance().validatorAccess.getUuid(handle));
    }
    
    /**
     * The state object is wrapped in a StateKey and immediately unwrapped, so the DataValidator
     * receives whatever StateKey.unwrap returns.
     */
    public DataValidator getValidator() {
        return new DataValidator(
                new StateKey(PacketMarker.instance().validatorAccess.getState(handle)).unwrap());
    }
    
    
}
