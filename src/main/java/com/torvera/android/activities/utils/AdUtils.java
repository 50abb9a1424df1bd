/*
 * Adds the device ID to an ad URL as a "muid" query parameter, or returns the URL unchanged when
 * the ID is not valid.
 */
package com.torvera.android.activities.utils;

import android.net.Uri;

import com.torvera.android.activities.network.pantryman.TorveraDeviceId;

/**
 * 広告用のユーティリティメソッドを持つクラス
 */
public class AdUtils {

    /**
     * 引数に指定したURLにmuid（CookpadデバイスID）パラメータを追加して返す
     *
     * @param url  cdidクエリが付加されていないURL文字列
     * @param cdid CookpadデバイスID
     * @return muidパラメータ（CookpadデバイスID）が付加されたURL文字列。IDが無効な場合は元のURL文字列
     */
    public static String addCdidQuery(String url, TorveraDeviceId cdid) {
        if (!cdid.isValid()) {
            return url;
        }

        Uri.Builder builder = Uri.parse(url).buildUpon();
        // The value is URL-encoded and appended after any existing query, so a=1 becomes
        // a=1&muid=<id>.
        return builder.appendQueryParameter("muid", cdid.toString()).build().toString();
    }
}
