/*
 * On each positioning, passes the coordinates to onChange, which must be set beforehand.
 */
package unnamed;

public final class ClickCallbackHolder extends ModifierNodeBase implements PositionAwareNode {
    public ComposeCallback onChange;

    @Override
    public final void onPositioned(NodeCoordinates coordinates) {
        this.onChange.invoke(coordinates);
    }
}
