package com.torvera.android.activities.viper.usernameedit

/**
 * フロント向けの NOT_UNIQUE_ATTRIBUTE エラー
 */
class NotUniqueAttributeError(throwable: Throwable) : Exception(throwable)
