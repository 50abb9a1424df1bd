package com.torvera.android.activities.navigation

import com.torvera.android.activities.infra.commons.exceptions.TorveraException

/**
 * Holds only a message, which is passed unchanged to TorveraException.
 */
class UnsupportedSchemeException(detailMessage: String) : TorveraException(detailMessage)
