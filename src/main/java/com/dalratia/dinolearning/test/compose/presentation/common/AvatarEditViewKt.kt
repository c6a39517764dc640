/*
 * Draws a round, tappable avatar with a small plus badge overlapping its bottom-right corner. Each
 * of the two circles is drawn twice: a darker copy sits below a lighter one and shows 4 dp beneath
 * it as a rim. Only the avatar circle reacts to taps, through vibrateClickable. The badge has no
 * click handler of its own.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AvatarLottieView
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable

@Composable
fun AvatarEditView(
    heroThumbnail: String = "https://png.pngtree.com/png-vector/20240727/ourmid/pngtree-penguin-face-with-black-eyes-and-orange-nose-png-image_13241404.png",
    onClick: () -> Unit = {}
){
    // The 114 dp frame is the 110 dp circle plus the 4 dp downward rim offset. The badge aligns
    // against this frame.
    Box(
        modifier = Modifier.size(114.dp),
    ){
        Box(
            modifier = Modifier,
        ){
            //ellipse-153
            Box(
                modifier = Modifier.padding(top = 4.dp),
            ){
                // The parent's 4 dp top padding shifts this dark circle down, so only its bottom
                // edge shows below the face circle drawn next.
                Box(
                    modifier = Modifier
                        .size(110.dp)
                        .background(color = Color(0xFF115FC7), shape = RoundedCornerShape(100.dp)),
                )
            }
            // The clip comes before the background, so the fill is round. The padding comes last
            // and leaves a 90 dp content area (110 − 2×10), which the 88 dp animation fits.
            Box(
                modifier = Modifier
                    .size(110.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(color = Color(0xFF2D9CDB))
                    .vibrateClickable { onClick() }
                    .padding(10.dp),
            ){
                AvatarLottieView(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(88.dp),
                    url = heroThumbnail,
                )
            }
        }
        //add-button
        Box(
            modifier = Modifier.fillMaxSize(),
        ){
            // The badge is anchored to the bottom-right of the full 114 dp frame, so it overlaps
            // the avatar circle.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(42.dp),
            ){
                Box(
                    modifier = Modifier
                        .size(38.dp
                        )
                        .background(color = Color(0xFFCFCFCF), shape = RoundedCornerShape(100.dp))
                )
                // The padding is applied after size, so the white fill is only 34 dp tall (38 −
                // 4). That leaves the bottom 4 dp of the grey circle beneath it visible as a rim.
                Box(
                    modifier = Modifier
                        .size(38.dp).padding(bottom = 4.dp)
                        .background(color = Color(0xFFFBFBFB), shape = RoundedCornerShape(100.dp)),
                ){
                    Image(
                        painter = painterResource(id = R.drawable.plus),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center)
                    )
                }
            }
        }
    }
}
