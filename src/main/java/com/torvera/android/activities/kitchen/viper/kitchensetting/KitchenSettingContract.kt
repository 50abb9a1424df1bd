/*
 * Declares the contract for the kitchen settings screen, which covers the user icon, the user
 * name, the kitchen background image and the kitchen description. Presenter receives the screen's
 * requests. Interactor supplies the user snapshot and performs image changes as Rx streams.
 * Routing opens pickers and edit screens and hands their results back through callbacks. View
 * renders successes and errors, with one success method and one error method for each remote
 * operation.
 */
package com.torvera.android.activities.kitchen.viper.kitchensetting

import android.net.Uri
import androidx.activity.result.ActivityResult
import com.torvera.android.activities.models.KitchenId
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface KitchenSettingContract {
    /**
     * A Single delivers the one user snapshot. Each Completable reports only whether an image
     * change succeeded or failed.
     */
    interface Interactor {
        fun fetchUser(): Single<User>

        fun updateUserIconImage(photoFile: File): Completable
        fun deleteUserIconImage(): Completable

        fun updateKitchenBackgroundImage(kitchenId: KitchenId, photoFile: File): Completable

        fun deleteKitchenBackgroundImage(kitchenId: KitchenId): Completable
    }

    interface Presenter {
        fun onUserRequested()

        fun onSelectUserIconImageRequested()
        fun onUpdateUserIconImageRequested(photoFile: File)
        fun onDeleteUserIconImageRequested()

        fun onEditUserNameRequested(name: String?)

        fun onSelectKitchenBackgroundImageRequested()
        fun onUpdateKitchenBackgroundImageRequested(kitchenId: KitchenId, photoFile: File)
        fun onDeleteKitchenBackgroundImageRequested(kitchenId: KitchenId)

        fun onEditKitchenDescriptionRequested(kitchenId: KitchenId, description: String?)

        fun onDestroy()
    }

    /**
     * The navigate methods start flows that return a result. The initialize methods register the
     * callbacks that receive that result, either a picked Uri, which may be null, or the raw
     * ActivityResult from an edit screen.
     */
    interface Routing {
        fun navigateSelectUserIconImageForResult()

        fun navigateSelectKitchenBackgroundImageForResult()

        fun navigateUserNameEditForResult(name: String?)

        fun navigateKitchenDescriptionEditForResult(kitchenId: KitchenId, description: String?)

        fun initializeSelectUserIconImageLauncher(callback: (Uri?) -> Unit)

        fun initializeSelectKitchenBackgroundImageLauncher(callback: (Uri?) -> Unit)

        fun initializeKitchenDescriptionEditLauncher(callback: (activityResult: ActivityResult) -> Unit)

        fun initializeUserNameEditLauncher(callback: (activityResult: ActivityResult) -> Unit)
    }

    /**
     * This is the read model the view renders. The name, the description and the image URLs may be
     * null. The kitchen is never null, because the interactor fails the fetch with
     * UserHasNoKitchenError instead of building a user without one.
     */
    class User(
        val name: String?,
        val imageUrl: String?,
        val kitchen: Kitchen
    ) {
        class Kitchen(
            val id: KitchenId,
            val selfDescription: String?,
            val imageUrl: String?
        )
    }

    interface View {
        fun renderUser(user: User)

        fun renderUserRequestError(error: Throwable)

        /**
         * This receives a content Uri. The Interactor's upload methods take a File, so the Uri has
         * to become a file before the presenter is called.
         */
        fun uploadUserIconImage(uri: Uri)

        fun renderUpdateUserIconImage()

        fun renderUpdateUserIconImageRequestError(error: Throwable)

        fun renderDeleteUserIconImage()

        fun renderDeleteUserIconImageRequestError(error: Throwable)

        fun uploadKitchenBackgroundImage(uri: Uri)

        fun renderUpdateKitchenBackgroundImage()

        fun renderUpdateKitchenBackgroundImageRequestError(error: Throwable)

        fun renderDeleteKitchenBackgroundImage()

        fun renderDeleteKitchenBackgroundImageRequestError(error: Throwable)

        fun renderEditedUserName()

        fun renderEditedKitchenDescription()
    }
}
