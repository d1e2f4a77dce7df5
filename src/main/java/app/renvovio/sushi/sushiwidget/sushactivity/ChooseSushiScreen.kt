/*
 * Renders a picker screen that shows every sushi in the view model's UI state as a tile in a
 * two-column grid, under a title and subtitle drawn over a full-size backdrop image. Each tile
 * stacks a translucent colour layer, a rounded background image and an animation image, the two
 * images loaded from URLs by Coil. Tapping a tile calls itemClickedAction with the widget id
 * string passed in, which hands the sushi to the view model, shows a toast and closes the
 * activity. The two constants below set the insets and corner radii shared by the tile and its
 * images.
 */
package app.renvovio.sushi.sushiwidget.sushactivity

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import app.renvovio.sushi.sushiwidget.R
import app.renvovio.sushi.sushiwidget.model.Sushi
import app.renvovio.sushi.sushiwidget.widgetviews.parse
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Inset in dp between the tile's clipped edge and its background image; the animation image adds 8
 * dp more, so it sits 13 dp in.
 */
const val innerBoxPadding = 5
/**
 * Tile corner radius in dp; the background image uses 28 - 5 = 23 dp so its corners stay
 * concentric with the tile's inside the 5 dp inset.
 */
const val outerCornerRadius = 28

@Composable
fun ChooseSushiScreen(
    viewModel: ChooseSushiViewModel,
    widgetGlanceIdString: String,
) {
    // collectAsState recomposes the screen whenever uiState emits, so the grid always reflects the
    // latest sushisAvailable list.
    val ui by viewModel.uiState.collectAsState()
    val ctx = LocalContext.current

    // Tile width is half the screen width minus 50 dp; on a 400 dp wide screen that is (400 - 50)
    // / 2 = 175 dp wide and 195 dp tall.
    val imageSz = (LocalConfiguration.current.screenWidthDp.dp - 50.dp) / 2
    // Gap in dp between neighbouring tiles; each tile pads half of it, 3 dp, on both sides.
    val itemSpacing = 6

    // as? yields null when the context is not an Activity, and the click handler then skips
    // finishing.
    val activity = LocalContext.current as? Activity

    val fontGotham = FontFamily(
        Font(R.font.gotham_book),
        Font(R.font.gotham_medium, weight = FontWeight.Medium),
    )
    val fontGothamRound = FontFamily(Font(R.font.gotham_round))

    Image(
        painterResource(id = R.drawable.choose_sushi_top_bg),
        contentScale = ContentScale.Fit,
        contentDescription = "",
        modifier = Modifier.fillMaxSize()
    )

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = LocalContext.current.getString(R.string.choose_please_title),
            modifier = Modifier.padding(
                start = (16.dp + 22.dp),
                end = (30.dp + 30.dp),
                top = 44.dp,
                bottom = 8.dp),
            color = Color.White,
            fontSize = 36.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontGotham,
            textAlign = TextAlign.Center
        )

        Text(
            text = LocalContext.current.getString(R.string.choose_title),
            modifier = Modifier.padding(
                start = (16.dp + 22.dp),
                end = (30.dp + 30.dp),
                bottom = 10.dp
            ),
            color = Color.Black,
            fontSize = 17.sp,
            fontFamily = fontGotham,
            textAlign = TextAlign.Center
        )

        // Two fixed columns match the tile width, which assumes two tiles per row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(
                start = (16.dp + 3.dp),
                end = (16.dp + 3.dp),
                bottom = 10.dp,
            ),
        ) {
            // One cell per available sushi; an empty list leaves only the titles.
            items(ui.sushisAvailable) { sushi ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Padding comes after size, so the 3 dp and 10 dp insets eat into the fixed
                    // size; the clip and click area then cover only the padded rounded area.
                    Box(
                        modifier = Modifier
                            .size(width = imageSz, height = imageSz + 20.dp)
                            .padding(horizontal = (itemSpacing / 2).dp, vertical = 10.dp)
                            .clip(RoundedCornerShape(outerCornerRadius.dp))
                            .clickable {
                                itemClickedAction(
                                    ctx,
                                    activity,
                                    viewModel,
                                    sushi,
                                    widgetGlanceIdString
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Tint layer of the sushi's user_color string at 33% alpha, painted first
                        // so both images draw over it.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.parse(sushi.user_color).copy(alpha = 0.33f))
                        )

                        BackgroundImageView(sushi)

                        SushiImageView(sushi)
                    }

                    // The negative offset pulls the name 8 dp up into the tile's bottom padding.
                    Text(
                        text = sushi.sushi_name,
                        modifier = Modifier.offset(y = -8.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = fontGothamRound,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}

@Composable
fun SushiImageView(sushi: Sushi) {
    // Foreground animation image, cropped to fill the tile with a crossfade while loading.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(sushi.animation_url)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp + innerBoxPadding.dp),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun BackgroundImageView(sushi: Sushi) {
    // Background image clipped to the smaller concentric radius, so it shows the tint layer's 5 dp
    // border around it.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(sushi.background_url)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .padding(innerBoxPadding.dp)
            .clip(RoundedCornerShape((outerCornerRadius - innerBoxPadding).dp)),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Handles a tile tap: records the selection through the view model first, then shows a long toast,
 * then closes the screen.
 */
fun itemClickedAction(
    context: Context,
    activity: Activity?,
    viewModel: ChooseSushiViewModel,
    sushi: Sushi,
    widgetGlanceId: String
) {
    viewModel.select(widgetGlanceId, sushi)
    Toast.makeText(context, "Selected ${sushi.sushi_name}!", Toast.LENGTH_LONG).show()
    // finishAffinity also closes activities below this one in the task that share its affinity;
    // with no Activity nothing is finished and the screen stays open.
    activity?.let { ActivityCompat.finishAffinity(it) }
}
