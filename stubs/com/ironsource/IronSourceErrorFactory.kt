// Stand-in for the IronSource mediation SDK's internal error builder: makes the IronSourceError
// (stand-in) of a failed load or of a given message.
package com.ironsource

import com.ironsource.mediationsdk.logger.IronSourceError

internal object IronSourceErrorFactory {
    private const val LOAD_FAILED = 1
    private const val INTERNAL_ERROR = 2

    fun loadError() = IronSourceError(LOAD_FAILED, "Load failed")

    fun createError(message: String) = IronSourceError(INTERNAL_ERROR, message)
}
