/*
 * Builds and uses surface handles through SurfaceHelper and the surfaces registry, choosing the
 * constructor arguments by GameVersion and ApiLevel. createSurface turns a TransformHolder into a
 * surface, going through fromCanvas and create on the canvas path. At level 37 or above,
 * drawSurface hands its work to renderSurface. SystemExceptions are rethrown unchanged.
 */
package app.ui;

import com.app.exception.SystemException;
import com.app.task.TaskProcessor;
import com.game.config.GameVersion;
import com.reflection.core.ClassRegistry;

@SuppressWarnings("unused")
public class SurfaceWrapper extends ObjectWrapper {


    public SurfaceWrapper(Object handle) {
        super(handle);
    }

    public TaskProcessor getProcessor() {
        return new TaskProcessor(AppHolder.get().surfaces.processor(handle));
    }

    public ScalarHolder getCanvas() {
        return new ScalarHolder(AppHolder.get().surfaces.canvas(handle));
    }

    public void release() {
        AppHolder.get().surfaces.release(handle);
    }

    /**
     * MC_1_21_11 is checked before MC_1_21_6, so when both are reached the first branch wins.
     */
    public static SurfaceWrapper createSurface(TransformHolder transform) {
        try {
            if (GameVersion.MC_1_21_11.isAtLeast()) {
                // At MC_1_21_11 or above the transform is ignored. The handle is built from the
                // owner, the lookup's tasks and fixed zero arguments.
                return new SurfaceWrapper(SurfaceHelper.createHandle(AppHolder.get().surfaces, DataStoreWrapper.getOwner() ,  DataStoreWrapper.getLookup().getTasks().unwrap(), 0, new Object[] { 0 }));
            }
            if (GameVersion.MC_1_21_6.isAtLeast()) {
                    // A transform whose raw value is null gives a handle built from a 16 scalar
                    // and the options definition.
                    if (!(transform.unwrap() != null)) return new SurfaceWrapper(SurfaceHelper.createHandle(AppHolder.get().surfaces, DataStoreWrapper.getOwner(), ScalarHolder.fromInt(16).unwrap(), DataStoreWrapper.getOptions().getDefinition().unwrap()));
                    // A transform that already holds a value of the ScalarHolder class becomes the
                    // canvas without its matrix being read.
                    if (transform.has(ClassRegistry.scalarHolderClass)) return SurfaceWrapper.fromCanvas(new ScalarHolder(transform.unwrap()));


                    ScalarHolder holder = ScalarHolder.fromInt(16);

                    holder.doubled();

                    // copy the 2D affine parts of the 4x4 matrix
                    float[] matrix = transform.getNormalizer().resolve().matrix().values;

                    // Entries 0, 1, 4, 5, 12 and 13 are read, so the values array needs at least
                    // 14 elements.
                    holder.setAll(matrix[0]);

                    holder.adjust(matrix[1]);
                    holder.subtract(matrix[4]);
                    holder.addScalar(matrix[5]);
                    holder.multiply(matrix[12]);
                    holder.setScale(matrix[13]);

                    return SurfaceWrapper.fromCanvas(holder);
                }

            // Below MC_1_21_6 the raw transform goes straight to the helper along with the options
            // definition.
            return new SurfaceWrapper(SurfaceHelper.createHandle(AppHolder.get().surfaces, DataStoreWrapper.getOwner(), transform.unwrap(), DataStoreWrapper.getOptions().getDefinition().unwrap()));
        } catch (SystemException e) { throw wrapException(e); }
    }

    /**
     * Supplies the cached owner and the lookup's task processor, so the caller only provides the
     * canvas.
     */
    public static SurfaceWrapper fromCanvas(ScalarHolder holder) {
        return SurfaceWrapper.create(DataStoreWrapper.getOwner(), holder, DataStoreWrapper.getLookup().getTasks());
    }

    private static SystemException wrapException(SystemException e) {
        return e;
    }

    /**
     * From MC_1_21_11 on, the helper gets two extra zero arguments. Older versions use the
     * four-argument call.
     */
    public static SurfaceWrapper create(Object owner, ScalarHolder holder, TaskProcessor processor) {
        try {
            if (GameVersion.MC_1_21_11.isAtLeast()) {
                return new SurfaceWrapper(SurfaceHelper.createHandle(AppHolder.get().surfaces, owner, holder.unwrap(), processor.unwrap(), 0, 0));
            }

        } catch (SystemException e) { throw wrapException(e); }
        return new SurfaceWrapper(SurfaceHelper.createHandle(AppHolder.get().surfaces, owner, holder.unwrap(), processor.unwrap()));
    }

    /**
     * Sends the text, position, color and shadow flag to the registry with the unwrapped font, so
     * font must be non-null.
     */
    public void writeText(EncodingHolder font, String text, int x, int y, int color, boolean shadow) {
        AppHolder.get().surfaces.write(handle, font.unwrap(), text, x, y, color, shadow);
    }

    public static void renderSurface(NameHolder name, TransformHolder transform, int x0, int x1, int y0, int y1, int z, float u0, float u1, float v0, float v1) {
        try {
            // From MC_1_21_0 on this does nothing, and drawSurface behaves the same.
            if (GameVersion.MC_1_21_0.isAtLeast()) {
                return;

            }
        } catch (SystemException e) { throw wrapException(e); }
        Object target = null;
        try {
            // At RECENT_MIN or above, a surface is first built from the transform through
            // createSurface, and the name is passed to renderHandle.
            if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
                Object surface = SurfaceWrapper.createSurface(transform).unwrap();
                SurfaceHelper.renderHandle(AppHolder.get().surfaces, surface , name.unwrap(), x0, x1, y0, y1, z, u0, u1, v0, v1);
                return;
            }
            // Older levels pass a null target and the resolved normalizer in place of the name, so
            // the name is not used on this path.
            SurfaceHelper.renderHandle(AppHolder.get().surfaces, target , transform.getNormalizer().resolve().unwrap(), x0, x1, y0, y1, z, u0, u1, v0, v1);
        } catch (SystemException e) { throw wrapException(e); }
    }

    public static void drawSurface(TransformHolder transform, int x, int y, int z, int width, int height, ShaderWrapper shader
    ) {
        try {
            if (GameVersion.MC_1_21_0.isAtLeast()) {
                return;


            }
        } catch (SystemException e) { throw wrapException(e); }
        try {
            // From level 37, drawing delegates to renderSurface with ranges. For example, x=10,
            // width=5 gives 10 and 15, and y=20, height=3 gives 20 and 23. z becomes the fifth int.
            if (ApiLevel.current() >= 37) {
                    NameHolder name;
                    // name is null only below RECENT_MIN. renderSurface checks the same condition,
                    // so a null name only reaches its older branch, which ignores it.
                    if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
                        ResourceWrapper resource = new ResourceWrapper(shader.getRawData());
                        name = resource.getOffset();
                    } else {
                        name = null;
                    }
                    // The shader matrix needs at least four entries, which become u0, u1, v0 and
                    // v1 in that order.
                    float[] uv = shader.getMatrix();
                    SurfaceWrapper.renderSurface(name, transform, x, (x + width), y, (y + height), z, uv[0], uv[1], uv[2], uv[3]);
                return;
            }
            // Below level 37 the helper takes the raw width and height rather than end
            // coordinates, with a null first argument.
            SurfaceHelper.drawHandle(AppHolder.get().surfaces, null, transform.unwrap(), x, y, z, width, height, shader.unwrap());
        } catch (SystemException e) { throw wrapException(e); }
    }
}
