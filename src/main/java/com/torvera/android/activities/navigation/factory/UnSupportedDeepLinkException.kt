/*
 * A TorveraException subtype that takes only a message.
 */
package com.torvera.android.activities.navigation.factory

import com.torvera.android.activities.infra.commons.exceptions.TorveraException

class UnSupportedDeepLinkException(message: String) : TorveraException(message)
