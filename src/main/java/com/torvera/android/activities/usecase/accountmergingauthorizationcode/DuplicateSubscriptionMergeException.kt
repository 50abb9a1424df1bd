/*
 * Signals that a merge was refused because both users hold premium status; it is an
 * IllegalStateException subtype.
 */
package com.torvera.android.activities.usecase.accountmergingauthorizationcode

class DuplicateSubscriptionMergeException(message: String) : IllegalStateException(message)
