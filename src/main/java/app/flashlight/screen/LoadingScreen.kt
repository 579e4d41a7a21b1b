package app.flashlight.screen

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.device.AdHelper
import com.quarolor.find.phone.tool.R

// Waits for the ad network, then goes on by the interstitial or, without one, by the fallback
@Composable
fun LoadingScreen(onContactClick: () -> Unit, onPrivacyClick: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onContactClick() else onPrivacyClick()
    }
    LaunchedEffect(Unit) {
        LifecycleObserverInitializer(onContactClick, onPrivacyClick, scope, lifecycleOwner, launcher)()
    }
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFFF6F6F6)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(R.mipmap.logo), contentDescription = null, modifier = Modifier.size(96.dp))
        Spacer(modifier = Modifier.height(30.dp))
        CircularProgressIndicator(color = Color(0xFF3F5081))
        Spacer(modifier = Modifier.height(30.dp))
        Button(onClick = { AdHelper.showInterstitial(context as Activity) }, content = LoadingLambdas.loadingLambda)
    }
}
