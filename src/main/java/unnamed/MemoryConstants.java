package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    /**
     * Always 0, fixed when the class is initialized.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        // Referencing the class makes loading fail early when libcore's Memory is absent.
        Class<Memory> memoryClass = Memory.class;
    }
}
