/*
 * A stateless singleton RetryPolicy that never retries: canRetry is false, getDelay and nextRetry
 * throw IllegalStateException, and copy returns the same shared instance.
 */
package torvezo

class NoRetryPolicy private constructor() : RetryPolicy {
    override fun canRetry(): Boolean = false

    override fun getDelay(): Int =
            throw IllegalStateException("Should not retrieve delay as canRetry is: ${canRetry()}")

    override fun nextRetry(): RetryPolicy =
            throw IllegalStateException("Should not update as canRetry is: ${canRetry()}")

    override fun copy(): RetryPolicy = this

    companion object Factory {
        /**
         * Will only try once.
         * Will not be able to retry.
         */
        @JvmField
        val noRetry = NoRetryPolicy()
    }
}
