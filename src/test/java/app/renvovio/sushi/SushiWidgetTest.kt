/*
 * Renders the Glance SushiWidget under Robolectric and checks what it shows: the placeholder when
 * empty, or the downloaded images, streak text, heart rows, bubble and avatar ring after
 * WidgetImageWorker runs. It also checks the worker's results: retry on a missing image, failure
 * on an unknown sushi, and cancellation when the widget is deleted. assign() caches a sushi and
 * maps the widget to it, the way choosing does.
 */
package app.renvovio.sushi

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.testing.TestListenableWorkerBuilder
import app.renvovio.sushi.sushiwidget.data.SimplePrefs
import app.renvovio.sushi.sushiwidget.data.SushisDataProvider
import app.renvovio.sushi.sushiwidget.domain.SushiWidgetService
import app.renvovio.sushi.sushiwidget.glance.SushiWidgetReceiver
import app.renvovio.sushi.sushiwidget.glance.WidgetImageWorker
import app.renvovio.sushi.sushiwidget.sushactivity.SelectSushiActivity
import app.renvovio.sushi.sushiwidget.widgetviews.SushiWidget
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SushiWidgetTest {
    private lateinit var widget: GlanceId

    @Before
    fun setUp() {
        initWorkManager()
        widget = addWidget()
        saveUserId("1")
    }

    /** Saves the stand-in's sushi and assigns it to the widget, as choosing it does. */
    private fun assign(sushiId: Int) {
        val service = SushiWidgetService(app, widget.toString())
        runBlocking { SushisDataProvider().requestSushi(sushiId, app) {} }
        SimplePrefs.putInt(widget.toString(), sushiId)
        // Confirms that the service resolves the widget to this sushi before the test relies on
        // it.
        assertEquals(sushiId, service.getSushiForWidget()?.id)
    }

    /**
     * Builds the worker with the sushi id and the widget's GlanceId string as input; calling
     * doWork directly lets a test assert its Result.
     */
    private fun imageWorker(sushiId: Int) = TestListenableWorkerBuilder<WidgetImageWorker>(app)
        .setInputData(Data.Builder().putInt(WidgetImageWorker.sushiIdKey, sushiId).putString(WidgetImageWorker.glanceIdKey, widget.toString()).build())
        .build()

    private fun stateOf(glanceId: GlanceId) = runBlocking { getAppWidgetState(app, PreferencesGlanceStateDefinition, glanceId) }

    @Test
    fun emptyWidgetShowsThePlaceholderAndOpensThePicker() {
        val view = render(widget)
        // An empty 200x200 widget draws a 200x200 bitmap, the app_logo and sushi drawables, and
        // the prompt text, in that order.
        assertEquals(listOf("bitmap 200x200", "app_logo", "sushi", "Tap to add a sushi"), shows(view))
        // The second clickable view opens the picker and passes the widget's GlanceId string as
        // widgetGlanceId.
        val intent = tapWidget(view, 1)
        assertEquals(ComponentName(app, SelectSushiActivity::class.java), intent.component)
        assertEquals(widget.toString(), intent.getStringExtra("widgetGlanceId"))
    }

    @Test
    fun imageWorkFillsTheWidgetThatOpensTheApp() {
        withStub {
            assign(1)
            WidgetImageWorker.enqueue(app, sushiId = 1, glanceId = widget.toString())
            // The Glance state is written last.
            assertEquals(1, waitFor { stateOf(widget)[SushiWidget.sushiId] })
        }
        // Each downloaded image is kept under filesDir, and its path is saved under bg_<id>,
        // sushi_<id> and avatar_<id>.
        assertEquals(File(app.filesDir, "bg_1.png").path, SimplePrefs.getString("bg_1"))
        assertEquals(File(app.filesDir, "sushi_1.png").path, SimplePrefs.getString("sushi_1"))
        assertEquals(File(app.filesDir, "avatar_1.png").path, SimplePrefs.getString("avatar_1"))
        val view = render(widget)
        val shown = shows(view)
        // Background bitmap first, then the streak count text, then the sushi image bitmap.
        assertEquals(listOf("bitmap 200x200", "12 \uD83D\uDD25", "bitmap 200x200"), shown.take(3))
        assertEquals(4, shown.count { it == "heart_front" })
        // The avatar ring is a 36x36 bitmap, followed last by the value_bubble drawable.
        assertEquals(listOf("bitmap 36x36", "value_bubble"), shown.takeLast(2))
        // The downloaded background, its corners rounded off; the avatar's ring in user_color.
        val background = images(view).first()
        // The centre pixel is the background colour, while the corner is fully transparent because
        // the corners are rounded away.
        assertEquals(Color.parseColor("#FF6F61"), background.getPixel(100, 100))
        assertEquals(0, Color.alpha(background.getPixel(0, 0)))
        val ring = images(view).first { it.width == 36 }
        assertEquals(Color.parseColor("#FF6F61"), ring.getPixel(18, 18))
        assertEquals(0, Color.alpha(ring.getPixel(0, 0)))
        // The first clickable view, the whole widget, opens MainActivity.
        assertEquals(ComponentName(app, MainActivity::class.java), tapWidget(view, 0).component)
    }

    @Test
    fun twoWidgetsWithOneSushiBothGetItsImages() {
        val other = addWidget()
        withStub {
            assign(1)
            SimplePrefs.putInt(other.toString(), 1)
            WidgetImageWorker.enqueue(app, sushiId = 1, glanceId = widget.toString())
            WidgetImageWorker.enqueue(app, sushiId = 1, glanceId = other.toString())
            // Both widgets showing sushi 1 get their own image work; the test waits until both
            // Glance states hold id 1.
            assertEquals(listOf(1, 1), waitFor { listOf(widget, other).mapNotNull { stateOf(it)[SushiWidget.sushiId] }.takeIf { it.size == 2 } })
        }
    }

    @Test
    fun heartRowsFillFromTheBottomByQuantity() {
        withStub { assign(1) }
        // Sushi 1: heart_blocks[1] holds 2 green then 1 blue; its row is the third from the top.
        val masks = images(render(widget)).filter { it.width == 20 }
        val row = masks[2]
        val x = row.width / 2
        // Setting the alpha byte to FF compares only RGB: two thirds down is green, three eighths
        // down is blue, and one eighth down is empty.
        assertEquals(Color.parseColor("#43A047"), row.getPixel(x, row.height * 2 / 3) or 0xFF000000.toInt())
        assertEquals(Color.parseColor("#1E88E5"), row.getPixel(x, row.height * 3 / 8) or 0xFF000000.toInt())
        assertEquals(0, Color.alpha(row.getPixel(x, row.height / 8)))
        // heart_blocks[0], 4 red, is the bottom row and is full.
        assertTrue(Color.alpha(masks[3].getPixel(x, masks[3].height / 8)) > 0)
    }

    @Test
    fun bubbleFollowsTheMessageType() {
        withStub {
            // The message type picks the last view: sushi 2 ends with image_bubble, and sushi 3
            // ends with the 36x36 avatar ring, so nothing is drawn after it.
            assign(2)
            assertEquals("image_bubble", shows(render(widget)).last())
            assign(3)
            assertEquals("bitmap 36x36", shows(render(widget)).last())
        }
    }

    @Test
    fun aMissingImageLeavesThePrefsAloneAndRetries() {
        val data = sampleCopy()
        // Only the temporary copy loses the avatar, and the other images still download.
        Files.delete(data.resolve("images/avatar_1.png"))
        val result = withStub(data) {
            assign(1)
            runBlocking { imageWorker(1).doWork() }
        }
        assertEquals(ListenableWorker.Result.retry(), result)
        // bg_1 is not saved although its image exists, so the paths are saved only once every
        // download succeeds.
        assertNull(SimplePrefs.getString("bg_1"))
    }

    @Test
    fun anUnknownSushiFailsTheWork() {
        SushiWidgetService(app, widget.toString())
        // Sushi 99 is not in the cache, so the work fails at once without any server.
        assertEquals(ListenableWorker.Result.failure(), runBlocking { imageWorker(99).doWork() })
    }

    @Test
    fun removingTheWidgetCancelsItsImageWork() {
        SushiWidgetService(app, widget.toString())
        // An unreadable cache makes the work wait for its retry, so it is still pending.
        SimplePrefs.putString("savedSushis", "{")
        WidgetImageWorker.enqueue(app, sushiId = 1, glanceId = widget.toString())
        // Deletes the widget the way a launcher does, by its app widget id.
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(ComponentName(app, SushiWidgetReceiver::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, GlanceAppWidgetManager(app).getAppWidgetId(widget))
        )
        // Done when the only image work is in the CANCELLED state.
        waitFor { imageWork().takeIf { work -> work.map { it.state } == listOf(WorkInfo.State.CANCELLED) } }
    }
}
