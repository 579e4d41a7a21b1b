@file:JvmName("FlashlightScreenKt")

package app.flashlight.screen

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flashlight.R
import app.strings.ObfuscatedStrings

@Composable
fun InfoScreen(
    onClick: () -> Unit
) {

    // The context of the hosting composition, used only to reach the Activity that the close
    // handler finishes.
    val context = LocalContext.current

    // remember keyed on context keeps one lambda across recompositions and builds a new one only
    // when the context changes; if the context is not an Activity, the safe cast yields null and
    // the click does nothing.
    val onCloseClick: () -> Unit = remember(context) {
        {
            (context as? Activity)?.finish()
        }
    }

    // The header gets false and the close handler; it is emitted beside the Column rather than
    // inside it, so where it sits depends on the caller's layout.
    ScreenHeader(false, onCloseClick)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color(0xFFF6F6F6))
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_baseline_bolt_24),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = ObfuscatedStrings.decode("", ""),
                fontSize = 24.sp,
                lineHeight = 28.sp,
                color = Color(0xFF333333),
                fontWeight = FontWeight.Bold
            )

        Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = ObfuscatedStrings.decode("", ""),
                fontSize = 18.sp,
                lineHeight = 28.sp,
                color = Color(0xFF333333),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

        Spacer(modifier = Modifier.height(40.dp))

            // The button forwards to the caller's onClick, which through ScreenFlashlight is
            // onReload.
            Button(
                onClick = { onClick() },
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF3F5081),
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(horizontal = 60.dp, vertical = 18.dp),
                shape = RoundedCornerShape(20.dp)
            ) {
                Text(
                    text = ObfuscatedStrings.decode("", ""),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    fontSize = 18.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

// The info screen as the navigation destination shows it
@Composable
fun ScreenFlashlight(onReload: () -> Unit) = InfoScreen(onReload)
