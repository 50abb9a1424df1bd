/*
 * Replaces locally stored data for a set of user ids. Stored ids that are missing from the input,
 * and then every input id, get write blocks 22 and 23 on the item and entry databases. After that
 * the snapshot's items and entries are written and the repository is refreshed, in that order.
 */
package unnamed

class IdSetSyncContinuation internal constructor(
    private val inputIds: List<Number>,
    private val repository: SyncRepository,
    private val localSource: SyncSnapshot
) {
    suspend operator fun invoke() {
        // `toLong().toString()` makes numbers of different types compare equal, so `5` and `5L`
        // both become "5".
        val newUserIds = inputIds.map { it.toLong().toString() }.toSet()

        val oldUserIds = sy0.I(repository.itemDao.db, true, false, ReadBlock(3)).map { it.userId }.distinct()
        // A set difference, so stored ids ["a","b"] with input {"b"} leave only ["a"].
        val dbSearchHistory = oldUserIds - newUserIds

        dbSearchHistory.forEach {
            sy0.I(repository.itemDao.db, false, true, IdWriteBlock(it, 22))
            sy0.I(repository.entryDao.db, false, true, IdWriteBlock(it, 23))
        }

        inputIds.forEach {
            val userId = it.toLong().toString()

            sy0.I(repository.itemDao.db, false, true, IdWriteBlock(userId, 22))
            sy0.I(repository.entryDao.db, false, true, IdWriteBlock(userId, 23))
        }

        sy0.I(repository.itemDao.db, false, true, ListWriteBlock(repository.itemDao, localSource.items.map { SyncRepository.toItemEntity(it) }, 16))
        sy0.I(repository.entryDao.db, false, true, ListWriteBlock(repository.entryDao, localSource.entries.map { EntryEntity(it.id.toString(), it.name, it.data) }, 17))

        repository.refresh()
    }
}
