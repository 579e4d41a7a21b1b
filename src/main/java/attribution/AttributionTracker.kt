package attribution

import android.content.Context
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import token.TokenStore

// Keeps the tracker token of the install's attribution whenever it changes
class AttributionTracker(val context: Context) : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        attribution?.trackerToken?.let(TokenStore::put)
    }
}
