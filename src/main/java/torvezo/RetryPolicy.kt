package torvezo

/**
 * How a headless JS task is retried after a failure.
 */
interface RetryPolicy {
    fun canRetry(): Boolean

    /** The delay before the next attempt. */
    fun getDelay(): Int

    /** The policy for the attempt after this one. */
    fun nextRetry(): RetryPolicy

    fun copy(): RetryPolicy
}
