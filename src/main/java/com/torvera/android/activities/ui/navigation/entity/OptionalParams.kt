/*
 * Wraps a navigation parameter that a screen may or may not accept as a Parcelable sealed type.
 * Unsupported carries no value, and each Supported variant holds one possibly null value of a
 * given kind: parcelable, list of parcelables, number, string or boolean. Each variant's
 * writeToParcel is paired with a CREATOR that reads the same fields back in the same order, so the
 * two must always change together. Callers read the payload through valueIfSupportedOrNull, and
 * the companion invoke builds the string variant.
 */
package com.torvera.android.activities.ui.navigation.entity

import android.os.Parcel
import android.os.Parcelable

sealed interface OptionalParams<out T> : Parcelable {

    /**
     * Unsupported yields null, so a null result can mean either an unsupported parameter or a
     * supported one holding null. The when covers every variant of the sealed type, and the
     * unchecked cast to T lets one getter serve them all. SupportedBoolean is declared over
     * Boolean, yet its value may still be null.
     */
    @Suppress("UNCHECKED_CAST")
    val valueIfSupportedOrNull: T?
        get() {
            return when (this) {
                is Unsupported -> null
                is SupportedParcelable -> value
                is SupportedNumber -> value
                is SupportedString -> value
                is SupportedBoolean -> value
                is SupportedParcelableList<*> -> value
            } as T?
        }

    /**
     * Carries no value. Its parcel form is one placeholder int, 1, which its CREATOR reads and
     * drops so that the read position matches what was written.
     */
    class Unsupported<T> : OptionalParams<T> {
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<Unsupported<*>> {
                override fun createFromParcel(source: Parcel): Unsupported<*> {
                    source.readInt()
                    // A fresh instance is returned because the type argument is not in the parcel.
                    // Unsupported<Nothing> fits any expected OptionalParams<T> because the
                    // interface is covariant.
                    return Unsupported<Nothing>()
                }

                override fun newArray(size: Int): Array<Unsupported<*>?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data class SupportedParcelable<T : Parcelable?>(val value: T) : OptionalParams<T> {
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<SupportedParcelable<*>> {
                override fun createFromParcel(source: Parcel): SupportedParcelable<*> {
                    // The stored class is resolved with this class's loader, and a null written by
                    // writeParcelable reads back as null.
                    val value = source.readParcelable<Parcelable>(SupportedParcelable::class.java.classLoader)
                    return SupportedParcelable(value)
                }

                override fun newArray(size: Int): Array<SupportedParcelable<*>?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(value, flags)
        }
    }

    data class SupportedParcelableList<out E : Parcelable?>(val value: List<E>) : OptionalParams<List<E>> {
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<SupportedParcelableList<*>> {
                override fun createFromParcel(source: Parcel): SupportedParcelableList<*> {
                    // The format is the element count followed by each element, matching
                    // writeToParcel below. For example, a two-item list is written as 2 and then
                    // two parcelables, and is read back by looping twice.
                    val listSize = source.readInt()
                    var i = 0
                    val value = mutableListOf<Parcelable?>()
                    while (i != listSize) {
                        val element = source.readParcelable<Parcelable>(SupportedParcelableList::class.java.classLoader)
                        value.add(element)
                        ++i
                    }
                    return SupportedParcelableList(value)
                }

                override fun newArray(size: Int): Array<SupportedParcelableList<*>?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(value.size)
            for (i in value) {
                dest.writeParcelable(i, flags)
            }
        }
    }

    data class SupportedNumber<T : Number?>(val value: T) : OptionalParams<T> {
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<SupportedNumber<*>> {
                override fun createFromParcel(source: Parcel): SupportedNumber<*> {
                    // The value was stored with writeSerializable, so it comes back as the same
                    // boxed Number subclass; for example, an Int stays an Int.
                    val value = source.readSerializable() as Number?
                    return SupportedNumber(value)
                }

                override fun newArray(size: Int): Array<SupportedNumber<*>?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(value)
        }
    }

    data class SupportedString<T : String?>(val value: T) : OptionalParams<T> {
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<SupportedString<*>> {
                override fun createFromParcel(source: Parcel): SupportedString<*> {
                    val value = source.readString()
                    return SupportedString(value)
                }

                override fun newArray(size: Int): Array<SupportedString<*>?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }
    }

    data class SupportedBoolean(val value: Boolean?) : OptionalParams<Boolean> {
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<SupportedBoolean> {
                // Reads one int as a null flag; only when that flag is non-zero is a second int
                // read as the boolean itself.
                override fun createFromParcel(source: Parcel): SupportedBoolean {
                    val isNotNull = source.readInt()
                    val value = if (isNotNull == 0) {
                        null
                    } else {
                        val isTrue = source.readInt()
                        isTrue != 0
                    }
                    return SupportedBoolean(value)
                }

                override fun newArray(size: Int): Array<SupportedBoolean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // isNotNull holds the value itself, not a flag. For a non-null value, 1 is written
            // first and then 1 for true or 0 for false, while null writes a single 0. So true
            // writes 1,1, false writes 1,0 and null writes 0, which the CREATOR decodes back.
            val isNotNull = value?.also {
                dest.writeInt(1)
            }
            dest.writeInt(if (isNotNull == true) 1 else 0)
        }
    }

    companion object {
        @JvmName("valueOf")
        operator fun invoke(value: String?): OptionalParams<String?> {
            return SupportedString(value)
        }
    }

}
