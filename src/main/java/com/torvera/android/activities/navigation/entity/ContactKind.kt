/*
 * Enumerates contact categories: account registration and login, features, reports and posting,
 * premium service and its cancellation, dining, EHON and others.
 */
package com.torvera.android.activities.navigation.entity

enum class ContactKind {

    /**
     * アカウント登録・変更・ログイン
     */
    REGISTER_MODIFY_LOGIN,

    /**
     * 機能・使い方
     */
    FEATURE_AND_USE,

    /**
     * つくレポ・投稿
     */
    TSUKUREPO_AND_UPLOAD,

    /**
     * プレミアムサービス
     */
    PREMIUM_SERVICE,

    /**
     * プレミアムサービス退会
     */
    UNREGISTER_PREMIUM_SERVICE,

    /**
     * お食事
     */
    DINING,

    EHON,

    /**
     * その他
     */
    OTHERS
}
