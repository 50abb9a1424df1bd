/*
 * Iterator over the keys of the map held by a KeyedValues, passing hasNext and next straight
 * through.
 */
package unnamed;

import java.util.Iterator;

/**
 * An {@link Iterator} for keys in a {@link KeyedValues}.
 */
public final class StringKeyIterator implements Iterator<String> {
  public final Iterator<String> keyIterator;

  public StringKeyIterator(KeyedValues data) {
    keyIterator = data.map.keySet().iterator();
  }

  @Override
  public boolean hasNext() {
    return keyIterator.hasNext();
  }

  @Override
  public String next() {
    return keyIterator.next();
  }

  @Override
  public void remove() {
    // Removal is refused so iterating cannot change the underlying map.
    throw new UnsupportedOperationException("Remove not supported");
  }
}
