/*
 * Host list handed to both auth components of Glide's OkHttp client.
 */
package com.torvera.android.activities.ui.glide

val glideAuthorizationHeaderAllowedHosts = listOf(
    "recipes.example",
    "recipesapp.example",
    "short-link.example",
)
