package com.torvera.android.activities.utils;

/**
 * Checks on the app's build flavor. This build is the product flavor: no staging flavor is built here.
 */
public final class SmartpassUtils {

    private static final String FLAVOR = "product";

    private SmartpassUtils() {
    }

    public static boolean isStagingFlavor() {
        return "staging".equals(FLAVOR);
    }

    /** The Smartpass tie-up flavor, which has no Google Now; not built here. */
    public static boolean isSmartpass() {
        return "smartpass".equals(FLAVOR);
    }

    public static boolean isProductFlavor() {
        return "product".equals(FLAVOR);
    }
}
