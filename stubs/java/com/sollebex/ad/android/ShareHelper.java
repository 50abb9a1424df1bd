// Stand-in for the SolleBex ad SDK's share helper (the SDK is not served): hands a page's link to the apps that take it.
package com.sollebex.ad.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

class ShareHelper {
    final Context context;

    ShareHelper(Context context) {
        this.context = context;
    }

    boolean share(Intent intent) {
        return start(Intent.createChooser(intent, null));
    }

    boolean shareBrowser(String url) {
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private boolean start(Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
