/*
 * Raised when a card URL's scheme cannot be routed; it carries only a message.
 */
package com.torvera.android.activities.utils

import com.torvera.android.activities.infra.commons.exceptions.TorveraException

class UnsupportedSchemeException(detailMessage: String) : TorveraException(detailMessage)
