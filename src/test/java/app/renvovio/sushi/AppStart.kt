/*
 * Drives the app end to end and prints each step. A widget is added and tapped to open the picker,
 * then a tile is tapped, and the run ends once the widget's avatar image path is saved. System
 * properties choose the data directory, user id and picked name.
 */
package app.renvovio.sushi

import app.renvovio.sushi.sushiwidget.data.SimplePrefs
import app.renvovio.sushi.sushiwidget.sushactivity.SelectSushiActivity
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The README's start: the app under Robolectric, its host here, against the pets API stand-in.
 * mvn -q test -Dtest=AppStart [-Dstub.data=stubs/sample] [-Dstub.user=1] [-Dstub.pick=NAME]
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() = withStub(Paths.get(System.getProperty("stub.data", "stubs/sample"))) {
        initWorkManager()
        saveUserId(System.getProperty("stub.user", "1"))
        val widget = addWidget()
        println("Widget added: ${shows(render(widget))}")

        val activity = Robolectric.buildActivity(SelectSushiActivity::class.java, tapWidget(render(widget), 1)).setup().get()
        // drop(2) skips the picker's title and subtitle, and waitFor repeats until at least one
        // tile name is composed.
        val names = waitFor { texts(activity).drop(2).takeIf { it.isNotEmpty() } }
        println("${texts(activity).take(2)}: $names")

        val pick = System.getProperty("stub.pick") ?: names.first()
        tapTile(activity, pick)
        println("Tapped $pick: ${ShadowToast.getTextOfLatestToast()}")
        // Reads the widget's sushi id, then waits for its avatar_<id> path, which the image work
        // saves.
        waitFor { SimplePrefs.getString("avatar_${SimplePrefs.getInt(widget.toString())}") }
        println("Widget now: ${shows(render(widget))}")
    }
}
