package com.torvera.android.activities.views.helpers;

/**
 * Bound in TorveraModule with no target: each injection gets a new instance.
 */
public class ActionBarDrawerToggleManager {
}
