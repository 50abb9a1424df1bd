/*
 * Supplies hashtag autocomplete through an injected PantryApiClient, exposed as apiClient; the
 * empty interface requires no methods.
 */
package com.torvera.android.activities.datasource.autocompletehashtag

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryAutoCompleteHashtagDataSource @Inject constructor(
        val apiClient: PantryApiClient
) : AutoCompleteHashtagDataSource
