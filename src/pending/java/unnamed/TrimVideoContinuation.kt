/*
 * Runs a video trim as a caught suspend task and posts one TrimResultEvent. On failure the event
 * holds an error result; on success it holds the trimmed LocalVideo.
 */
package unnamed

import com.torvera.android.entity.LocalVideo
import com.torvera.android.entity.Result
import com.torvera.android.usecase.video.TrimVideoLengthExceededException

import java.net.URI

class TrimVideoContinuation(
    private val viewModel: VideoTrimViewModel,
    private val uri: URI,
    private val startTime: Long,
    private val endTime: Long,
    private val maxDuration: Long,
) {
    suspend fun invoke() {
        val events = viewModel.events
        val trimResult = runSuspendCatching(
            TrimVideoTask(viewModel, uri, startTime, endTime, maxDuration, null)
        )

        // Any other failure goes to the error logger before the error event is posted.
        trimResult.exceptionOrNull()?.let { error ->
            // Length-limit errors are not logged
            if (error !is TrimVideoLengthExceededException) viewModel.errorLogger.log(error)
            events.post(TrimResultEvent(Result.Error(error)))
        }

        if (trimResult.isSuccess) {
            // getOrThrow cannot throw here because success was just checked, and the value is then
            // cast to LocalVideo.
            events.post(TrimResultEvent(Result.Success(trimResult.getOrThrow() as LocalVideo)))
        }
    }
}
