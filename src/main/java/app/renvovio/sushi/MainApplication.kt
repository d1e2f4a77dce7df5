/*
 * Supplies React Native's host for the app: the framework's main package plus the app's own, the
 * JS entry module "index", and developer support turned off.
 */
package app.renvovio.sushi

import android.app.Application

import app.renvovio.sushi.sushiwidget.reactmodule.SushiWidgetReactPackage

import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage

class MainApplication : Application(), ReactApplication {

    override val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
        // RefreshTest takes the last package as the app's own, so SushiWidgetReactPackage must
        // stay last.
        override fun getPackages(): List<ReactPackage> =
            listOf(MainReactPackage(), SushiWidgetReactPackage())

        override fun getJSMainModuleName(): String = "index"

        override fun getUseDeveloperSupport(): Boolean = false
    }
}
