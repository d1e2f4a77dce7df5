/*
 * Gives React Native the app's two native modules and no view managers.
 */
package app.renvovio.sushi.sushiwidget.reactmodule

import app.renvovio.sushi.systeminsets.SystemInsetsModule

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Hands the app's native modules to React Native.
 */
class SushiWidgetReactPackage : ReactPackage {
    /**
     * RefreshTest indexes this list, so the widget module must stay first and the insets module
     * second.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(SushiWidgetReactModule(reactContext), SystemInsetsModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
        emptyList()
}
