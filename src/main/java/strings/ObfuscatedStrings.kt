package strings

/** Hidden-text accessor: it decodes nothing and gives back the text it is given. */
object ObfuscatedStrings {
    @JvmStatic
    fun decode(first: String, second: String): String = first + second

    @JvmStatic
    fun j(first: String, second: String): String = decode(first, second)

    @JvmStatic
    fun join(first: String, second: String): String = decode(first, second)
}
