/*
 * Builds a static list once, at class load, from a fixed array holding one gl provider, passed
 * through evc.T and then evc.Y.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ju2 {

    public static final List a;

    static {
        Iterator iter;
        try {
            iu2[] providers = {new gl()};
            iter = Arrays.asList(providers).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        a = evc.Y(evc.T(iter));
    }

}
