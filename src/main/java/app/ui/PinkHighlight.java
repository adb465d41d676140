package app.ui;

import com.reflection.core.ClassRegistry;

import java.awt.Color;
import java.util.Collections;
import java.util.HashSet;

public class PinkHighlight extends Highlight {

    public PinkHighlight() {
        super(new HashSet<>(Collections.singleton(ClassRegistry.PINK_HIGHLIGHT_TYPE)), new Color(255, 66, 249));
    }

}
