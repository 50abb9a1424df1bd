package unnamed;

/**
 * Looks up items of a data set.
 */
public interface ItemMatcher {

    /**
     * Checks whether the object matches an item.
     */
    boolean contains(Object object);

    /**
     * Returns the index of the item matching the object.
     */
    int indexOf(Object object);
}
