/*
 * Contract for builders that render a field-selection fragment as one string.
 */
package com.torvera.android.activities.api.fileds;

public interface Field {
    String getValue();
}
