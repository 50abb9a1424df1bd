/*
 * Supplies a content-type function that returns null for every index, whatever the index value is.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ContentTypeOf : Lambda<Nothing?>(1), Function1<Int, Nothing?> {
    override fun invoke(index: Int) = null
}
