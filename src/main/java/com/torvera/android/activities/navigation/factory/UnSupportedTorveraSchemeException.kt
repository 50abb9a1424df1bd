package com.torvera.android.activities.navigation.factory

import com.torvera.android.activities.infra.commons.exceptions.TorveraException

/**
 * Carries only a message and adds no state to TorveraException.
 */
class UnSupportedTorveraSchemeException(message: String) : TorveraException(message)
