/*
 * Exposes status and navigation bar heights to React Native as constants, reading them from
 * Android framework resources looked up by name. Pixel sizes are divided by display density to
 * give dp, for example 63 px at density 2.625 gives 24.
 */
package app.renvovio.sushi.systeminsets

import android.content.res.Resources
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class SystemInsetsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String = "SushSystemInsets"

  private fun dimen(res: Resources, name: String): Float {
    // getIdentifier returns 0 when no resource matches, so a missing resource yields 0.
    val id = res.getIdentifier(name, "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id).toFloat() else 0f
  }

  private fun integer(res: Resources, name: String): Int {
    val id = res.getIdentifier(name, "integer", "android")
    return if (id > 0) res.getInteger(id) else 0
  }

  override fun getConstants(): MutableMap<String, Any> {
    val res = reactApplicationContext.resources
    val density = res.displayMetrics.density
    val statusBarPx = dimen(res, "status_bar_height")
    // When the interaction mode equals 2, the gesture-specific navigation height resource is read
    // instead.
    val navModeGesture = integer(res, "config_navBarInteractionMode") == 2
    val navigationBarPx = dimen(res, if (navModeGesture) "navigation_bar_gesture_height" else "navigation_bar_height")
    return mutableMapOf(
      "statusBarHeight" to (statusBarPx / density),
      "navigationBarHeight" to (navigationBarPx / density),
      "gestureNavigation" to navModeGesture,
    )
  }
}
