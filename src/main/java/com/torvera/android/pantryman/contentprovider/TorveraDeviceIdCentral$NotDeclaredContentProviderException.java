/*
 * Unchecked error raised when this app's own device id provider is not among the listed providers.
 */
package com.torvera.android.pantryman.contentprovider;

@SuppressWarnings("serial")
class TorveraDeviceIdCentral$NotDeclaredContentProviderException extends RuntimeException {
    public TorveraDeviceIdCentral$NotDeclaredContentProviderException(String msg) {
        super(msg);
    }
}
