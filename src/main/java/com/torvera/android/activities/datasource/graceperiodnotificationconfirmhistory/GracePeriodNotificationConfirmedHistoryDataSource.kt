package com.torvera.android.activities.datasource.graceperiodnotificationconfirmhistory

import io.reactivex.Completable
import io.reactivex.Maybe
import org.threeten.bp.Instant

/**
 * 猶予期間のリマインド通知を確認済みにすへきか否かの判定に利用する確認済み履歴のデータソース
 */
interface GracePeriodNotificationConfirmedHistoryDataSource {

    /**
     * 利用を終了会員として自覚し、通知を確認済としたことを保存します。
     * @return 確認済みとした時間の保存成功時にonCompleteを返却する Completable
     */
    fun saveConfirmedTime(): Completable

    /**
     * 会員を終了したと自覚し、リマインドを確認済みとした時間を取得します。
     * @return 確認済みの時間が存在する場合はインスタンスまたはonCompleteを返す Maybe
     */
    fun fetchConfirmedTime(): Maybe<Instant>
}
