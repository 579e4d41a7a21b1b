// Stand-ins for the TradPlus ad SDK's result types (com.tradplus.ads.base.bean): a failed ad's error
// and a shown ad's information.
package com.tradplus.ads.base.bean

class TPAdError(val errorCode: Int, val errorMsg: String) {
    companion object {
        const val NO_FILL = 3
    }
}

class TPAdInfo
