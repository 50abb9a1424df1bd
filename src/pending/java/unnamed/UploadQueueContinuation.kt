/*
 * Wraps the draft handle in `QueueTask` 9 and runs it through the database's queue DAO.
 */
package unnamed

internal class UploadQueueContinuation(
    private val repository: UploadRepository,
    private val draft: ExecutorHandle
) {
    suspend operator fun invoke() {
        val dao = repository.database.queueDao
        val payload = QueueTask(draft, 9)

        dao.execute(payload)
    }
}
