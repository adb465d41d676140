package app.ui;

import com.reflection.core.ClassRegistry;

import java.awt.Color;
import java.util.Collections;
import java.util.HashSet;

public class RedHighlight extends Highlight {

    @Override
    public float getFillOpacity() {
        return 0.25F;
    }

    public RedHighlight() {
        super(new HashSet<>(Collections.singletonList(ClassRegistry.RED_HIGHLIGHT_TYPE)), new Color(255, 0, 0));
    }

    @Override
    public float getLineOpacity() {
        return 0.5F;
    }

}
