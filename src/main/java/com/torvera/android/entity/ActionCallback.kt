/*
 * Runs a wrapped lambda on runCallback; all instances compare equal and hash to 0.
 */
package com.torvera.android.entity

class ActionCallback(private val callback: () -> Unit) {
    fun runCallback() {
        callback.invoke()
    }

    override fun equals(other: Any?) = other is ActionCallback
    override fun hashCode() = 0
}
