/*
 * Holds one sushi entry. Its messageType method turns the raw message_type text into a
 * MessageType.
 */
package app.renvovio.sushi.sushiwidget.model

data class Sushi(
    val id: Int,
    val sushi_name: String,
    val user_name: String,
    val user_avatar_url: String,
    val user_color: String,
    val background_url: String,
    val streak_counter: Int,
    val animation_url: String,
    val heart_score: Int,
    val heart_blocks: List<HeartBlock>,
    val message_type: String
) {
    fun messageType(): MessageType {
        // The match is exact and case-sensitive, so a value such as "Text" or any unknown word
        // becomes None.
        return when (message_type) {
            "text" -> MessageType.Text
            "image" -> MessageType.Image
            else -> MessageType.None
        }
    }
}
