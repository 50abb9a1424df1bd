/*
 * Reports a DFP load failure from either an SDK error code or a thrown exception.
 */
package com.torvera.android.ads.view.creativeview.googledfp

public class GoogleDfpLoadAdException : Exception {

    public constructor(errorCode: Int) : super("Error Code -> $errorCode")
    public constructor(exception: Exception) : super(exception)
}
