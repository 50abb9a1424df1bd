/*
 * Contract for a single that emits the merged visited-recipe history list.
 */
package com.torvera.android.activities.usecase.visitedrecipehistory

import io.reactivex.Single

interface GetVisitedRecipeHistoryUseCase {
    fun build(): Single<List<VisitedRecipeHistory>>
}
