package app.identity

class CompareKey {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CompareKey) return false

        // The compared properties are null on both sides.
        if (null != null) return false

        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Always throws.
        throw NullPointerException()
    }
}
