/*
 * Message type with one list field, items, which starts as vsf.B. A single default instance is
 * registered with vrf in the static block and returned by getDefaultInstance.
 */
package unnamed;

import java.util.List;

public final class ProtoListMessage extends vrf {
    private static final ProtoListMessage DEFAULT_INSTANCE = new ProtoListMessage();
    private fsf items = vsf.B;

    static {
        vrf.o(ProtoListMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int method) {
        // s dispatches on method - 1. Index 2 gives a wsf built over DEFAULT_INSTANCE with u7g, 3
        // a new message, 4 an e5g, 5 the default instance and 6 vrf.m's result. Any other value
        // gives null.
        int index = method - 1;
        if (index == 2) {
            return new wsf(DEFAULT_INSTANCE, "", new Object[]{"", u7g.class});
        }
        if (index == 3) {
            return new ProtoListMessage();
        }
        if (index == 4) {
            return new e5g(DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        if (index != 6) {
            return null;
        }
        return vrf.m(ProtoListMessage.class);
    }

    public final List getItemsList() {
        return this.items;
    }
}
