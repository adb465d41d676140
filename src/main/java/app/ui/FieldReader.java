package app.ui;

import com.utils.reflection.ReflectionUtility;

/**
 * Works out the types of a $proceed() call's arguments and of the value it leaves, without
 * emitting code.
 */
public class FieldReader {
    private ReflectionUtility resultType;

    public void compileArguments(FieldRef args, int[] kinds, int[] dims, String[] classNames) {
        for (int i = 0; i < args.size(); i++) {
            args.describe(i, kinds, dims, classNames);
            resultType = args.typeAt(i);
        }
    }

    public void setResultType(ReflectionUtility type) {
        resultType = type;
    }

    /** An expression of type void leaves null, typed Object, when its value is used. */
    public void pushResult() {
        if (resultType.getJavaClass() == void.class) {
            resultType = resultType.getPool().wrap(Object.class);
        }
    }
}
