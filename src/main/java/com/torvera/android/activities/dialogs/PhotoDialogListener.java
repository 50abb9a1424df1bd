package com.torvera.android.activities.dialogs;

import android.net.Uri;

/**
 * Receives the choice made in a photo dialog: 1 a photo picked (its uri), 2 the photo deleted.
 */
public interface PhotoDialogListener {
    void onPhotoDialogResult(int dialogId, int which, Uri photoUri);
}
