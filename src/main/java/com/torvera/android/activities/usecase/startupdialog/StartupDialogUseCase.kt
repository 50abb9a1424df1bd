/*
 * Marker interface with no members, implemented by StartupDialogUseCaseImpl.
 */
package com.torvera.android.activities.usecase.startupdialog

interface StartupDialogUseCase
