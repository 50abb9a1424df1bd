package com.torvera.android.activities

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject

class TorveraWorkerFactory : WorkerFactory() {

    class Factory @Inject constructor() {

        fun createWorkerFactory(): TorveraWorkerFactory {
            return TorveraWorkerFactory()
        }
    }

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        // Returning null makes WorkManager create every worker with its default reflection-based
        // construction.
        return null
    }
}
