/*
 * Lays out a static about page: a light grey full-screen column that holds a back row with a
 * title, a heading, and then three pairs of body text and an illustration framed on a white card.
 * The screen keeps no state, and its only input is onBackClick, which runs when the back button is
 * tapped.
 */
@file:JvmName("AboutScreen")

package app.flashlight.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image

/**
 * Java callers see this function as showFacebookScreen, while Kotlin callers still use
 * showAboutScreen.
 */
@Composable
@JvmName("showFacebookScreen")
fun showAboutScreen(onBackClick: () -> Unit) {
    // The status bar padding comes after the background, so the grey fills behind the status bar
    // while the children start below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Top bar with the back button and the title centred on the same vertical line.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,) {
            // The button's look comes from the shared ProgressLambdas content, and the click only
            // forwards to onBackClick.
            TextButton(
                onClick = { onBackClick() },
                content = ProgressLambdas.progressContent
            )

            androidx.compose.material3.Text(
                text = C.x_2.j("", ""),
                color = Color(0xFF333333),
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                lineHeight = 20.sp)
        }

        // The column uses Arrangement.Top with no spacing, so these spacers alone set every
        // vertical gap.
        Spacer(modifier = Modifier.height(34.dp))

        // The heading and the body texts below share a 20dp start inset, which lines them up with
        // the cards.
        androidx.compose.material3.Text(
            text = C.x_2.j("", ""),
            color = Color(0xFF333333),
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            lineHeight = 21.sp,
            modifier = Modifier.padding(start = 20.dp),)

        Spacer(modifier = Modifier.height(20.dp))

        androidx.compose.material3.Text(
            text = C.x_2.j("", ""),
            color = Color(0xFF333333),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 19.sp,
            modifier = Modifier.padding(start = 20.dp),)

        Spacer(modifier = Modifier.height(10.dp))

        // Padding before the background keeps the white rounded card 20dp from the screen edges,
        // and padding after it adds 10dp inside the card above and below the image.
        Image(
            painter = painterResource(R.drawable.vintope),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp) // Add horizontal padding to the image
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(vertical = 10.dp) // Add padding to separate the image from the edges of the background
        )

        // A 20dp gap separates each card from the next text, and a 10dp gap separates each text
        // from its card.
        Spacer(modifier = Modifier.height(20.dp))

        androidx.compose.material3.Text(
            text = C.x_2.j("", ""),
            color = Color(0xFF333333),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 19.sp,
            modifier = Modifier.padding(start = 20.dp),)

        Spacer(modifier = Modifier.height(10.dp))

        // Same card treatment as the first illustration, so changes to one should be mirrored in
        // the others.
        Image(
            painter = painterResource(R.drawable.torch),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp) // Add horizontal padding to the image
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(vertical = 10.dp) // Add padding to separate the image from the edges of the background
        )

        Spacer(modifier = Modifier.height(20.dp))

        // This is the only body text padded on both sides, so it wraps 20dp before the right edge.
        androidx.compose.material3.Text(
            text = C.x_2.j("", ""),
            color = Color(0xFF333333),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 19.sp,
            modifier = Modifier.padding(horizontal = 20.dp),)

        Spacer(modifier = Modifier.height(10.dp))

        // The last card has no spacer after it, so it ends the column.
        Image(
            painter = painterResource(R.drawable.darkge),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp) // Add horizontal padding to the image
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(vertical = 10.dp) // Add padding to separate the image from the edges of the background
        )

    }

}
