/*
 * A startup dialog whose show records in DeferredDeepLinkBarrierDataStore that it was displayed;
 * its Provider builds one only on the app's first launch while that flag is still false.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import com.torvera.android.activities.datastore.deferreddeeplinkbarrier.DeferredDeepLinkBarrierDataStore
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase

import fm.g_2

import javax.inject.Inject

import ul.b_2
import ul.f_2
import ul.i_2

class DeferredDeepLinkBarrierStartupDialog(
    private val displayStatusStore: DeferredDeepLinkBarrierDataStore
) : StartupDialog {

    override fun show(): b_2 = b_2.i {
        f_2 { emitter ->
            displayStatusStore.displayed = true
            emitter.a()
        }
    }

    class Provider @Inject constructor(
        private val displayStatusStore: DeferredDeepLinkBarrierDataStore,
        private val appInfoUseCase: AppInfoUseCase
    ) {
        @Suppress("UNCHECKED_CAST")
        fun possibleBarrier(): i_2<StartupDialog> {
            // Checked in order: a later launch returns g_2.z; on the first launch a true displayed
            // flag also returns g_2.z; only otherwise is a new dialog wrapped with i_2.i.
            return when {
                !appInfoUseCase.isFirstLaunch() -> g_2.z as i_2<StartupDialog>
                displayStatusStore.displayed -> g_2.z as i_2<StartupDialog>
                else -> i_2.i(DeferredDeepLinkBarrierStartupDialog(displayStatusStore))
            }
        }
    }
}
