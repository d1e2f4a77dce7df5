/*
 * Applies MaterialTheme's default colours, typography and shapes to the given content.
 */
package app.renvovio.sushi.sushiwidget.sushactivity.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun SushiPetReactNativeTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
