/*
 * Shows a promotional startup dialog of one of two kinds and records when it was displayed. The
 * Provider asks the use case which kind applies at a given time and wraps First or Second in a
 * StartupDialog; any other result gives an empty Maybe. When show() is awaited, it skips the
 * dialog if the fragment manager can't take a transaction. Otherwise it picks the content for the
 * kind, registers a result listener, logs the impression, shows the fragment and marks the display
 * time. It completes as soon as the fragment has been asked to show, not when the user dismisses
 * it.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import androidx.appcompat.app.AppCompatActivity
import com.torvera.android.activities.dialogs.KaimonoCommonStartupDialogFragment
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.navigation.getNavigationController
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.usecase.kaimonoreleasedialog.KaimonoReleaseDialogType
import com.torvera.android.activities.usecase.kaimonoreleasedialog.KaimonoReleaseDialogUseCase
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class KaimonoReleaseStartupDialog(
    private val activity: AppCompatActivity,
    private val kaimonoReleaseDialogUseCase: KaimonoReleaseDialogUseCase,
    private val dialogType: KaimonoReleaseDialogType,
    private val appDestinationFactory: AppDestinationFactory
) : StartupDialog {
    /**
     * Suspends until the Completable completes. Because onComplete is called right after the
     * fragment is shown, the caller resumes without waiting for a button tap.
     */
    override suspend fun show() {
        // Deferred so the fragment manager state is checked when the Completable is subscribed,
        // which show() awaits.
        return Completable.defer {
            CompletableSource { emitter ->
                val navigator = activity.getNavigationController()
                val fragmentManager = navigator.fragmentManager

                // A dialog fragment transaction after state is saved throws. So the dialog is
                // skipped, but the Completable still completes and the caller carries on. The
                // display time is not marked in this case.
                if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
                    emitter.onComplete()
                    return@CompletableSource
                }

                // Both kinds use the same destination URL and differ only in identifier, button
                // texts and image.
                val dialogContent = when (dialogType) {
                    KaimonoReleaseDialogType.First -> KaimonoReleaseStartupDialogContent(
                        dialogIdentifier = "kaimono_release_sale_first_dialog",
                        destinationUrl = "torvera://mart/features/1031",
                        actionButtonTitleRes = R.string.kaimono_first_release_dialog_action,
                        cancelButtonTitleRes = R.string.kaimono_first_release_dialog_cancel,
                        imageRes = R.drawable.kaimono_release_sale_first_dialog,
                    )
                    KaimonoReleaseDialogType.Second -> KaimonoReleaseStartupDialogContent(
                        dialogIdentifier = "kaimono_release_sale_second_dialog",
                        destinationUrl = "torvera://mart/features/1031",
                        actionButtonTitleRes = R.string.kaimono_second_release_dialog_action,
                        cancelButtonTitleRes = R.string.kaimono_second_release_dialog_cancel,
                        imageRes = R.drawable.kaimono_release_sale_second_dialog,
                    )
                }

                KaimonoCommonStartupDialogFragment.newInstance(
                    KaimonoCommonStartupDialogFragment.Companion.DialogContent(
                        actionButtonTitleRes = dialogContent.actionButtonTitleRes,
                        cancelButtonTitleRes = dialogContent.cancelButtonTitleRes,
                        imageRes = dialogContent.imageRes
                    )
                ).also {
                    // The listener is tied to the activity's lifecycle under the fixed key the
                    // fragment publishes on. Setting a listener again for the same key replaces
                    // the earlier one.
                    fragmentManager.setFragmentResultListener(
                        "KaimonoCommonStartupDialogFragment",
                        activity
                    ) { _, bundle ->
                        val result = bundle.getParcelable<KaimonoCommonStartupDialogFragment.Companion.DialogResult>(
                            "dialog_result"
                        )

                        // A missing or unrecognised result logs nothing and only leads to the key
                        // being cleared below.
                        when (result) {
                            KaimonoCommonStartupDialogFragment.Companion.DialogResult.ACTION_TAPPED -> {
                                // If the URL gives no destination, navigation is skipped but the
                                // action tap is still logged.
                                appDestinationFactory.createDestinationFromUrl(
                                    activity,
                                    dialogContent.destinationUrl,
                                )?.run {
                                    activity.getNavigationController().navigate(this)
                                }

                                send(KaimonoLog.tapKaimonoReleaseStartupDialogActionButton(
                                    dialogIdentifier = dialogContent.dialogIdentifier
                                ))
                            }
                            KaimonoCommonStartupDialogFragment.Companion.DialogResult.CANCEL_TAPPED -> {
                                send(KaimonoLog.tapKaimonoReleaseStartupDialogCancelButton(
                                    dialogIdentifier = dialogContent.dialogIdentifier
                                ))
                            }
                            else -> {
                                // do nothing
                            }
                        }

                        // Clears the key once the outcome has been handled, so no stored result
                        // stays under it.
                        fragmentManager.clearFragmentResult("KaimonoCommonStartupDialogFragment")
                    }

                    // The impression is logged when show is requested, before the fragment
                    // transaction runs.
                    send(KaimonoLog.showKaimonoReleaseStartupDialog(
                        dialogIdentifier = dialogContent.dialogIdentifier
                    ))

                    // The dialog identifier also serves as the fragment tag.
                    it.show(
                        fragmentManager,
                        dialogContent.dialogIdentifier
                    )
                }.run {
                    // The display time is recorded as soon as show is requested, whatever the user
                    // later taps. The fragment passed in as the receiver is not used here.
                    when (dialogType) {
                        KaimonoReleaseDialogType.First -> kaimonoReleaseDialogUseCase.markFirstDialogDisplayedAt(
                            now = OffsetDateTime.now()
                        )
                        KaimonoReleaseDialogType.Second -> kaimonoReleaseDialogUseCase.markSecondDialogDisplayedAt(
                            now = OffsetDateTime.now()
                        )
                    }
                }

                // Reached only after the show request and the display mark, ending the await in
                // show().
                emitter.onComplete()
            }
        }.await()
    }

    /**
     * Captures the activity and shared dependencies so each dialog it builds gets the same
     * instances.
     */
    class Provider @Inject constructor(
        private val activity: AppCompatActivity,
        private val kaimonoReleaseDialogUseCase: KaimonoReleaseDialogUseCase,
        private val appDestinationFactory: AppDestinationFactory
    ) {
        fun possibleDialog(now: OffsetDateTime): Maybe<StartupDialog> {
            // If the use case emits nothing, flatMap never runs and the result stays empty, so no
            // dialog is offered.
            return kaimonoReleaseDialogUseCase.possibleDialog(now).flatMap { kaimonoReleaseDialogType ->
                when (kaimonoReleaseDialogType) {
                    // Each emitted kind gets a new dialog instance that carries that kind.
                    KaimonoReleaseDialogType.First, KaimonoReleaseDialogType.Second -> {
                        Maybe.just<StartupDialog>(
                            KaimonoReleaseStartupDialog(
                                activity,
                                kaimonoReleaseDialogUseCase,
                                kaimonoReleaseDialogType,
                                appDestinationFactory
                            )
                        )
                    }
                    else -> Maybe.empty()
                }
            }
        }
    }
}
