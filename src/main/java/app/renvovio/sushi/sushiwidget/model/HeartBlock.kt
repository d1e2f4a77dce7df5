/*
 * Groups a list of HeartBlockItem entries under one integer key.
 */
package app.renvovio.sushi.sushiwidget.model

data class HeartBlock(val key: Int, val items: List<HeartBlockItem>)
