/*
 * Empty final subclass of BaseMarker that adds no state or behaviour.
 */
package unnamed;

public final class PlaceholderMarker extends BaseMarker {}
