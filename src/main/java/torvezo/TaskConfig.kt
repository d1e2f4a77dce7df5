package torvezo

import com.facebook.react.bridge.WritableMap

/**
 * Configuration for a headless JS task.
 *
 * @param taskKey javascript task name
 * @param data params for javascript task
 * @param timeout Time out of the headless task
 */
class TaskConfig(
        val taskKey: String,
        val data: WritableMap,
        val timeout: Long = 0L,
        val keepAlive: Boolean = false,
        val retryPolicy: RetryPolicy? = NoRetryPolicy.noRetry) {
    /**
     * Four-argument overload that Java callers can use, since Kotlin default arguments are not
     * available to them.
     */
    constructor(
            taskKey: String,
            data: WritableMap,
            timeout: Long,
            keepAlive: Boolean) : this(taskKey = taskKey,
            data = data,
            timeout = timeout,
            keepAlive = keepAlive,
            retryPolicy = NoRetryPolicy.noRetry)

    /**
     * Provides a deep copy of TaskConfig
     */
    constructor(source: TaskConfig) : this(
            source.taskKey,
            source.data.copy(),
            source.timeout,
            source.keepAlive,
            source.retryPolicy?.copy())
}
