/*
 * Message kinds, each paired with the same lowercase word that Sushi.messageType matches.
 */
package app.renvovio.sushi.sushiwidget.model

enum class MessageType(val string: String) {
    Image("image"),
    Text("text"),
    None("none")
}
