/*
 * Processor that, when run, builds two IndexedEntity objects for the same target index from the
 * primary and secondary encodings of its name. It stores each one in its slot.
 */
package app.ui;

import com.core.processing.BaseProcessor;

public class ResourceLoadProcessor extends BaseProcessor {

    @Override
    public void process(final RenderContext context, final PageSet pages) {
        primarySlot.set(primaryEntity = new IndexedEntity(Encoder.encodePrimary(this.name), this.targetIndex));
        secondarySlot.set(secondaryEntity = new IndexedEntity(Encoder.encodeSecondary(this.name), this.targetIndex));
    }

    public ResourceLoadProcessor(final int targetIndex, final String name) {
        super(targetIndex);
        this.name = name;
    }
}
