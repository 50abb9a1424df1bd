/*
 * A Field subclass that carries a single string value.
 */
package com.torvera.android.activities.infra

class PrimaryField(val value: String) : Field()
