/*
 * Defines the four roles of this screen: the view shows the result of a save, the interactor does
 * the save as a Completable, the presenter handles user requests, and routing closes the screen
 * with or without an OK result.
 */
package com.torvera.android.activities.viper.kitchendescriptionedit

import com.torvera.android.activities.models.KitchenId
import io.reactivex.Completable
interface KitchenDescriptionEditContract {

    interface View {
        fun renderKitchenDescriptionUpdateRequest()

        fun renderKitchenDescriptionUpdateRequestError(throwable: Throwable)
    }

    interface Interactor {
        fun updateKitchenDescription(kitchenId: KitchenId, selfDescription: String): Completable
    }

    interface Presenter {
        fun onKitchenDescriptionUpdateRequested(kitchenId: KitchenId, selfDescription: String)

        fun onFinishNormallyRequested()
    }

    interface Routing {
        fun finishResultOk()

        fun finishNormally()
    }
}
