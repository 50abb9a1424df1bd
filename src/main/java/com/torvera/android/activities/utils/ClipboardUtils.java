/*
 * Copies plain text to the system clipboard. The text goes into a single ClipData item whose
 * description has the caller's label and only the plain-text MIME type. It is then set as the
 * primary clip, which replaces the current one.
 */
package com.torvera.android.activities.utils;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
    /**
     * クリップボードへテキストをコピーします
     *
     * @param context コンテキスト
     * @param label コピーしたデータの伴うラベル
     * @param text コピーするデータ
     */
    public static void copyText(Context context,String label,String text){
        ClipData.Item item = new ClipData.Item(text);
        String[] mimeType = new String[1];
        mimeType[0] = ClipDescription.MIMETYPE_TEXT_PLAIN;
        ClipData clipDataObj = new ClipData(new ClipDescription(
            label, mimeType), item);
        ClipboardManager clipboardManager = (ClipboardManager)
            context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipDataObj);
    }
}
