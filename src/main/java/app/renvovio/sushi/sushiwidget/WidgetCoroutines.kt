/*
 * Supplies one shared coroutine exception handler that reports uncaught widget coroutine failures,
 * with their throwable, through Sentry's Logcat adapter.
 */
package app.renvovio.sushi.sushiwidget

import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineExceptionHandler

val widgetExceptionHandler =
    CoroutineExceptionHandler { context, throwable ->
        SentryLogcatAdapter.e(
            "SUSH_TAG",
            "widget coroutine failed",
            throwable
        )
    }
