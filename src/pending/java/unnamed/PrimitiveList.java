/*
 * Random-access list base that passes false to its parent and makes subclasses add raw int and
 * double values.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class PrimitiveList extends MutabilityAwareList implements RandomAccess, PrimitiveListMarker {
    protected PrimitiveList() {
        super(false);
    }

    public abstract void addDouble(double d);

    public abstract void addInt(int i);
}
