package app.renvovio.sushi

import com.facebook.react.ReactActivity

/**
 * The app's launcher activity: React Native renders the JavaScript side's main component here.
 */
class MainActivity : ReactActivity() {
    override fun getMainComponentName(): String = "SushiPet"
}
