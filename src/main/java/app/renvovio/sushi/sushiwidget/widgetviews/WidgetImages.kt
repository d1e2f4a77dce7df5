package app.renvovio.sushi.sushiwidget.widgetviews

import android.content.ContentResolver
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.background

/** The android.resource Uri of a drawable, for glance's Uri ImageProvider. */
@Composable
fun rememberResourceUri(resId: Int): Uri {
    val resources = LocalContext.current.resources
    return remember(resId) {
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(resId))
            .appendPath(resources.getResourceTypeName(resId))
            .appendPath(resources.getResourceEntryName(resId))
            .build()
    }
}

/** The drawable as a width x height px bitmap with corners rounded by radius px. */
@Composable
fun rememberRoundedBitmapForResource(resId: Int, radius: Int, width: Int, height: Int): Bitmap {
    val resources = LocalContext.current.resources
    return remember(resId, radius, width, height) {
        roundedBitmap(BitmapFactory.decodeResource(resources, resId), radius, width, height)
    }
}

/**
 * The cached image file at uri (a path or a file: Uri) as a width x height px bitmap with corners
 * rounded by radius px: 0 keeps it square, radius = width makes it a circle.
 */
@Composable
fun rememberImageBitmap(uri: String, radius: Int, width: Int, height: Int): Bitmap =
    remember(uri, radius, width, height) {
        roundedBitmap(BitmapFactory.decodeFile(Uri.parse(uri).path ?: uri), radius, width, height)
    }

fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * A background that is a circle of the given colour, sizePx across, its radius scaled by
 * radiusFraction. It is a bitmap, so it shows on launchers below API 31 too.
 */
fun cornerRadiusCompatCircle(sizePx: Int, color: Color, radiusFraction: Float): GlanceModifier {
    val size = sizePx.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color.toArgb() }
    Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f * radiusFraction, paint)
    return GlanceModifier.background(ImageProvider(bitmap))
}

/** "#RRGGBB" or "#AARRGGBB". */
fun Color.Companion.parse(colorString: String): Color = Color(android.graphics.Color.parseColor(colorString))

private fun roundedBitmap(source: Bitmap?, radius: Int, width: Int, height: Int): Bitmap {
    val result = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    if (source == null) return result
    val bounds = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
    val canvas = Canvas(result)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    canvas.drawRoundRect(bounds, radius.toFloat(), radius.toFloat(), paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(source, null, bounds, paint)
    return result
}
