package com.torvera.android.activities.usecase.startupdialog

import com.torvera.android.activities.datasource.startupdialogs.StartupDialogContent
import io.reactivex.Maybe
import io.reactivex.functions.Function

internal class FetchDisplayableDialog(private val useCase: StartupDialogUseCaseImpl) : Function<List<StartupDialogContent>, Maybe<StartupDialogContent>> {
    override fun apply(t: List<StartupDialogContent>): Maybe<StartupDialogContent> {
        // Each dialog is emitted only if it has not been displayed yet; the first one in order wins
        val notDisplayedDialogs = t.map { content ->
            useCase
                .startupDialogDisplayStatusDataSource
                .isDisplayed(content.identifier)
                .filter { isDisplayed -> isDisplayed.not() }
                .map { content }
        }
        // concat subscribes one check at a time, so checks stop after the first match; an empty
        // list completes empty.
        return Maybe.concat(notDisplayedDialogs)
            .firstElement()
    }
}
