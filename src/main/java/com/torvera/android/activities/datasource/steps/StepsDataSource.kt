/*
 * Declares no members. PantryStepsDataSource implements it, so callers can depend on this type
 * alone.
 */
package com.torvera.android.activities.datasource.steps

interface StepsDataSource
