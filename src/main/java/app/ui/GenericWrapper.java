/*
 * Adds transform-related calls to ProjectionWrapper, each forwarding this handle to
 * TransformNatives with the holder's transform object. getItems casts the native result to a raw
 * List, so element types are not checked until elements are read. getTransformer wraps its result
 * in a new DataTransformer on each call.
 */
package app.ui;

import com.core.transformation.DataTransformer;

import java.nio.FloatBuffer;
import java.util.List;

public class GenericWrapper<T extends EntityFieldAccessor> extends ProjectionWrapper<T> {
    public GenericWrapper(Object obj) {
        super(obj);
    }

    public void setItems(List list) {
        TransformNatives.setItems(AppHolder.get().transform, this.handle, list);
    }

    public DataTransformer getTransformer() {
        return new DataTransformer(TransformNatives.getTransformer(AppHolder.get().transform, this.handle));
    }

    public FloatBuffer getFloatBuffer() {
        return TransformNatives.getFloatBuffer(AppHolder.get().transform, this.handle);
    }

    public List<Object> getItems() {
        return (List) TransformNatives.getItems(AppHolder.get().transform, this.handle);
    }
}
