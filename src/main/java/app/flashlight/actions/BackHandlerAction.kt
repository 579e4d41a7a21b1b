package app.flashlight.actions

/** The tool list's back: kind 2 of the shared callback finishes the activity. */
typealias BackHandlerAction = app.flashlight.screen.DispatchAction
