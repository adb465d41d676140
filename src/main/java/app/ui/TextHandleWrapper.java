package app.ui;

import com.app.exception.SystemException;
import com.core.processing.DataTransformationHandler;

@SuppressWarnings("unused")
public class TextHandleWrapper extends SharedKeyWrapper {


    public TextHandleWrapper(Object handle) {
        super(handle);
    }

    public String getText() {

        try {
            // Level 13 always yields an empty string. From 35 the raw value goes through
            // DataTransformationHandler.asString, and otherwise it is cast to String directly.
            if (ApiLevel.current() == 13) {
                return "";
            }


            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) return new DataTransformationHandler(AppHolder.get().texts.get(handle)).asString();


            return (String) AppHolder.get().texts.get(handle);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    private static SystemException wrapException(SystemException e) {
        return e;
    }
}
