/*
 * ei0 subclass whose a() wraps the inherited b in a new pk4 on each call.
 */
package unnamed;

import java.util.List;

public final class ListWrapper extends ei0 {
    @Override
    public final pk4 a() {
        return new pk4(this.b);
    }
    
    public ListWrapper(final List list, final byte b) {
        super(list, b);
    }
}
