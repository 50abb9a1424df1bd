/*
 * Supplies an injectable IdeaListContract.Interactor that adds no members of its own.
 */
package com.torvera.android.activities.idea.viper.list

import javax.inject.Inject

class IdeaListInteractor @Inject constructor() : IdeaListContract.Interactor
