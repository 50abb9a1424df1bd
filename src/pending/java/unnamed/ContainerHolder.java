/*
 * Holds one Container in a public final field, set at construction.
 */
package unnamed;

public final class ContainerHolder {
    public final Container delegate;

    public ContainerHolder(Container container) {
        this.delegate = container;
    }
}
