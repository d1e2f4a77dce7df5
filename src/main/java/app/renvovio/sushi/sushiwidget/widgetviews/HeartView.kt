/*
 * Renders a heart widget in Glance as three stacked images: a background, a coloured fill bitmap,
 * and a front image on top. The fill comes from a mask resource that drawColorsRect copies into a
 * new ARGB bitmap and then paints with one horizontal band per HeartBlockItem. Each band's height
 * is its quantity out of 4, and the bands stack upward from the bottom. Because the bands are
 * painted with SRC_IN, colour lands only where the mask is opaque, and any unfilled top strip is
 * made transparent.
 */
package app.renvovio.sushi.sushiwidget.widgetviews

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.ImageProvider
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import app.renvovio.sushi.R
import app.renvovio.sushi.sushiwidget.model.HeartBlockItem
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Heart view
 */
class HeartView {
    /**
     * Colour rendering for 4 blocks
     */
    @Composable
    fun drawColorsRect(bitmap: Bitmap, itemsList: List<HeartBlockItem>): Bitmap {
        val height = bitmap.height
        val resultBackground = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBackground)
        val paint = Paint().apply {
            isAntiAlias = true
        }
        val rectangleToDraw = Rect(0, 0, bitmap.width, bitmap.height)

        // Copying the mask first lets its alpha define the heart shape that the later SRC_IN draws
        // keep.
        canvas.drawBitmap(bitmap, rectangleToDraw, rectangleToDraw, paint)

        // SRC_IN keeps the destination alpha and takes the paint colour, so pixels outside the
        // mask stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // compute percentage
        var addedPart = 0f
        for (item in itemsList) {
            // from top to bottom
            val percentage = (4.0f - (addedPart + item.quantity)) / 4.0f

            // The extra pixel on each side makes neighbouring bands overlap, so no gap shows
            // between them.
            val top = percentage * height - 1
            val bottom = item.quantity / 4.0f * height + top + 1

            val mRectF = RectF(0f, top, bitmap.width.toFloat(), bottom)
            // Color.parseColor throws IllegalArgumentException when the colour string cannot be
            // parsed.
            paint.color = Color.parseColor(item.color)

            canvas.drawRect(mRectF, paint)
            addedPart += item.quantity
        }

        // remove remaining quantity
        var usedQuantity = 0f
        for (item in itemsList) {
            usedQuantity+=item.quantity
        }
        // A fully transparent colour under SRC_IN clears the strip above the filled part. With a
        // total of 3 out of 4 and height 100, it clears rows 0 to 25.
        paint.color = ComposeColor.parse("#00000000").toArgb()
        val remainingHeight = (4.0f - usedQuantity) / 4.0f * height
        canvas.drawRect(RectF(0f, 0f, bitmap.width.toFloat(), remainingHeight), paint)

        return resultBackground
    }

    private fun ComposeColor.Companion.parse(colorString: String): ComposeColor = ComposeColor(Color.parseColor(colorString))

    @Composable
    fun Content(heartItems: List<HeartBlockItem>) {
        // heart widget
        val heartBackground = rememberResourceUri(R.drawable.heart_background)
        val heart = rememberResourceUri(R.drawable.heart_front)

        val widthHeart = 20.dp
        val heightHeart = 17.dp

        Box(
            modifier = GlanceModifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {

            Image(
                provider = ImageProvider(heartBackground),
                contentDescription = null,
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .width(widthHeart)
                    .height(heightHeart),
                contentScale = ContentScale.Fit
            )

            // Decoding with a sample size shrinks the mask, which keeps the bitmap handed to the
            // widget small.
            val options = BitmapFactory.Options().apply {
                inSampleSize = 6
            }
            val drawable = BitmapFactory.decodeResource(LocalContext.current.resources, R.drawable.heart_mask, options)
            val newMask = drawColorsRect(drawable, heartItems)

            // Box draws its children in order, so this fill sits above the background and below
            // the front image. The 2dp padding insets it inside the outline.
            Image(
                provider = ImageProvider(newMask),
                contentDescription = null,
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .width(widthHeart)
                    .height(heightHeart)
                    .padding(2.dp),
                contentScale = ContentScale.Fit,
            )
            Image(
                provider = ImageProvider(heart),
                contentDescription = null,
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .width(widthHeart)
                    .height(heightHeart),
                contentScale = ContentScale.Fit
            )
        }
    }
}
