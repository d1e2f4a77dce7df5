/*
 * A value that pairs a count with a color stored as text.
 */
package app.renvovio.sushi.sushiwidget.model

data class HeartBlockItem(val quantity: Int, val color: String)
