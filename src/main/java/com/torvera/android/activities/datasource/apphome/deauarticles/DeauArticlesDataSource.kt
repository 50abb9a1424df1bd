/*
 * Declares a memberless type that PantryDeauArticlesDataSource implements.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

interface DeauArticlesDataSource
