/*
 * Private singleton function object that hands back whatever IronSourceErrorFactory.loadError()
 * returns on each call.
 */
package com.ironsource

import com.ironsource.mediationsdk.logger.IronSourceError

private object LoadErrorSupplier : () -> IronSourceError {
    override fun invoke() = IronSourceErrorFactory.loadError()
}
