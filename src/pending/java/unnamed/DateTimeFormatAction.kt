/*
 * Supplies small function objects, picked by a byte kind, that mostly add one step to a
 * kotlinx-datetime format builder. Kind 28 builds a full textual date-time format out of the other
 * kinds and out of FormatValueConverter steps. Each step is wrapped in alternativeParsing or
 * optional, so formatting writes the primary pieces while parsing also accepts the listed
 * alternatives. A few kinds have nothing to do with formatting and return a packed spec, a
 * transition pair or a type name.
 */
package unnamed

import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

/**
 * Instances are cast to this receiver type. A receiver lambda is a one-argument function whose
 * argument is the receiver, so the builder reaches invoke with itself as p1.
 */
private typealias ComponentsFormat = DateTimeFormatBuilder.WithDateTimeComponents.() -> Unit

/**
 * Groups several small actions selected by [kind]; most of them are steps of a
 * date-time format built with the kotlinx-datetime format builder.
 */
@Suppress("UNCHECKED_CAST")
class DateTimeFormatAction(val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Each branch first casts p1 to the type it expects, so a wrong argument fails with
     * ClassCastException. Any kind above 28 only casts and returns Unit, which makes it an empty
     * format step.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The cast is the only check on the argument; the result is always built from the default
        // spec.
        0.toByte() -> {
            p1 as SpecScope
            PackedSpec(SpecPacking.pack(SpecScope.DEFAULT_SPEC))
        }
        1.toByte() -> {
            p1 as TransitionScope
            TransitionPairs.combine(
                Transitions.enterDefault(null, 3),
                Transitions.exitDefault(null, 3)
            )
        }
        2.toByte() -> {
            val source = p1 as NamedSource
            TypeNames.of(source.javaClass).name()
        }
        3.toByte() -> {
            p1 as String
            Unit
        }
        // Kinds 4 to 16 pass the offset builder to library functions and return their results
        // unchanged.
        4.toByte() -> kotlinx.datetime.format.b(p1 as DateTimeFormatBuilder.WithUtcOffset)
        5.toByte() -> kotlinx.datetime.format.l(p1 as DateTimeFormatBuilder.WithUtcOffset)
        6.toByte() -> kotlinx.datetime.format.m(p1 as DateTimeFormatBuilder.WithUtcOffset)
        7.toByte() -> kotlinx.datetime.format.r(p1 as DateTimeFormatBuilder.WithUtcOffset)
        8.toByte() -> kotlinx.datetime.format.e(p1 as DateTimeFormatBuilder.WithUtcOffset)
        9.toByte() -> kotlinx.datetime.format.h(p1 as DateTimeFormatBuilder.WithUtcOffset)
        10.toByte() -> kotlinx.datetime.format.c(p1 as DateTimeFormatBuilder.WithUtcOffset)
        11.toByte() -> kotlinx.datetime.format.q(p1 as DateTimeFormatBuilder.WithUtcOffset)
        12.toByte() -> kotlinx.datetime.format.o(p1 as DateTimeFormatBuilder.WithUtcOffset)
        13.toByte() -> kotlinx.datetime.format.i(p1 as DateTimeFormatBuilder.WithUtcOffset)
        14.toByte() -> kotlinx.datetime.format.d(p1 as DateTimeFormatBuilder.WithUtcOffset)
        15.toByte() -> kotlinx.datetime.format.u(p1 as DateTimeFormatBuilder.WithUtcOffset)
        16.toByte() -> kotlinx.datetime.format.a(p1 as DateTimeFormatBuilder.WithUtcOffset)
        17.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).offset(UtcOffset.Formats.FOUR_DIGITS)
        18.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).char('-')
        19.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).char(' ')
        20.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).monthNumber()
        21.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).monthName(MonthNames.ENGLISH_ABBREVIATED)
        22.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).char('-')
        23.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).char(' ')
        24.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).yearTwoDigits(1970)
        25.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).year()
        26.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).char(',')
        27.toByte() -> (p1 as DateTimeFormatBuilder.WithDateTimeComponents).chars(", ")
        28.toByte() -> {
            val components = p1 as DateTimeFormatBuilder.WithDateTimeComponents
            // Weekday block: formatting writes the abbreviated weekday and a comma through
            // FormatValueConverter kind 4. The alternative, kind 29, adds nothing, so parsing also
            // accepts text with no weekday.
            components.alternativeParsing(
                DateTimeFormatAction(29.toByte()) as ComponentsFormat,
                primaryFormat = FormatValueConverter(4.toByte()) as ComponentsFormat
            )
            // The day is not padded, so the third day of a month is written as 3, not 03.
            components.day(Padding.NONE)
            // Formatting writes a space here, and parsing also accepts a hyphen; the same pattern
            // follows the month.
            components.alternativeParsing(
                DateTimeFormatAction(18.toByte()) as ComponentsFormat,
                primaryFormat = DateTimeFormatAction(19.toByte()) as ComponentsFormat
            )
            // The month is written as an English abbreviated name, and parsing also accepts the
            // month number.
            components.alternativeParsing(
                DateTimeFormatAction(20.toByte()) as ComponentsFormat,
                primaryFormat = DateTimeFormatAction(21.toByte()) as ComponentsFormat
            )
            components.alternativeParsing(
                DateTimeFormatAction(22.toByte()) as ComponentsFormat,
                primaryFormat = DateTimeFormatAction(23.toByte()) as ComponentsFormat
            )
            // Formatting writes the full year. Parsing also takes two digits with base 1970, so 69
            // reads as 2069 and 70 as 1970.
            components.alternativeParsing(
                DateTimeFormatAction(24.toByte()) as ComponentsFormat,
                primaryFormat = DateTimeFormatAction(25.toByte()) as ComponentsFormat
            )
            components.char(' ')
            // hour and minute use the builder's default zero padding, which gives two digits each,
            // such as 09:05.
            components.hour()
            components.char(':')
            components.minute()
            // When seconds are zero, the ":ss" block is omitted. Input without the seconds
            // block parses with seconds set to zero.
            components.optional(
                "",
                FormatValueConverter(0.toByte()) as ComponentsFormat
            )
            components.chars(" ")
            // Zone: formatting writes GMT for a zero offset and a four-digit offset such as +0130
            // otherwise (FormatValueConverter kind 3). Parsing also accepts UT and Z.
            components.alternativeParsing(
                FormatValueConverter(1.toByte()) as ComponentsFormat,
                FormatValueConverter(2.toByte()) as ComponentsFormat,
                primaryFormat = FormatValueConverter(3.toByte()) as ComponentsFormat
            )
            Unit
        }
        else -> {
            p1 as DateTimeFormatBuilder.WithDateTimeComponents
            Unit
        }
    }
}
