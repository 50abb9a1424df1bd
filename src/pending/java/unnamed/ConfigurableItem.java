/*
 * Marker interface that adds no members of its own to bn6.
 */
package unnamed;

public interface ConfigurableItem extends bn6 {
}
