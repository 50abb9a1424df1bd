// Stand-in for the Orma ORM (not served): the table-alias registry that a *_Schema constructor
// takes; the app passes none, so its schemas never use an alias.
package com.github.gfx.android.orma.internal;

public class Aliases {
}
