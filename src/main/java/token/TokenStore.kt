package token

import com.tencent.mmkv.MMKV

// The install's attribution tracker token ("" until attribution tells it)
object TokenStore {
    fun get(): String = MMKV.defaultMMKV().decodeString("token", null) ?: ""

    @JvmStatic
    fun put(token: String) {
        MMKV.defaultMMKV().encode("token", token)
    }
}
