/*
 * Implements HotKeywordsDataSource over an injected PantryApiClient, which is exposed as a public
 * property.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryHotKeywordsDataSource @Inject constructor(val apiClient: PantryApiClient) : HotKeywordsDataSource
