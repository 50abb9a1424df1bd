/*
 * Null-safe equality: two nulls are equal, one null never equals an object.
 */
package com.torvera.android.activities.infra.toolbox;

public class ObjectUtils {
    public static boolean equal(Object first, Object second) {
        return first == second || first != null && second != null && first.equals(second);
    }
}
