package com.torvera.android.activities.tools;

/**
 * A detailed search condition that a search bar hands on with its keyword; the shop searches choose none.
 */
public class DetailSearchCondition {
}
