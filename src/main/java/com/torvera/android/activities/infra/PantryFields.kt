/*
 * Adds the __default__ name to the receiver and returns the receiver.
 */
package com.torvera.android.activities.infra

fun PantryField.default(): PantryField = field("__default__")
