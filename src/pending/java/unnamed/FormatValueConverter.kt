/*
 * Maps a byte kind to one small conversion or builder step. Kinds 0 to 4 are date-time format
 * pieces used by DateTimeFormatAction kind 28. Most of the other kinds convert value types to and
 * from Vector1, Vector2 or Vector4. Packed types keep the first coordinate in the high 32 bits of
 * a Long and the second in the low 32 bits, either as float bits or as rounded Ints, and each
 * unpack kind reads the halves its matching pack kind writes. Kind 24 builds an IntLongMap from a
 * flat list.
 */
package unnamed

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.DayOfWeekNames
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

/**
 * Both aliases let instances of the action classes stand in for builder blocks, with the receiver
 * arriving as p1.
 */
private typealias ComponentsStep = DateTimeFormatBuilder.WithDateTimeComponents.() -> Unit
private typealias DateStep = DateTimeFormatBuilder.WithDate.() -> Unit

/**
 * Groups several small actions selected by [kind]: date-time format steps and
 * conversions between value types and their vector representations.
 */
@Suppress("UNCHECKED_CAST")
class FormatValueConverter(val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // This is the seconds block that DateTimeFormatAction kind 28 wraps in an optional.
        0.toByte() -> {
            val components = p1 as DateTimeFormatBuilder.WithDateTimeComponents
            components.char(':')
            components.second()
            Unit
        }
        1.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).chars("UT")
        2.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).chars("Z")
        // Writes GMT in place of the offset when the offset is zero, and a +hhmm offset otherwise.
        // Parsing GMT yields a zero offset.
        3.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).optional(
            "GMT",
            DateTimeFormatAction(17.toByte()) as ComponentsStep
        )
        4.toByte() -> {
            // The components builder is used through its WithDate view, so the steps below are
            // cast to DateStep.
            val date: DateTimeFormatBuilder.WithDate = p1 as DateTimeFormatBuilder.WithDateTimeComponents
            date.dayOfWeek(DayOfWeekNames.ENGLISH_ABBREVIATED)
            // Formatting writes a comma and a space after the weekday; parsing also accepts a bare
            // comma.
            date.alternativeParsing(
                DateTimeFormatAction(26.toByte()) as DateStep,
                primaryFormat = DateTimeFormatAction(27.toByte()) as DateStep
            )
            Unit
        }
        5.toByte() -> {
            p1 as RenderTarget
            Unit
        }
        6.toByte() -> Vector1(p1 as Float)
        7.toByte() -> Vector1((p1 as Int).toFloat())
        // toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
        8.toByte() -> (p1 as Vector1).value.toInt()
        9.toByte() -> Vector1((p1 as Distance).value)
        10.toByte() -> Distance((p1 as Vector1).value)
        11.toByte() -> {
            val packed = (p1 as PackedOffset).packed
            Vector2(
                Float.fromBits((packed shr 32).toInt()),
                Float.fromBits((packed and 0xffffffffL).toInt())
            )
        }
        // x goes into the high 32 bits. y's raw bits are masked because toLong sign-extends: -1f
        // is 0xBF800000, which would otherwise become 0xFFFFFFFFBF800000 and overwrite x's bits in
        // the or.
        12.toByte() -> {
            val vector = p1 as Vector2
            val high = vector.x.toRawBits().toLong()
            val packed = (vector.y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
            PackedOffset(packed)
        }
        13.toByte() -> {
            val packed = (p1 as PackedSize).packed
            Vector2(
                Float.fromBits((packed shr 32).toInt()),
                Float.fromBits((packed and 0xffffffffL).toInt())
            )
        }
        14.toByte() -> {
            val vector = p1 as Vector2
            val high = vector.x.toRawBits().toLong()
            val packed = (vector.y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
            PackedSize(packed)
        }
        15.toByte() -> {
            val packed = (p1 as PackedPoint).packed
            Vector2(
                Float.fromBits((packed shr 32).toInt()),
                Float.fromBits((packed and 0xffffffffL).toInt())
            )
        }
        16.toByte() -> {
            val vector = p1 as Vector2
            val high = vector.x.toRawBits().toLong()
            val packed = (vector.y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
            PackedPoint(packed)
        }
        // Both halves are read as signed Ints, so a low half of 0xFFFFFFFF yields y = -1.
        17.toByte() -> {
            val packed = (p1 as PackedIntPoint).packed
            Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
        18.toByte() -> {
            val vector = p1 as Vector2
            // Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2. The results are
            // then packed the same way as kind 12.
            val round = Math.round(vector.x)
            val packed = (Math.round(vector.y).toLong() and 0xffffffffL) or (round.toLong() shl 32)
            PackedIntPoint(packed)
        }
        19.toByte() -> {
            val packed = (p1 as PackedIntSize).packed
            Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
        20.toByte() -> {
            val vector = p1 as Vector2
            // Negative components are clamped to zero
            val round = Math.round(vector.x)
            // For example, (-3.2, 4.6) packs as width 0 and height 5.
            val width = if (round < 0) 0 else round
            val round1 = Math.round(vector.y)
            val height = if (round1 >= 0) round1 else 0
            PackedIntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
        }
        21.toByte() -> {
            // The components keep left, top, right, bottom order, and kind 22 reads them back in
            // the same order.
            val box = p1 as Box
            Vector4(box.left, box.top, box.right, box.bottom)
        }
        22.toByte() -> {
            val vector = p1 as Vector4
            Box(vector.v1, vector.v2, vector.v3, vector.v4)
        }
        23.toByte() -> (p1 as Vector1).value
        24.toByte() -> {
            // The list holds flat (key, value) pairs
            val list = p1 as List<*>
            val map = IntLongMap()
            // Each chunk is one pair, so [1, 10, 2, 20] yields 1 -> 10 and 2 -> 20. Any Number is
            // accepted, and toLong truncates values that are not whole numbers.
            val pairs = ListChunks.chunk(list, 2)
            val size = pairs.size
            var index = 0
            while (index < size) {
                val entry = pairs[index] as List<*>
                index++
                val key = (entry[0] as Number).toLong()
                val value = (entry[1] as Number).toLong()
                // toInt keeps only the low 32 bits of the key.
                map.put(key.toInt(), value)
            }
            map
        }
        25.toByte() -> {
            p1 as ContentScope
            Unit
        }
        26.toByte() -> {
            // Kinds 26 to 28 all apply the same mark to the receiver and return Unit.
            PropertyMarks.mark(p1 as PropertyReceiver)
            Unit
        }
        27.toByte() -> {
            PropertyMarks.mark(p1 as PropertyReceiver)
            Unit
        }
        28.toByte() -> {
            PropertyMarks.mark(p1 as PropertyReceiver)
            Unit
        }
        else -> {
            p1 as PropertyReceiver
            Unit
        }
    }
}
