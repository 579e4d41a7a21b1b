package app.data

import io.objectbox.BoxStore

// The app's store, built at start (RingApp)
object AppHelper {
    lateinit var boxStore: BoxStore
}
