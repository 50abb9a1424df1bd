/*
 * Extends a base TextParser so that each printed value is followed by a literal suffix. The
 * constructor precomputes every base value with the suffix appended; deduplicating through a
 * HashSet means the original order is not kept. printTo writes the base output and then the
 * suffix, and getMaxFieldLength adds the suffix length to the base limit. The parse methods run
 * the base parser first and then the suffix, starting from the position the base reached.
 */
package unnamed;

import java.util.HashSet;

public final class SuffixedTextFormatter extends TextParser {
    public final TextParser base;
    public final LiteralText suffix;
    public final String[] suffixedValues;

    public SuffixedTextFormatter(TextParser textParser, LiteralText literalText) {
        this.base = textParser;
        this.suffix = literalText;
        HashSet hashSet = new HashSet();
        for (String str : textParser.getValues()) {
            hashSet.add(str + this.suffix.text);
        }
        // The array is built once here, and getValues hands out clones of it.
        String[] strArr = (String[]) hashSet.toArray(new String[hashSet.size()]);
        this.suffixedValues = strArr;
    }

    @Override // unnamed.TextParser
    public final int getMaxFieldLength(int i) {
        // For example, a base limit of 4 with a 2-character suffix gives 6.
        return this.suffix.text.length() + this.base.getMaxFieldLength(i);
    }

    @Override // unnamed.TextParser
    public final String[] getValues() {
        // Returns a clone so callers cannot change the precomputed array.
        return (String[]) this.suffixedValues.clone();
    }

    @Override // unnamed.TextParser
    public final int parseInto(int i, String text) {
        TextParser textParser = this.base;
        int position = textParser.parseInto(i, text);
        if (position >= 0 && (position = this.suffix.parseInto(position, text)) >= 0 && matchesAt(parseInto(position, text) - position, text, i)) {
            return ~i;
        }
        return position;
    }

    @Override // unnamed.TextParser
    public final int parseLenient(int i, String text) {
        TextParser textParser = this.base;
        int position = textParser.parseLenient(i, text);
        // When the base parser fails, the lenient parse returns ~i at once without trying the
        // suffix.
        if (position >= 0) {
            int baseEnd = textParser.parseInto(position, text);
            int suffixEnd = this.suffix.parseLenient(baseEnd, text);
            if (suffixEnd >= 0 && matchesAt(this.suffix.parseInto(suffixEnd, text) - position, text, i)) {
                return ~i;
            }
            if (position > 0) {
                return position;
            }
            return suffixEnd;
        }
        return ~i;
    }

    @Override // unnamed.TextParser
    public final void printTo(StringBuffer buffer, int i) {
        // The base output comes first and the suffix text is appended right after it, with no
        // separator.
        this.base.printTo(buffer, i);
        buffer.append(this.suffix.text);
    }
}
