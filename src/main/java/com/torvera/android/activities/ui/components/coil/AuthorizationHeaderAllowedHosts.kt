/*
 * Exposes a fixed, read-only list of three host name strings at package level.
 */
package com.torvera.android.activities.ui.components.coil

val coilAuthorizationHeaderAllowedHosts = listOf("recipes.example", "recipes-mobile.example", "short-links.example")
