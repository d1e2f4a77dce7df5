package app.renvovio.sushi.sushiwidget

import io.sentry.android.core.F0_2
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Runs only for uncaught failures of launch-started coroutines carrying it; async failures rethrow
 * at await instead.
 */
val widgetExceptionHandler =
    CoroutineExceptionHandler { context, throwable ->
        F0_2.e(
            "SUSH_TAG",
            "widget coroutine failed",
            throwable
        )
    }
