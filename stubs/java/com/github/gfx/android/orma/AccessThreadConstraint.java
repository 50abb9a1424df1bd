// Stand-in for the Orma ORM (not served): what a database access on the main thread does.
package com.github.gfx.android.orma;

public enum AccessThreadConstraint {
    NONE,
    WARNING,
}
