/*
 * Shows a bottom-sheet body where the user picks an avatar from a grid of circular tiles, each
 * playing a Lottie animation loaded from the model's imgUrl. SelectAvatarBottomSheet lays out a
 * title, a divider and the grid, and hands each tile's url to AvatarLottieView, which shows a
 * spinner until the animation arrives. AsyncImageWithLoader does the same loading-then-content
 * switch for plain images through Coil. No selection state is kept here; a tap is reported
 * straight to the caller.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.dalratia.dinolearning.test.compose.theme.SurfaceColor
import com.dalratia.dinolearning.test.compose.theme.TitleTextColor
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalratia.dinolearning.test.compose.domain.model.AvatarBottomSheetModel
import com.dalratia.dinolearning.test.compose.theme.dinoSystemBottomPaddingValue
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import app.ui.text.DinoText

/**
 * Each tap calls onComplete with that tile's model, so closing the sheet or saving the choice is
 * up to the caller. With no arguments the grid is filled with default-constructed models.
 */
@Composable
fun SelectAvatarBottomSheet(
    list: List<AvatarBottomSheetModel> = listOf(
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel(),
        AvatarBottomSheetModel()
    ),
    onComplete: (AvatarBottomSheetModel) -> Unit = { }
) {
    Column(
        modifier = Modifier
    ) {
        DinoText(
            Modifier.fillMaxWidth().padding(16.dp),
            "Select avatar",
            dinoTextBalooStyle.copy(color = TitleTextColor, fontSize = 22.sp)
        )

        // A full-width 1dp spacer with a background colour draws the divider line between the
        // title and the grid.
        Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(SurfaceColor))

        // The numeric value is read as a dp count, so 24 becomes 24.dp. It is used only as the
        // grid's bottom content padding, so the last row can scroll clear of the sheet's bottom
        // edge.
        val bottomPadding = dinoSystemBottomPaddingValue.dp

        // The column count is however many 116dp cells fit in the width left after the 16dp side
        // padding. For example, 360dp leaves 328dp, which gives 2 columns because 328/116 is about
        // 2.8. Each tile is 100dp plus 8dp padding per side, exactly 116dp, and SpaceBetween
        // spreads the leftover width between columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(116.dp),
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, bottomPadding),
            horizontalArrangement = Arrangement.SpaceBetween

        ) {

            items(list) { element ->
                Box(
                    modifier = Modifier.padding(8.dp)
                ) {
                    // Background and padding come after clip, so the fill is a circle and the 12dp
                    // inset sits inside it, leaving an 76dp area for the animation.
                    Box(
                        modifier = Modifier.size(100.dp)
                            .clip(shape = CircleShape)
                            .vibrateClickable {
                                onComplete.invoke(element)
                            }
                            .background(SurfaceColor)
                            .padding(12.dp)
                    ) {

                        AvatarLottieView(
                            modifier = Modifier.align(Alignment.Center),
                            url = element.imgUrl
                        )
                    }
                }
            }
        }

    }
}

/**
 * rememberLottieComposition yields null until the animation at url has been fetched and parsed.
 * Recomposition switches from the spinner to the animation once it is non-null.
 */
@Composable
fun AvatarLottieView(
    modifier: Modifier = Modifier,
    url: String
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Url(url))
    val isLoaded = composition != null

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        if (!isLoaded) {
            CircularProgressIndicator()
        } else {
            // The !! only runs in the branch where isLoaded found composition non-null.
            LottieAnimation(composition = composition!!, modifier = modifier)
        }
    }
}

/**
 * Shows a spinner, an error message, or the loaded image depending on the Coil painter's current
 * state; the caller's modifier sizes the surrounding box.
 */
@Composable
fun AsyncImageWithLoader(
    modifier: Modifier = Modifier,
    url: String?,
    contentDescription: String?,
    contentScale: ContentScale = ContentScale.Crop
) {
    // The painter is remembered across recompositions, and changes to its state trigger
    // recomposition, which re-runs the when below.
    val painter = rememberAsyncImagePainter(model = url)

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Any state not listed, such as before loading starts, falls to else and shows the
        // spinner. Only Success draws the image, filling the box with the given contentScale.
        when (painter.state) {
            is AsyncImagePainter.State.Loading -> CircularProgressIndicator()
            is AsyncImagePainter.State.Error -> Text(text = "Failed to load image")
            is AsyncImagePainter.State.Success -> Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                contentScale = contentScale
            )
            else -> CircularProgressIndicator()
        }
    }
}
