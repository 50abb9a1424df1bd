/*
 * Callback that, on every run, sets showDialog to true through setShowDialog.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import o0.h1_2

class ShowDialogTrue(private val showDialog: h1_2<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = setShowDialog(showDialog, true)
}
