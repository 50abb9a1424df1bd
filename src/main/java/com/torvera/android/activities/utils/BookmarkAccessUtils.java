package com.torvera.android.activities.utils;

import android.content.Context;

import com.torvera.android.activities.R;
import com.torvera.android.activities.ui.tools.ToastUtils;

/**
 * What a user who can't keep bookmarks (one who signs in only through another service) is told.
 */
public final class BookmarkAccessUtils {

    private BookmarkAccessUtils() {
    }

    public static void showAccessDeniedMessage(Context context) {
        ToastUtils.show(context, R.string.bookmark_access_denied);
    }
}
