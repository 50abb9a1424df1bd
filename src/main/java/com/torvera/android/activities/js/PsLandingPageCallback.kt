/*
 * Declares the actions a landing page can ask its host to perform.
 */
package com.torvera.android.activities.js

import com.torvera.iab.models.ProductId

interface PsLandingPageCallback {
    fun login()
    fun purchase(productId: ProductId)
    fun restore()
    fun purchase(productId: ProductId, deferReason: String)
}
