/*
 * Adapts the subfolder data store to the subfolder-edit contract, wrapping each store call in
 * suspendRunCatching so that failures come back as a failed Result rather than being thrown.
 * Fetched store records are mapped into contract models. A position swap is made of two separate
 * store writes.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.torvera.android.activities.datastore.myfoldersubfolders.MyfolderSubfoldersDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import javax.inject.Inject

class SubfolderEditInteractor @Inject constructor(
    private val tofuImageFactory: TofuImage.Factory,
    private val subfoldersDataStore: MyfolderSubfoldersDataStore
) : SubfolderEditContract.Interactor {
    override suspend fun createSubfolder(subfolderName: String): Result<Unit> {
        return suspendRunCatching {
            subfoldersDataStore.createSubfolder(subfolderName)
        }
    }

    override suspend fun deleteSubfolder(id: MyfolderSubfolderId): Result<Unit> {
        return suspendRunCatching {
            subfoldersDataStore.deleteSubfolder(id)
        }
    }

    override suspend fun fetchSubfolders(): Result<ImmutableList<SubfolderEditContract.Subfolder>> {
        return suspendRunCatching {
            val subfolders = subfoldersDataStore.fetchSubfolders().map {
                // The raw store id is wrapped as MyfolderSubfolderId.Subfolder. imageUrl stays
                // null when a record has no image parameters; otherwise it is built at the
                // medium-square size.
                SubfolderEditContract.Subfolder(
                    id = MyfolderSubfolderId.Subfolder(it.id),
                    name = it.name,
                    imageUrl = it.tofuImageParams?.buildUriString(tofuImageFactory, TofuSize.MediumSquare),
                    position = it.position
                )
            }
            subfolders.toImmutableList()
        }
    }

    override suspend fun renameSubfolder(id: MyfolderSubfolderId, newName: String): Result<Unit> {
        return suspendRunCatching {
            subfoldersDataStore.renameSubfolder(id, newName)
        }
    }

    override suspend fun swapSubfolderPosition(
        from: SubfolderEditContract.Subfolder,
        to: SubfolderEditContract.Subfolder
    ): Result<Unit> {
        return suspendRunCatching {
            // Both positions come from the passed models, not from the store. For example, if from
            // is at 2 and to is at 5, from is set to 5 and then to is set to 2. If the second
            // write fails, the first stays applied and the Result is a failure.
            subfoldersDataStore.changePosition(from.id, to.position)
            subfoldersDataStore.changePosition(to.id, from.position)
        }
    }
}
