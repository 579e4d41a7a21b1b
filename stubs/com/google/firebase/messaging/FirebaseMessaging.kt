// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): keeps the
// auto-init setting in the app's messaging preferences, as the real one does. No messaging service
// can be reached here.
package com.google.firebase.messaging

import com.google.firebase.FirebaseApp

class FirebaseMessaging private constructor(private val app: FirebaseApp) {
    private val preferences
        get() = app.applicationContext.getSharedPreferences("com.google.firebase.messaging", 0)

    var isAutoInitEnabled: Boolean
        get() = preferences.getBoolean("auto_init", true)
        set(value) {
            preferences.edit().putBoolean("auto_init", value).apply()
        }

    companion object {
        private val instances = HashMap<FirebaseApp, FirebaseMessaging>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseMessaging = synchronized(instances) {
            instances.getOrPut(app) { FirebaseMessaging(app) }
        }
    }
}
