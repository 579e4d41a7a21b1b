package app.ads

import com.quarolor.find.phone.tool.utils.RingApp

// The app with its ad SDK app id (value) and its attribution app token
class AppInfo(val app: RingApp, val value: String, val adjustAppToken: String)
