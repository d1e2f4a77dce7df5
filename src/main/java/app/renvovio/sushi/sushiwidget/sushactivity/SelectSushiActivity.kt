/*
 * Opens the sushi chooser for one widget. It reads the widget's glance id from the launching
 * intent's "widgetGlanceId" extra and gets a ChooseSushiViewModel bound to that id. It then shows
 * ChooseSushiScreen full screen in the app theme, padded clear of system bars and cutouts.
 */
package app.renvovio.sushi.sushiwidget.sushactivity

import android.os.Bundle
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier

import app.renvovio.sushi.sushiwidget.sushactivity.ui.theme.SushiPetReactNativeTheme

class SelectSushiActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing, this is null and the !! checks below throw, so whatever
        // launches this activity must set it.
        val widgetGlanceId = intent.extras?.getString("widgetGlanceId")

        // The view model lives in viewModelStore, so it survives configuration changes; the
        // factory runs only when vm is first read.
        val vm: ChooseSushiViewModel by viewModels {
            ChooseSushiViewModel.Factory(application, widgetGlanceId!!)
        }

        Log.d("SushisDataProvider", "glanceId: $widgetGlanceId")

        setContent {
            SushiPetReactNativeTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing),
                ) {
                    // Passing vm here is its first read, so the view model and its request for
                    // sushis start when this content is first composed.
                    ChooseSushiScreen(vm, widgetGlanceIdString = widgetGlanceId!!)
                }
            }
        }
    }

}
