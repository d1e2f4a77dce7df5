/*
 * Links each home-screen widget instance to a chosen sushi and keeps its images current. The
 * chosen sushi id is stored in SimplePrefs, keyed by the glance id string. Selecting a sushi
 * writes that key, schedules the periodic update worker and queues image work for that glance.
 * updateAll visits every SushiWidget instance, reads its stored id and, when one is set, requests
 * that sushi and passes the result to the instance's refreshImagesAsync.
 */
package app.renvovio.sushi.sushiwidget.domain

import android.content.Context
import android.util.Log

import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import app.renvovio.sushi.sushiwidget.data.SimplePrefs
import app.renvovio.sushi.sushiwidget.data.SushisDataProvider
import app.renvovio.sushi.sushiwidget.data.SushisUpdateWorker
import app.renvovio.sushi.sushiwidget.glance.WidgetImageWorker
import app.renvovio.sushi.sushiwidget.model.Sushi
import app.renvovio.sushi.sushiwidget.widgetviews.SushiWidget

import java.util.concurrent.TimeUnit

// Service assigned to all service-related functions such as:
// - assigning sushis to widgets
// - obtaining sushis for a certain widget
// - refreshing sushis for all widgets and assigning data to them. Also managing periodical updating
class SushiWidgetService(private val context: Context, private val glanceId: String) {
    /**
     * One provider, shared by obtainSushis and selectSushi for this instance.
     */
    private val sushisDataProvider = SushisDataProvider()

    companion object {
        suspend fun updateAll(context: Context) {
            Log.d("SUSH_TAG", "update all")
            val glanceIds = GlanceAppWidgetManager(context)
                .getGlanceIds(SushiWidget::class.java)
            val sushisDataProvider = SushisDataProvider()
            glanceIds.map { glanceId ->
                    updateAppWidgetState(context, glanceId) {
                        // The service is built before prefs are read, so its init block has
                        // configured SimplePrefs, and its refreshImagesAsync is bound to this
                        // glance id.
                        val sushiWidgetService = SushiWidgetService(
                            context = context,
                            glanceId = glanceId.toString()
                        )
                        val sushiWidgetData = SimplePrefs.getInt(glanceId.toString())
                        // A stored value of 0 means no sushi has been selected for this glance, so
                        // the instance is only logged and skipped.
                        if (sushiWidgetData != 0) {
                            sushisDataProvider.requestSushi(
                                sushiWidgetData,
                                context,
                                sushiWidgetService::refreshImagesAsync
                            )
                        } else {
                            Log.d("SUSH_TAG", "sushi not found for glance=${glanceId}")
                        }
                    }
                }
        }
    }

    init {
        // Set up the preferences that store the sushi assigned to each glance
        SimplePrefs.Builder()
            .setPrefsName("myapppreference")
            .setContext(context)
            .setMode(Context.MODE_PRIVATE)
            .setDefaultUse(false)
            .build()
    }

    private fun assignSushiToGlance(sushi: Sushi) {
        SimplePrefs.putInt(glanceId, sushi.id)
    }

    /**
     * Runs SushisUpdateWorker every 60 minutes, only while a network connection is available.
     */
    private fun enqueuePeriodicRefreshWork() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val periodicWorkRequest = PeriodicWorkRequest
            .Builder(SushisUpdateWorker::class.java, 60, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()
        WorkManager
            .getInstance(context)
            .enqueue(periodicWorkRequest)
    }

    /**
     * Queues image work for this glance, keyed by the sushi id.
     */
    internal fun refreshImagesAsync(sushi: Sushi) {
        WidgetImageWorker.enqueue(
            context = context,
            sushiId = sushi.id,
            glanceId = glanceId)
    }

    /**
     * Reads the stored id, using 0 when none is set, and returns whatever getSushiByID gives for
     * it.
     */
    fun getSushiForWidget(): Sushi? {
        val sushiId = SimplePrefs.getInt(glanceId, 0)
        return SushisDataProvider().getSushiByID(sushiId)
    }

    suspend fun obtainSushis(setList: (List<Sushi>) -> Unit) {
        return sushisDataProvider.requestSushiList(context) { list ->
            setList(list)
        }
    }

    /**
     * The assignment is written first, so later updateAll passes find this glance. Images are
     * queued at once for the passed-in sushi, and again for the sushi the request hands to its
     * callback.
     */
    suspend fun selectSushi(sushi: Sushi) {
        Log.i("SUSH_TAG", "selecting sushi $sushi (for glance=$glanceId)")
        assignSushiToGlance(sushi)
        enqueuePeriodicRefreshWork()
        sushisDataProvider.requestSushi(sushi.id, context) {
            refreshImagesAsync(it)
        }
        refreshImagesAsync(sushi)
    }
}
