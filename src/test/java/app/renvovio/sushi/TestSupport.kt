package app.renvovio.sushi

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.compose
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.renvovio.sushi.sushiwidget.glance.SushiWidgetReceiver
import app.renvovio.sushi.sushiwidget.glance.WidgetImageWorker
import app.renvovio.sushi.sushiwidget.widgetviews.SushiWidget
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import petsapi.PetsApiStub

// The host's part, which a phone and a launcher play for the app: shared by the tests and AppStart.

val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs block with the pets API stand-in on a free loopback port and the app's setting on it. */
fun <T> withStub(data: Path = Paths.get("stubs/sample"), block: () -> T): T {
    val server = PetsApiStub.start(data, 0)
    System.setProperty("sushi.userEndpoint", "http://127.0.0.1:${server.address.port}/api/v1/users/")
    try {
        return block()
    } finally {
        server.stop(0)
    }
}

/** A copy of stubs/sample that a test may change. */
fun sampleCopy(): Path = Files.createTempDirectory("stub").also { File("stubs/sample").copyRecursively(it.toFile()) }

/** Stores the user id as the app's JavaScript side does. */
fun saveUserId(userId: String) {
    app.getSharedPreferences("group.com.renvovio.sushiPetGroup", Context.MODE_PRIVATE)
        .edit().putString("savedUserID", userId).commit()
}

/** WorkManager's test driver stands in for the phone's scheduler. */
fun initWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
    app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
)

/** The image work that WorkManager holds. */
fun imageWork(): List<WorkInfo> =
    WorkManager.getInstance(app).getWorkInfosByTag(WidgetImageWorker::class.java.name).get()

/** Runs the main looper until condition gives a value. */
fun <T : Any> waitFor(condition: () -> T?): T {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

/**
 * Glance keeps its sessions in one static map keyed by widget id, so each widget gets an id that
 * no earlier test used.
 */
private var lastWidgetId = 0

/** Adds a SushiWidget as a launcher does: binds a new id and sends the receiver its update. */
fun addWidget(): GlanceId {
    val appWidgetId = ++lastWidgetId
    val receiver = ComponentName(app, SushiWidgetReceiver::class.java)
    val manager = AppWidgetManager.getInstance(app)
    shadowOf(manager).addBoundWidget(appWidgetId, AppWidgetProviderInfo().apply { provider = receiver })
    app.sendBroadcast(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
    )
    val glance = GlanceAppWidgetManager(app)
    // Waits for the first render too, so that Glance has started the widget's session before the
    // test goes on.
    waitFor { shadowOf(manager).getViewFor(appWidgetId) }
    return waitFor {
        runBlocking { glance.getGlanceIds(SushiWidget::class.java) }
            .firstOrNull { glance.getAppWidgetId(it) == appWidgetId }
    }
}

/** The widget as a launcher shows it. */
fun render(glanceId: GlanceId): View =
    runBlocking { SushiWidget().compose(app, glanceId, size = DpSize(200.dp, 200.dp)) }
        .apply(app, FrameLayout(app))

private val imageUri = ImageView::class.java.getDeclaredField("mUri").apply { isAccessible = true }

/** A view and all below it, in drawing order. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The bitmaps a view tree draws. */
fun images(view: View): List<Bitmap> =
    views(view).mapNotNull { ((it as? ImageView)?.drawable as? BitmapDrawable)?.bitmap }

/** What a view tree shows, in drawing order: texts, drawables by name, bitmaps by size. */
fun shows(view: View): List<String> = views(view).mapNotNull { v ->
    when (v) {
        is TextView -> v.text.toString()
        is ImageView -> (imageUri.get(v) as Uri?)?.lastPathSegment
            ?: (v.drawable as? BitmapDrawable)?.bitmap?.let { "bitmap ${it.width}x${it.height}" }
        else -> null
    }
}

/** Taps the widget's clickable view at index (outermost first); returns the started activity. */
fun tapWidget(view: View, index: Int): Intent {
    views(view).filter { it.hasOnClickListeners() }[index].performClick()
    return shadowOf(app).nextStartedActivity
}

/** The semantics nodes of a Compose activity, in order, after a layout pass. */
@OptIn(ExperimentalComposeUiApi::class)
fun nodes(activity: Activity): List<SemanticsNode> {
    fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    val compose = root(activity.window.decorView)!!
    compose.measureAndLayoutForTest()
    return all(compose.semanticsOwner.unmergedRootSemanticsNode)
}

fun texts(activity: Activity): List<String> =
    nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Taps the grid tile whose name is text. */
fun tapTile(activity: Activity, text: String) {
    val all = nodes(activity)
    val index = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    all.subList(0, index).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
}
