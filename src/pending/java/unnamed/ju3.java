/*
 * Requires implementers to supply d, e and b, while a and c default to doing nothing.
 */
package unnamed;

import android.os.Looper;

public interface ju3 {
    hu3 a = new hu3();

    default void a() {
    }

    void d(Looper looper, vv9 listener);

    default void c() {
    }

    int e(iv4 format);

    c32 b(fu3 context, iv4 format);
}
