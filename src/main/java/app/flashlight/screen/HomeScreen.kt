/*
 * Builds the main flashlight screen as one column: a header row with an image button and title, a
 * round on/off toggle with a caption below it, and two full-width mode buttons. The on/off flag
 * and the mode are both read from FlashPreferences as flows, and button clicks write new values
 * back through it. The screen therefore changes only after the store re-emits, never directly from
 * a click. A LaunchedEffect keyed on both values passes them, with a remembered Job holder, to
 * toggleFlashlight.
 */
@file:JvmName("HomeScreen")

package app.flashlight.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import prefs.FlashPreferences
import strings.ObfuscatedStrings

/**
 * onClick is called only by the image button in the header row; every other control writes to
 * FlashPreferences itself.
 */
@Composable
fun HomeContent(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
            .systemBarsPadding(),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The body is the CardLambdas.cardContent lambda object, so the header image is
            // defined outside this function.
            Button(
                onClick = { onClick() },
                content = CardLambdas.cardContent,
            )
            Text(
                text = ObfuscatedStrings.j("", ""),
                color = Color(0xFF333333),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp,
            )
        }

        Spacer(modifier = Modifier.height(44.dp))

        val context = LocalContext.current
        // The click handlers below launch their writes in this scope, which is tied to the
        // composition, so writes still pending are cancelled when the screen leaves it.
        val scope = rememberCoroutineScope()
        // filterNotNull drops emissions where no value is stored, so until a Boolean arrives the
        // toggle shows the initial false (off) colors.
        val isEnabled = FlashPreferences.read(context, FlashPreferences.ENABLED_KEY)
            .filterNotNull()
            .collectAsState(initial = false)

        // Round on/off toggle; ring and fill colors follow the stored state
        Button(
            onClick = {
                scope.launch {
                    // Writes the inverse of the value currently shown; the toggle's colors update
                    // only when the flow re-emits the stored value.
                    FlashPreferences.write(context, FlashPreferences.ENABLED_KEY, !isEnabled.value)
                }
            },
            modifier = Modifier
                .size(168.dp)
                .border(16.dp, Color(if (isEnabled.value) 0x803F5081 else 0x80F7CF64), CircleShape)
                .padding(16.dp)
                .align(Alignment.CenterHorizontally),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(if (isEnabled.value) 0xFF3F5081 else 0xFFF7CF64),
            ),
        ) {
            // The modifier order above sets the size: the 16dp border is drawn at the full 168dp,
            // then 16dp padding insets the button to a 136dp circle inside a half-transparent ring
            // (alpha 0x80) of the fill's hue. The State itself is passed, so the content reads
            // isEnabled on its own.
            FlashToggleContent(isEnabled)
        }

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = ObfuscatedStrings.j("", ""),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = Color(0xFF333333),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
        )

        Spacer(modifier = Modifier.height(30.dp))

        val adCategory = FlashPreferences.read(context, FlashPreferences.MODE_KEY)
            .filterNotNull()
            .collectAsState(initial = ObfuscatedStrings.j("", ""))

        // derivedStateOf inside remember gives a Boolean state that changes only when the
        // comparison result flips, not on every emission of adCategory.
        val isFirstSelected = remember {
            derivedStateOf { adCategory.value == FlashPreferences.FIRST_MODE }
        }
        Button(
            onClick = {
                scope.launch {
                    // Writes FIRST_MODE even when it is already selected; the fill becomes
                    // 0xFF3F5081 once the flow re-emits it and stays white otherwise.
                    FlashPreferences.write(context, FlashPreferences.MODE_KEY, FlashPreferences.FIRST_MODE)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isFirstSelected.value) Color(0xFF3F5081) else Color.White,
            ),
            contentPadding = PaddingValues(vertical = 24.dp),
        ) {
            TorchStatusLabel(isFirstSelected)
        }

        Spacer(modifier = Modifier.height(10.dp))

        val isSecondSelected = remember {
            derivedStateOf { adCategory.value == FlashPreferences.SECOND_MODE }
        }
        Button(
            onClick = {
                scope.launch {
                    // Both mode buttons write the same MODE_KEY, so choosing one deselects the
                    // other once the new value is read back.
                    FlashPreferences.write(context, FlashPreferences.MODE_KEY, FlashPreferences.SECOND_MODE)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isSecondSelected.value) Color(0xFF3F5081) else Color.White,
            ),
            contentPadding = PaddingValues(vertical = 24.dp),
        ) {
            TorchStatusLabelSmall(isSecondSelected)
        }

        // remember keeps this holder across recompositions and effect restarts; it starts as null,
        // with no Job stored.
        val blinkJobState = remember { mutableStateOf<Job?>(null) }

        // Re-applies the flash whenever the on/off state or the selected mode changes
        LaunchedEffect(isEnabled.value, adCategory.value) {
            // When either key changes, Compose cancels the previous effect coroutine and runs this
            // call again with the new values; the same holder is passed for both Job parameters.
            toggleFlashlight(context, scope, blinkJobState, blinkJobState, isEnabled, adCategory)
        }
    }
}
