// Stand-in for the SolleBex ad SDK's tracking helper (the SDK and its ad network are not served): it tracks nothing,
// so a shared link stays the page's own.
package com.sollebex.ad.android;

public class AdWebHelper {
    AdWebHelper(AdIdentifier adIdentifier) {
    }

    String toAdUrl(String url) {
        return url;
    }

    void pause() {
    }

    void resume() {
    }
}
