/*
 * Downloads the background, animation and user-avatar images of one sushi into app storage and
 * records their local paths in the state of the matching Glance widget. enqueue schedules a
 * one-time job carrying a sushi id and a widget id string. doWork reads those inputs, looks up the
 * sushi and downloads the three images in parallel. Only when all three arrive does it write the
 * paths to SimplePrefs and to the widget state, then redraw. cancel removes jobs through the
 * widget tag that enqueue attached.
 */
package app.renvovio.sushi.sushiwidget.glance

import android.content.Context
import android.util.Log

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.updateAll
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import app.renvovio.sushi.sushiwidget.data.SimplePrefs
import app.renvovio.sushi.sushiwidget.data.SushisDataProvider
import app.renvovio.sushi.sushiwidget.widgetviews.SushiWidget

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WidgetImageWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * A sushi id with no matching sushi returns failure at once, with no retry, because that early
     * return is not an exception. Any thrown error ends in the outer catch. runAttemptCount starts
     * at 0, so counts 0 to 9 ask for a retry and the run with count 10 fails, giving at most
     * eleven runs.
     */
    override suspend fun doWork(): Result {
        return try {
            Log.d("SUSH_TAG", "performing WidgetImageWorker")
            // Fetch and cache image
            val sushiId = inputData.getInt(sushiIdKey,0)
            // A missing widget id becomes empty, which equals no widget id string. The images are
            // still cached and the work still succeeds, but no widget state is written.
            val glanceId = inputData.getString(glanceIdKey) ?: ""
            val thisSushi = SushisDataProvider().getSushiByID(sushiId) ?: return Result.failure()
            val bg_url = thisSushi.background_url
            val ava_url = thisSushi.user_avatar_url
            val img_url = thisSushi.animation_url
            try {
                // doWork waits for the downloads. A missing image, like any exception, goes through
                // the catch below to the retry.
                withContext(Dispatchers.IO) {
                    // execute in parallel, 3 requests
                    val bg_uri = async { downloadImageAndReturnLocalUri(bg_url, context) }
                    val img_uri = async { downloadImageAndReturnLocalUri(img_url, context) }
                    val ava_uri = async { downloadImageAndReturnLocalUri(ava_url, context) }
                    // work with results
                    val background_uri_ = bg_uri.await()
                    val img_uri_ = img_uri.await()
                    val ava_uri_ = ava_uri.await()
                    // skip prefs update if not all items available
                    if (background_uri_.isNotEmpty() && img_uri_.isNotEmpty() && ava_uri_.isNotEmpty()) {
                        Log.d("SUSH_TAG", "WidgetImageWorker: success")
                        // update prefs
                        updateWidgetPrefs(
                            backgroundUri = background_uri_,
                            sushiUri = img_uri_,
                            avatarUri = ava_uri_,
                            sushiId = sushiId,
                            glanceId = glanceId
                        )
                    } else {
                        throw IllegalStateException("not all images were downloaded")
                    }
                }
            } catch (e : Exception) {
                Log.e("SUSH_TAG", "WidgetImageWorker: error doWork: $e")
                // Rethrown so the outer catch alone decides between retry and failure.
                throw e
            }
            Result.success()
        } catch (e: Exception) {
            Log.e(uniqueWorkName, "Error while loading image", e)
            if (runAttemptCount < 10) Result.retry() else Result.failure()
        }
    }

    /**
     * Returns the local file path, or an empty string when the url is null or the download fails;
     * doWork treats empty as a missing image. A file already in filesDir under the same name is
     * reused without any network call.
     */
    private suspend fun downloadImageAndReturnLocalUri(
        url: String?,
        context: Context
    ): String {

        if (url == null) {
            Log.e("SUSH_TAG", "WidgetImageWorker: null url")
            return ""
        }

        // cache file is named after the last url segment, stored in filesDir
        val segments = url.split("/")
        // For example, the url a/b/c.png is cached as filesDir/c.png.
        val fileName = segments.last()
        val file = File(context.filesDir, fileName)

        if (file.exists()) {
            return requireNotNull(file.path) { "Couldn't find cached file" }
        }

        // An exception and a response with no body both end up as null, so both give an empty
        // result.
        val response = try {
            withContext(Dispatchers.IO) {
                RemoteImageService.serviceInstance.getImageBytes(url).execute().body()?.bytes()
            }
        } catch (e: Exception) {
            Log.e("SUSH_TAG", "WidgetImageWorker: download failed for $url",e)
            null
        }

        return if (response != null) {
            // Creates the file, or overwrites a partial one, before its path is returned. Later
            // runs then find it through the exists check.
            FileOutputStream(file).use {
                it.write(response)
            }
            requireNotNull(file.path) { "Couldn't find cached file" }
        } else {
            ""
        }

    }

    /**
     * Widget ids arrive through work input as strings, so each live SushiWidget id is compared by
     * its toString form.
     */
    private suspend fun updateWidgetPrefs(
        backgroundUri: String, sushiUri: String, avatarUri: String, sushiId: Int, glanceId: String
    ) {

        Log.d("SUSH_TAG", "WidgetImageWorker: updateWidgetPrefs , backgroundUri : $backgroundUri, sushiUri : $sushiUri, avatarUri : $avatarUri")

        GlanceAppWidgetManager(context).getGlanceIds(SushiWidget::class.java).forEach { id ->
            if (id.toString() == glanceId) {
                updateAppWidgetState(context, id) { prefs ->
                    // simplePrefs for internal use
                    Log.d("SUSH_TAG", "WidgetImageWorker: editing prefs")
                    // Keys carry the sushi id, so entries for several sushis sit side by side, for
                    // example bg_5 and bg_7.
                    SimplePrefs.putString("bg_$sushiId",backgroundUri)
                    SimplePrefs.putString("avatar_$sushiId",avatarUri)
                    SimplePrefs.putString("sushi_$sushiId",sushiUri)
                    // NOT simplePrefs, for widget data
                    prefs[SushiWidget.backgroundUri] = backgroundUri
                    prefs[SushiWidget.avatarUri] = avatarUri
                    prefs[SushiWidget.sushiUri] = sushiUri
                    // The sushi id is stored with the paths so the widget state records which
                    // sushi the three images belong to.
                    prefs[SushiWidget.sushiId] = sushiId
                    Log.d("SUSH_TAG", "WidgetImageWorker: prefs edited")
                }
                // Redrawn once the state edit is committed. This redraws every SushiWidget
                // instance, not just the one whose state was edited.
                SushiWidget().updateAll(context)
            }
        }

        Log.d("SUSH_TAG", "WidgetImageWorker: end updateWidgetPrefs")

    }

    companion object {
        /**
         * Base of the unique work name. It is also the tag used in the error log.
         */
        private val uniqueWorkName = WidgetImageWorker::class.java.simpleName
        const val sushiIdKey = "sushiId"
        const val glanceIdKey = "glanceId"

        /**
         * With KEEP, a request for a sushi and widget pair that already has unfinished work is
         * dropped. With force set, REPLACE cancels that work and runs the new request instead. The
         * name joins the class name, the sushi id and the widget id, for example WidgetImageWorker
         * plus 5 plus the widget string.
         */
        fun enqueue(
            context: Context, sushiId : Int, glanceId : String, force: Boolean = false
        ) {

            Log.d("SUSH_TAG", "enqueuing WidgetImageWorker")

            val workManager = WorkManager.getInstance(context)

            // Create the request with a tag
            val requestBuilder = OneTimeWorkRequestBuilder<WidgetImageWorker>()
            // Tagged with the widget id string so cancel can find every job for that widget,
            // whatever its sushi id.
            requestBuilder.addTag(glanceId)

            // Set input data
            val inputData = Data.Builder()
                .putString(glanceIdKey, glanceId)
                .putInt(sushiIdKey, sushiId)
                .putBoolean("force", force)
                .build()
            requestBuilder.setInputData(inputData)

            // REPLACE pending work only when forced, otherwise KEEP it
            val policy = if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP

            // Enqueue unique work per sushiId and widget, so each widget showing a sushi gets its state
            workManager.enqueueUniqueWork(uniqueWorkName + sushiId + glanceId, policy, requestBuilder.build())

        }

        fun cancel(
            context: Context, glanceId: GlanceId,
        ) {
            // The GlanceId is turned into the same string form that enqueue used as the tag, so
            // this cancels all pending work for that widget across all sushi ids.
            WorkManager.getInstance(context).cancelAllWorkByTag(glanceId.toString())
        }

    }

}
