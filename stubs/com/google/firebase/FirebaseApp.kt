// Stand-in for Firebase's app (com.google.firebase.FirebaseApp): the real one needs the project's
// Firebase configuration resources, which this app does not have. Holds the default app of the process.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var default: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            default ?: FirebaseApp(context.applicationContext).also { default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = synchronized(this) {
            checkNotNull(default) { "No default app: initializeApp has not run" }
        }
    }
}
