/*
 * Task that, when executed, passes its stored holder to ResourceHolder3.release.
 */
package app.ui;

class ResourceReleaser2 implements Task {
    final ResourceHolder3 holder;

    @Override
    public void execute() {
        ResourceHolder3.release(holder);
    }

    ResourceReleaser2(ResourceHolder3 resourceHolder) {
        holder = resourceHolder;
    }
}
