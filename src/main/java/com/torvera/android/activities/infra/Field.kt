/*
 * Sealed root of field trees; PantryField.stringValue must branch on every subtype.
 */
package com.torvera.android.activities.infra

sealed class Field
