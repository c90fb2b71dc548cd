/*
 * Value type wrapping an integer icon type; equality, hashing and text form all depend on that
 * integer alone.
 */
package app.prefs

/**
 * Pointer icon identified by a platform icon type.
 */
class PointerIcon(val type: Int) : PointerIconKind {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || PointerIcon::class.java != other::class.java) return false

        other as PointerIcon

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // The type itself is the hash, which stays consistent with equals comparing only type.
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
