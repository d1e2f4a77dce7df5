/*
 * An Android widget receiver that hands widget broadcasts to a Glance SushiWidget, which is
 * created once for each receiver instance.
 */
package app.renvovio.sushi.sushiwidget.glance

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

import app.renvovio.sushi.sushiwidget.widgetviews.SushiWidget

class SushiWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = SushiWidget()
}
