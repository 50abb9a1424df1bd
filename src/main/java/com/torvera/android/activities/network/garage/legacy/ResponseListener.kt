/*
 * Callback pair that receives a PantryResponse on success or on error.
 */
package com.torvera.android.activities.network.garage.legacy

interface ResponseListener {
    fun onResponse(response: PantryResponse)
    fun onErrorResponse(response: PantryResponse)
}
