/*
 * Renders a home-screen app widget with Glance, showing either a placeholder or a layered view of
 * one sushi. Content asks SushiWidgetService, keyed by the widget's GlanceId string, for the
 * sushi; a null result draws the placeholder, which opens SelectSushiActivity. Otherwise five
 * views, each filling the whole Box, are stacked in order with later ones drawn on top:
 * background, streak, sushi image, hearts, then avatar with message bubble. Image URIs are read
 * from SimplePrefs under keys built from a prefix and the sushi id, and a missing or empty URI
 * skips that image. Deleting the widget cancels its WidgetImageWorker job.
 */
package app.renvovio.sushi.sushiwidget.widgetviews

import android.content.Context
import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalGlanceId
import androidx.glance.LocalSize
import androidx.glance.LocalState
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.ImageProvider
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import app.renvovio.sushi.MainActivity
import app.renvovio.sushi.R
import app.renvovio.sushi.sushiwidget.data.SimplePrefs
import app.renvovio.sushi.sushiwidget.domain.SushiWidgetService
import app.renvovio.sushi.sushiwidget.glance.WidgetImageWorker
import app.renvovio.sushi.sushiwidget.model.MessageType
import app.renvovio.sushi.sushiwidget.model.Sushi
import app.renvovio.sushi.sushiwidget.sushactivity.SelectSushiActivity

class SushiWidget : GlanceAppWidget() {

    /**
     * Exact mode composes for the widget's actual size, so LocalSize gives real dimensions that
     * the placeholder and background turn into bitmap pixel sizes.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Exact
    /**
     * Content runs inside provideContent, so the sushi lookup and the preference reads happen
     * again on each recomposition.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            Content()

        }
    }

    @Composable
    fun Content() {
        val context = LocalContext.current
        val glanceId = LocalGlanceId.current
        val state = LocalState.current
        // The lookup runs during composition, and its nullable result alone chooses between the
        // placeholder and the full layout.
        val mSushi = SushiWidgetService(context, glanceId.toString()).getSushiForWidget()
        Log.d("SUSH_TAG", "SushiWidget content() sushi: ${mSushi}, state=${state}")
        // The outer click opens MainActivity for the whole widget area.
        Box(
            modifier = GlanceModifier
                .fillMaxSize()
                .appWidgetBackground()
                .clickable(actionStartActivity<MainActivity>())
        )
        {
            if(mSushi==null){
                PlaceHolderView()
            }else{
                // Box children are drawn in call order, so this order is the z-order: the
                // background sits at the back and the avatar with its bubble sits in front.
                BackgroundImageView(sushi= mSushi)
                StreakCounterView(sushi = mSushi)
                SushiImageView(sushi = mSushi)
                HeartsBarView(sushi = mSushi)
                UserImageView(sushi = mSushi)

            }
        }
    }

    /**
     * Typed DataStore preference keys, with the stored key names given as strings.
     */
    companion object {
        val backgroundUri: Preferences.Key<String> = stringPreferencesKey("backgroundUri")
        val sushiUri: Preferences.Key<String> = stringPreferencesKey("sushiUri")
        val avatarUri: Preferences.Key<String> = stringPreferencesKey("avatarUri")
        val sushiId: Preferences.Key<Int> = intPreferencesKey("sushi_id")
    }
    /**
     * Picks a bubble drawable from the sushi's message type. It shows a 42dp image for Text or
     * Image and nothing for any other type.
     */
    @Composable
    fun MessageBubbleView(sushi: Sushi){
        val bubbleUri = if(sushi.messageType() == MessageType.Text){
            rememberResourceUri(resId=R.drawable.value_bubble)
        }else if(sushi.messageType() == MessageType.Image){
            rememberResourceUri(resId =R.drawable.image_bubble)
        }else{
            // For any other message type it returns before emitting an Image, so no bubble
            // appears.
            return
        }

        Image(
            provider = ImageProvider(bubbleUri),
            contentDescription = null,
            modifier = GlanceModifier.size(42.dp),
            contentScale = ContentScale.Fit
        )
    }
    /**
     * Draws four heart rows in a column, starting with block 3 at the top and ending with block 0
     * at the bottom. heart_blocks must hold at least four entries, or indexing throws.
     */
    @Composable
    fun HeartsBarView(sushi: Sushi){
        Box(modifier = GlanceModifier
            .fillMaxSize()
            .padding(8.dp)
            , contentAlignment = Alignment.Center){

            Column(modifier = GlanceModifier.fillMaxWidth()) {
                HeartView().Content(heartItems = sushi.heart_blocks[3].items)
                Spacer(modifier = GlanceModifier.height(2.dp))
                HeartView().Content(heartItems = sushi.heart_blocks[2].items)
                Spacer(modifier = GlanceModifier.height(2.dp))
                HeartView().Content(heartItems = sushi.heart_blocks[1].items)
                Spacer(modifier = GlanceModifier.height(2.dp))
                HeartView().Content(heartItems = sushi.heart_blocks[0].items)

            }
        }


    }
    /**
     * Shows the streak count followed by an emoji in white at the top center, inset by 8dp.
     */
    @Composable
    fun StreakCounterView(sushi: Sushi){
        Box(modifier = GlanceModifier
            .fillMaxSize()
            , contentAlignment = Alignment.TopCenter){
            Text(
                text = "${sushi.streak_counter} \uD83D\uDD25"
                , modifier = GlanceModifier
                    .padding(8.dp)
                ,style = TextStyle(color = ColorProvider(Color.White), fontWeight = FontWeight.Medium)
            )
        }

    }
    /**
     * Placeholder whose element sizes all scale with the widget height. For example, at 200dp the
     * logo is 60x30dp, the sushi is 80dp tall and 90.4dp wide, and the text is 96dp wide.
     */
    @Composable
    fun PlaceHolderView(){
        val glanceId = LocalGlanceId.current
        // LocalSize is in dp. It is converted with dpToPx before being used as a bitmap size.
        val width = LocalSize.current.width.value
        val height = LocalSize.current.height.value
        // The background bitmap is built at the widget's pixel size with corner radius 30, so it
        // matches the Exact-size layout.
        val bgImage = rememberRoundedBitmapForResource(
            R.drawable.widget_bg,
            30,
            width = dpToPx(width).toInt(),
            height = dpToPx(height).toInt()
        )
        val sushiImage = rememberResourceUri(R.drawable.sushi)
        val signImage = rememberResourceUri(R.drawable.app_logo)
        // A click here starts SelectSushiActivity with a widgetGlanceId parameter. Its value is
        // the same toString form of the GlanceId that Content passes to SushiWidgetService.
        Box(
            modifier = GlanceModifier.fillMaxSize()
                .clickable(
                    actionStartActivity<SelectSushiActivity>(
                        actionParametersOf(
                            ActionParameters.Key<String>("widgetGlanceId") to glanceId.toString()
                        )
                    )
                )
            , contentAlignment = Alignment.Center
        ) {
            Image(
                provider = ImageProvider(bgImage),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )

            // The bottom padding equals the spacer below the logo, 3.7% of the height, e.g. 7.4dp
            // at 200dp.
            Column(
                modifier = GlanceModifier
                    .padding(bottom =(height*0.037).dp) ,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    provider = ImageProvider(signImage),
                    contentDescription = null,
                    modifier = GlanceModifier
                        .width((height*0.3).dp)
                        .height((height*0.15).dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = GlanceModifier.height((height*0.037).dp))
                // Sushi image height is 1/2.5 of the widget height, with a 1.13 width/height ratio
                Image(
                    provider = ImageProvider(sushiImage),
                    contentDescription = null,
                    modifier = GlanceModifier
                        .width((height/2.5*1.13).dp)
                        .height((height/2.5).dp),
                    contentScale = ContentScale.Fit
                )
                // A small gap of about 1% of the height, e.g. 1.88dp at 200dp, sits between the
                // sushi and the caption.
                Spacer(modifier = GlanceModifier.height((height*0.0094).dp))
                val context = LocalContext.current
                val itemText = context.getString(R.string.add_sushi_widget)
                val style =
                    TextStyle(
                        color = ColorProvider(Color.White),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )

                // The caption is limited to 48% of the widget height so that longer translations
                // wrap onto centered lines.
                Text(
                    text= itemText,
                    modifier = GlanceModifier
                        .width((height*0.48).dp),
                    style = style
                )

            }
        }
    }
    /**
     * Loads the sushi picture from the URI stored under "sushi_" plus the id. It uses a fixed
     * 200x200 bitmap with radius 0 and displays it at 200dp with 16dp padding in the center.
     */
    @Composable
    fun SushiImageView(sushi: Sushi){
        Box(modifier = GlanceModifier
            .fillMaxSize()
            , contentAlignment = Alignment.Center){
            val uri = SimplePrefs.getString(key="sushi_${sushi.id}", defValue = "")
            // A null or empty URI leaves the centered Box empty, so the view draws nothing.
            if(uri!=null && uri.length>0){
                val image = rememberImageBitmap(uri= uri , 0, width = 200, height = 200)
                Image(
                    provider = ImageProvider(image),
                    contentDescription = null,
                    modifier = GlanceModifier
                        .padding(16.dp)
                        .size(200.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
    /**
     * Builds the avatar as two nested circles, an outer one in user_color and an inner white one
     * inset by 4dp, which leaves a colored ring. The bubble is then overlaid next to it.
     */
    @Composable
    fun UserImageView(sushi: Sushi){
        Box(modifier = GlanceModifier
            .fillMaxSize()
            .padding(8.dp)){
            // The pixel size comes from the 36dp avatar box and serves as both bitmap dimension
            // and corner radius, so the rounded bitmap ends up round.
            val avatarWidth = dpToPx(36f).toInt()
            val avatarHeight = avatarWidth
            val shape = cornerRadiusCompatCircle(avatarWidth, Color.parse(sushi.user_color), 1f)
            Box(modifier = shape.size(36.dp)
                .padding(4.dp)){

               val backgroundShape = cornerRadiusCompatCircle(avatarWidth, Color.White, 1f)
                Box(modifier = backgroundShape
                    .fillMaxSize().padding(0.dp)
                    ){

                    // The avatar URI is read under "avatar_" plus the sushi id, and the image is
                    // drawn only when that URI is non-empty.
                    val uri = SimplePrefs.getString(key = "avatar_${sushi.id}", defValue = "")
                    if(uri!=null && uri.length >0) {
                        val image =
                            rememberImageBitmap(
                                uri,
                                radius = avatarWidth,
                                width = avatarWidth,
                                height = avatarHeight
                            )
                        Image(
                            provider = ImageProvider(image),
                            contentDescription = null,
                            modifier = GlanceModifier
                                .fillMaxSize(),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
            // The bubble offset is derived from the 36dp avatar size: start 9*36/24 = 13.5dp and
            // top 7*36/12 = 21dp. Together with the outer 8dp padding, this places the bubble over
            // the avatar's lower right.
            Box(modifier = GlanceModifier
                .padding(
                    start = (9 * 36f / 24).dp,
                    top = (7 * 36f / 12).dp
                )
                )
            {
                MessageBubbleView(sushi =  sushi)
            }

        }
    }
    /**
     * Draws the user background from the "bg_" plus id URI. The bitmap is made at the widget's
     * pixel size with radius 30, and Crop fills the widget without distortion.
     */
    @Composable
    fun BackgroundImageView(sushi: Sushi){
        val uri  = SimplePrefs.getString(key="bg_${sushi.id}", defValue = "")
        val width = dpToPx(LocalSize.current.width.value).toInt()
        val height = dpToPx(LocalSize.current.height.value).toInt()

        if(uri!=null && uri.length>0) {
            Image(
                provider = ImageProvider(
                    rememberImageBitmap(
                        uri = uri,
                        radius = 30,
                        width = width,
                        height = height
                    )
                ),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

    }

    /**
     * The base cleanup runs first, and then any pending image work for this GlanceId is cancelled
     * so that it no longer targets a widget that has been removed.
     */
    override suspend fun onDelete(
        context: Context,
        glanceId: GlanceId,
    ) {
        super.onDelete(context, glanceId)
        Log.d("SUSH_TAG", "SushiWidget onDelete")
        WidgetImageWorker.cancel(context, glanceId)
    }
}
