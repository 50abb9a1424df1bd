/*
 * Declares subfolder operations: fetch one or a page of subfolders, fetch stats for unfoldered
 * items, and create, rename, reposition or delete a subfolder.
 */
package com.torvera.android.activities.datastore.myfoldersubfolders

import com.torvera.android.activities.models.MyfolderSubfolderId

interface MyfolderSubfoldersDataStore {
    suspend fun fetchSubfolder(subfolder: MyfolderSubfolderId.Subfolder): MyfolderSubfolder
    /**
     * Both paging arguments default to null, so callers may omit either or both.
     */
    suspend fun fetchSubfolders(page: Int? = null, perPage: Int? = null): List<MyfolderSubfolder>
    suspend fun fetchUnfolderedStats(): UnfolderedStats
    suspend fun createSubfolder(name: String)
    /**
     * These mutations take the broader MyfolderSubfolderId, while fetchSubfolder requires the
     * Subfolder case.
     */
    suspend fun renameSubfolder(id: MyfolderSubfolderId, name: String)
    suspend fun changePosition(id: MyfolderSubfolderId, position: Int)
    suspend fun deleteSubfolder(id: MyfolderSubfolderId)
}
