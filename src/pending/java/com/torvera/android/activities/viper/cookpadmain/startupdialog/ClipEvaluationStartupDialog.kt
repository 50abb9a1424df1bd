/*
 * possibleDialog runs ClipEvaluationUseCase.cleanupFormerClipsIfNeeded with f_2.F() and chains its
 * result through e with g_2.z, which is cast unchecked to i_2<StartupDialog> so the types match.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import com.torvera.android.activities.usecase.clipevaluation.ClipEvaluationUseCase

import cp.f_2

import fm.g_2

import javax.inject.Inject

import ul.i_2

class ClipEvaluationStartupDialog {

    class Provider @Inject constructor(
        private val clipEvaluationUseCase: ClipEvaluationUseCase
    ) {
        @Suppress("UNCHECKED_CAST")
        fun possibleDialog(): i_2<StartupDialog> {
            return clipEvaluationUseCase.cleanupFormerClipsIfNeeded(f_2.F()).e(g_2.z as i_2<StartupDialog>)
        }
    }
}
