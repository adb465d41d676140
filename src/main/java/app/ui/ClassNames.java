package app.ui;

/**
 * The descriptor helpers under the name the annotation values call them by.
 */
public final class ClassNames extends DescriptorMapper {
    /**
     * No instance can be made from outside; the class is used through its static members.
     */
    private ClassNames() {
    }
}
