/*
 * Runs as a WorkManager coroutine worker that calls SushiWidgetService.updateAll on the IO
 * dispatcher. It reports success once that call returns and failure when it throws any Exception.
 */
package app.renvovio.sushi.sushiwidget.data

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.renvovio.sushi.sushiwidget.domain.SushiWidgetService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SushisUpdateWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return try {
            // doWork waits for updateAll, and its exceptions reach the catch below.
            withContext(Dispatchers.IO) {
                SushiWidgetService.updateAll(context)
            }
            Result.success()
        } catch (exception: Exception) {
            // WorkManager does not retry a work run that returns failure.
            Result.failure()
        }
    }
}
