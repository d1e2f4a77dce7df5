/*
 * Tests the sushi picker and SushisDataProvider against a local server. Choosing a tile saves the
 * widget's sushi id and schedules hourly refresh work and image work. Without a saved user id, no
 * request is made. A server error keeps the cached list. Saving a sushi moves it to the end of the
 * cache. setUp gives each test a fresh synchronous WorkManager and a newly bound widget.
 */
package app.renvovio.sushi

import android.content.Context
import androidx.glance.GlanceId
import androidx.work.NetworkType
import androidx.work.WorkManager
import app.renvovio.sushi.sushiwidget.data.SimplePrefs
import app.renvovio.sushi.sushiwidget.data.SushisDataProvider
import app.renvovio.sushi.sushiwidget.data.SushisUpdateWorker
import app.renvovio.sushi.sushiwidget.domain.SushiWidgetService
import app.renvovio.sushi.sushiwidget.model.Sushi
import app.renvovio.sushi.sushiwidget.sushactivity.SelectSushiActivity
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChooseSushiTest {
    private lateinit var widget: GlanceId

    @Before
    fun setUp() {
        initWorkManager()
        widget = addWidget()
    }

    @Test
    fun choosingASushiAssignsItToTheWidget() = withStub {
        saveUserId("1")
        val picker = tapWidget(render(widget), 1)
        val activity = Robolectric.buildActivity(SelectSushiActivity::class.java, picker).setup().get()
        // The list loads asynchronously, so the test waits until the last tile, Temaki, is
        // composed before checking the full text order.
        waitFor { texts(activity).takeIf { "Temaki" in it } }
        assertEquals(listOf("Choose a sushi", "Pick the sushi this widget shows", "Maki", "Nigiri", "Temaki"), texts(activity))

        tapTile(activity, "Nigiri")
        // Turns non-null once sushi 2 has been fetched and stored in the saved list.
        waitFor { SushisDataProvider().getSushiByID(2) }
        assertEquals("Selected Nigiri!", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // The widget's GlanceId string maps to sushi id 2 in the myapppreference file, read with
        // the same 0 default as SimplePrefs.getInt.
        assertEquals(2, app.getSharedPreferences("myapppreference", Context.MODE_PRIVATE).getInt(widget.toString(), 0))
        // single() asserts there is exactly one periodic refresh job: every hour, and only with a
        // connected network.
        val periodic = WorkManager.getInstance(app).getWorkInfosByTag(SushisUpdateWorker::class.java.name).get().single()
        assertEquals(60 * 60 * 1000L, periodic.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, periodic.constraints.requiredNetworkType)
        // The image work carries the widget's GlanceId string as a tag, which lets that widget's
        // work be found and cancelled.
        assertTrue(imageWork().single().tags.contains(widget.toString()))
    }

    @Test
    fun withoutAUserIdNothingIsRequested() {
        MockWebServer().use { server ->
            System.setProperty("sushi.userEndpoint", server.url("/users/").toString())
            var called = false
            runBlocking { SushisDataProvider().requestSushiList(app) { called = true } }
            runBlocking { SushisDataProvider().requestSushi(1, app) { called = true } }
            assertEquals(0, server.requestCount)
            assertTrue(!called)
        }
    }

    @Test
    fun aFailedRequestKeepsTheCacheAndNeverCallsBack() {
        SushiWidgetService(app, widget.toString())
        saveUserId("1")
        val cached = Gson().toJson(listOf(sushi(1, "Maki")))
        SimplePrefs.putString("savedSushis", cached)
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(500))
            System.setProperty("sushi.userEndpoint", server.url("/users/").toString())
            var called = false
            runBlocking { SushisDataProvider().requestSushi(1, app) { called = true } }
            // The request path is the user id and then the pet id under the endpoint:
            // /users/1/pets/1.
            assertEquals("/users/1/pets/1", server.takeRequest().path)
            assertTrue(!called)
        }
        // After the 500 reply, the cached JSON string is still exactly what was stored.
        assertEquals(cached, SimplePrefs.getString("savedSushis"))
    }

    @Test
    fun savingASushiReplacesItsOldCopyAndPutsItLast() {
        SushiWidgetService(app, widget.toString())
        val provider = SushisDataProvider()
        listOf(sushi(1, "Maki"), sushi(2, "Nigiri"), sushi(3, "Temaki")).forEach(provider::updateSavedSushiArray)
        // Saving id 2 again drops the earlier id 2 entry and appends the new one, so [Maki,
        // Nigiri, Temaki] becomes [Maki, Temaki, Nigiri 2].
        provider.updateSavedSushiArray(sushi(2, "Nigiri 2"))
        assertEquals(listOf("Maki", "Temaki", "Nigiri 2"), provider.getAllSushis().map { it.sushi_name })
    }

    /**
     * Starts from the sample user's sushi 1 JSON and overrides only id and name, so every other
     * field is a valid value.
     */
    private fun sushi(id: Int, name: String) =
        Gson().fromJson(File("stubs/sample/users/1/1.json").readText(), Sushi::class.java)
            .copy(id = id, sushi_name = name)
}
