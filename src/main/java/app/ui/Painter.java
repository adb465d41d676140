package app.ui;

/** {@link RenderUtil} under the name some widgets draw with. */
public class Painter extends RenderUtil {
}
