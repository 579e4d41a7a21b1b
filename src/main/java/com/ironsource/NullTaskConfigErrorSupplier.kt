/*
 * Private singleton function object whose every call asks the factory for an error saying the load
 * task config is null.
 */
package com.ironsource

import com.ironsource.mediationsdk.logger.IronSourceError

private object NullTaskConfigErrorSupplier : () -> IronSourceError {
    override fun invoke() =
        IronSourceErrorFactory.createError("Load task config is null")
}
