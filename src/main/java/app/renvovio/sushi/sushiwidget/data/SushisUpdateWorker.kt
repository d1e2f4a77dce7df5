package app.renvovio.sushi.sushiwidget.data

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.renvovio.sushi.sushiwidget.domain.SushiWidgetService
import app.renvovio.sushi.sushiwidget.widgetExceptionHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SushisUpdateWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return try {
            // launch returns at once, so doWork does not wait for updateAll. Exceptions from
            // updateAll reach widgetExceptionHandler, not the catch below.
            CoroutineScope(Dispatchers.IO + widgetExceptionHandler).launch {
                SushiWidgetService.updateAll(context)
            }
            Result.success()
        } catch (exception: Exception) {
            Result.failure()
        }
    }
}
