/*
 * Tests the two ways widgets are refreshed: the hourly SushisUpdateWorker and the React Native
 * module's refreshAllWidget. It also tests the insets constants. Both refresh tests go through
 * refreshes(). It sets up one widget showing sushi 1 and one empty widget, raises sushi 1's streak
 * in a copied data directory, runs the refresh, and checks that only the widget with a sushi gets
 * image work.
 */
package app.renvovio.sushi

import android.content.res.Resources
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.renvovio.sushi.sushiwidget.data.SimplePrefs
import app.renvovio.sushi.sushiwidget.data.SushisDataProvider
import app.renvovio.sushi.sushiwidget.data.SushisUpdateWorker
import app.renvovio.sushi.sushiwidget.domain.SushiWidgetService
import app.renvovio.sushi.sushiwidget.reactmodule.SushiWidgetReactModule
import app.renvovio.sushi.systeminsets.SystemInsetsModule
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.BridgeReactContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefreshTest {
    private val modules by lazy {
        val host = (app as ReactApplication).reactNativeHost
        @Suppress("UNCHECKED_CAST")
        val packages = ReactNativeHost::class.java.getDeclaredMethod("getPackages")
            .apply { isAccessible = true }.invoke(host) as List<ReactPackage>
        packages.last().createNativeModules(BridgeReactContext(app))
    }

    @Before
    fun setUp() {
        initWorkManager()
        saveUserId("1")
    }

    /** The first widget shows sushi 1, the second has none; the server then has a new streak for sushi 1. */
    private fun refreshes(refresh: () -> Unit) {
        val shown = addWidget().toString()
        val empty = addWidget().toString()
        SushiWidgetService(app, shown)
        val data = sampleCopy()
        withStub(data) {
            // Caches sushi 1 with the sample's streak of 12 before the data file is changed.
            runBlocking { SushisDataProvider().requestSushi(1, app) {} }
            SimplePrefs.putInt(shown, 1)
            val sushi = data.resolve("users/1/1.json").toFile()
            // Only the temporary copy is edited, so stubs/sample keeps 12; the replace needs the
            // file's exact spacing.
            sushi.writeText(sushi.readText().replace("\"streak_counter\": 12", "\"streak_counter\": 99"))
            refresh()
            waitFor { SushisDataProvider().getSushiByID(1)?.takeIf { it.streak_counter == 99 } }
            waitFor { imageWork().takeIf { it.isNotEmpty() } }
        }
        val tags = imageWork().single().tags
        // The empty widget has no sushi id, so no image work is tagged with its GlanceId.
        assertEquals(true, shown in tags && empty !in tags)
    }

    @Test
    fun hourlyWorkRefreshesWidgetsWithASushi() = refreshes {
        val worker = TestListenableWorkerBuilder<SushisUpdateWorker>(app).build()
        // The worker is run directly, not through WorkManager, so its result can be checked.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        // The refresh is done when the work returns.
        assertEquals(99, SushisDataProvider().getSushiByID(1)?.streak_counter)
    }

    @Test
    fun reactNativeRefreshesAllWidgets() = refreshes {
        // Confirms the list order that the two casts below depend on.
        assertEquals(listOf("NativeCalls", "SushSystemInsets"), modules.map { it.name })
        (modules[0] as SushiWidgetReactModule).refreshAllWidget()
    }

    @Test
    fun insetsAreThePlatformDimensInDp() {
        val res = app.resources
        val density = res.displayMetrics.density
        // Converts a platform dimen from px to dp by dividing by density, for example 48 px at
        // density 2 gives 24 dp.
        fun dp(name: String) = res.getDimensionPixelSize(res.getIdentifier(name, "dimen", "android")) / density
        val constants = (modules[1] as SystemInsetsModule).constants
        assertEquals(dp("status_bar_height"), constants["statusBarHeight"])
        // Mode 2 of config_navBarInteractionMode is gesture navigation, and it selects which
        // navigation bar height is expected.
        val gesture = res.getInteger(Resources.getSystem().getIdentifier("config_navBarInteractionMode", "integer", "android")) == 2
        assertEquals(gesture, constants["gestureNavigation"])
        val navigation = if (gesture) "navigation_bar_gesture_height" else "navigation_bar_height"
        assertEquals(dp(navigation), constants["navigationBarHeight"])
    }
}
