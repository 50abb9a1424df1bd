package com.torvera.android.activities.kaimono

    /**
     * チェック状況
     */
    sealed class MessageStatus {
      /**
       * Each state is a singleton object, so is-checks and == both work.
       */
      object Checked : MessageStatus()
      object Unchecked : MessageStatus()
      object Unknown : MessageStatus()
    }
