/*
 * Exposes a React Native module named "NativeCalls" whose one JavaScript-callable method refreshes
 * every widget. The call returns at once, and the update runs in a background coroutine that
 * reports failures to widgetExceptionHandler rather than to the JavaScript caller.
 */
package app.renvovio.sushi.sushiwidget.reactmodule

import android.content.Context

import app.renvovio.sushi.sushiwidget.widgetExceptionHandler
import app.renvovio.sushi.sushiwidget.domain.SushiWidgetService

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SushiWidgetReactModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    var context: Context = reactContext.applicationContext

    override fun getName(): String { return "NativeCalls" }

    @ReactMethod
    fun refreshAllWidget() {
        // Each call makes a new scope that nothing cancels, so an update keeps running even after
        // the bridge is torn down.
        CoroutineScope(Dispatchers.Default + widgetExceptionHandler).launch {
            SushiWidgetService.updateAll(context)
        }
    }

}
