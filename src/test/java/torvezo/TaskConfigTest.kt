/*
 * Tests TaskConfig's copy constructor and its default retry policy. The copy gets its own data
 * map, while the key, timeout and keepAlive carry over. The default policy never retries, and it
 * throws IllegalStateException when asked for a delay or the next retry.
 */
package torvezo

import com.facebook.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class TaskConfigTest {
    @Test
    fun copyIsDeep() {
        val source = TaskConfig("refresh", JavaOnlyMap.of("widget", 7), 5000L, true)
        val copy = TaskConfig(source)
        copy.data.putInt("widget", 8)
        assertEquals(7, source.data.getInt("widget"))
        assertEquals(listOf("refresh", 5000L, true), listOf(copy.taskKey, copy.timeout, copy.keepAlive))
        // The copy shares the single noRetry instance rather than a new policy.
        assertSame(NoRetryPolicy.noRetry, copy.retryPolicy)
    }

    @Test
    fun noRetryPolicyNeverRetries() {
        val policy = TaskConfig("refresh", JavaOnlyMap()).retryPolicy!!
        assertFalse(policy.canRetry())
        assertThrows(IllegalStateException::class.java) { policy.getDelay() }
        assertThrows(IllegalStateException::class.java) { policy.nextRetry() }
    }
}
