/*
 * Abstract base for parsing and printing a single field value as text. Subclasses supply parsing,
 * printing and the value list, and matchesAt tests the text against the cached valueTexts.
 */
package unnamed;

public abstract class TextParser {
   public volatile String[] valueTexts;

   public abstract int getMaxFieldLength(int value);

   public abstract String[] getValues();

   public abstract int parseInto(int position, String text);

   public abstract int parseLenient(int position, String text);

   public abstract void printTo(StringBuffer buffer, int value);

   // Shorter candidates match case-insensitively, candidates of exactly the current length match exactly.
   public final boolean matchesAt(int current, String text, int index) {
      // A null valueTexts gives false. Candidates longer than current compare ignoring case,
      // candidates equal in length compare exactly, and shorter ones never match; regionMatches is
      // also false when the region runs past the text.
      if (this.valueTexts != null) {
         String[] texts = this.valueTexts;
         for (String value : texts) {
            int length = value.length();
            if (current < length && text.regionMatches(true, index, value, 0, length)) {
               return true;
            }

            if (current == length && text.regionMatches(false, index, value, 0, length)) {
               return true;
            }
         }
      }

      return false;
   }
}
