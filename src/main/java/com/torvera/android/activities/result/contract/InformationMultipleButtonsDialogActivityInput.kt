package com.torvera.android.activities.result.contract

import androidx.annotation.DrawableRes

/**
 * InformationMultipleButtonsDialogActivityのインプットデータ。
 *
 * @property drawable   画像のドローアブル
 * @property title      タイトル
 * @property description 説明
 * @property actionName action button の名前
 * @property actionUri   action button クリック時のUri
 * @property cancelName  cancel button の名前
 * @property hakariKeyShow  ダイアログが表示されたことを計測するキー
 * @property hakariKeyActionButtonClicked action button がクリックされたことを計測するキー
 * @property hakariKeyCloseButtonClicked  close button がクリックされたことを計測するキー
 */
data class InformationMultipleButtonsDialogActivityInput(
    @DrawableRes val drawable: Int?,
    @DrawableRes val drawable2: Int?,
    val title: String?,
    val description: String?,
    val actionName: String,
    val actionUri: String,
    val cancelName: String,
    val hakariKeyShow: String?,
    val hakariKeyActionButtonClicked: String?,
    val hakariKeyCloseButtonClicked: String?,
)
