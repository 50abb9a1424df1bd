/*
 * Checked exception signalling that a requested preference key was never stored.
 */
package com.torvera.android.activities.utils;

import com.torvera.android.commons.exceptions.TorveraException;

public class TorveraPreferenceManager$PreferenceKeyNotFoundException extends TorveraException {
}
