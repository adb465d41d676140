package com.decompile.util;

import app.ui.ClassFileContext;
import app.ui.ClassReference;
import app.ui.InvalidTypeException;
import app.ui.JvmType;
import app.ui.TypeDescriptor;
import app.ui.TypeRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * A type not known yet: it starts from one type, gathers the types combined with it, and takes
 * the name a later store gives it.
 */
public class DecompilationManager extends ClassReference {
    private final List<JvmType> types = new ArrayList<>();
    private String fixedName;

    public DecompilationManager(JvmType type) {
        types.add(type);
    }

    @Override
    public void combineWith(JvmType other) {
        if (other != this && !types.contains(other)) {
            types.add(other);
        }
    }

    @Override
    public String getDescriptor() {
        return fixedName != null ? fixedName : types.get(0).getDescriptor();
    }

    @Override
    public void storeTo(String name, ClassFileContext data) {
        fixedName = name;
    }

    @Override
    public TypeRegistry getTypeKind() {
        return types.get(0).getTypeKind();
    }

    @Override
    public boolean isReference() {
        return types.get(0).isReference();
    }

    @Override
    public JvmType elementAt(int dims) throws InvalidTypeException {
        return dims == 0 ? this : new TypeDescriptor(getDescriptor()).elementAt(dims);
    }
}
