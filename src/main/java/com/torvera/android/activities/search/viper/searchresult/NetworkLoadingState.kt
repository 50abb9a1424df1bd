/*
 * Three states of a network load: idle, in progress, or failed.
 */
package com.torvera.android.activities.search.viper.searchresult

enum class NetworkLoadingState {
    NO_LOADING, LOADING, FAILED
}
