/*
 * Declares the spring dialog show-status source type, which has no members.
 */
package com.torvera.android.activities.datasource.spring2021dialog

interface Spring2021DialogShowStatusDataSource
