package firebase

import android.content.Context
import com.google.firebase.FirebaseApp

object FirebaseCore {
    fun initialize(context: Context) = FirebaseApp.initializeApp(context)

    fun getDefault() = FirebaseApp.getInstance()
}
