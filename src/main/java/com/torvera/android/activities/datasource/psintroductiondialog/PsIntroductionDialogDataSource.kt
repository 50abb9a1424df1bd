/*
 * Interface with no members, implemented by SharedPreferencePsIntroductionDialogDataSource.
 */
package com.torvera.android.activities.datasource.psintroductiondialog

interface PsIntroductionDialogDataSource
