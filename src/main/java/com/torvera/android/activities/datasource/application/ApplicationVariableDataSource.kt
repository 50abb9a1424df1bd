package com.torvera.android.activities.datasource.application

/**
 * Empty marker interface; implementations add their own accessors, such as getCdid.
 */
interface ApplicationVariableDataSource
