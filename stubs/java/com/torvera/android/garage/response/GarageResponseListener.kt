// Stand-in for the garage library's callback (see GarageClient).
package com.torvera.android.garage.response

interface GarageResponseListener {
    fun onSuccess(response: GarageResponse)

    fun onError(throwable: Throwable)
}
