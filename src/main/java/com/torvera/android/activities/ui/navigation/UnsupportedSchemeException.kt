/*
 * Passes its message to TorveraException and adds no state of its own.
 */
package com.torvera.android.activities.ui.navigation

import com.torvera.android.activities.infra.commons.exceptions.TorveraException

class UnsupportedSchemeException(detailMessage: String) : TorveraException(detailMessage)
