/*
 * Hands out shared date formatters keyed by pattern. freeze returns one FreezeDateFormat per
 * template, and that object forwards each call to a SimpleDateFormat that is created lazily for
 * the calling thread with Locale.JAPAN. SimpleDateFormat keeps mutable state while it parses and
 * formats, so giving each thread its own instance lets one cached formatter be used from many
 * threads. Setters such as setTimeZone or setLenient change only the calling thread's instance,
 * and other threads keep the template's defaults.
 */
package com.torvera.android.activities.tools;

import android.util.Pair;

import java.text.AttributedCharacterIterator;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import timber.log.Timber;

public class DateFormatCentral {
  // Delegates every call to a SimpleDateFormat held per thread.
  public static class FreezeDateFormat extends SimpleDateFormat {
    /**
     * initialValue runs on the first get() in each thread, so the first call on a new thread
     * builds a fresh SimpleDateFormat from the template.
     */
    ThreadLocal<SimpleDateFormat> format;

    /**
     * Private, so instances come only from freeze and are shared through its cache.
     */
    private FreezeDateFormat(final String template) {
      format = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
          return new SimpleDateFormat(template, Locale.JAPAN);
        }
      };
    }

    @Override
    public void applyLocalizedPattern(String template) {
      format.get().applyLocalizedPattern(template);
    }

    @Override
    public void applyPattern(String template) {
      format.get().applyPattern(template);
    }

    @Override
    public Object clone() {
      // Returns a copy of this thread's SimpleDateFormat, not a FreezeDateFormat, so the copy is
      // no longer split per thread.
      return format.get().clone();
    }

    @Override
    public boolean equals(Object object) {
      return format.get().equals(object);
    }

    @Override
    public StringBuffer format(Date date, StringBuffer buffer, FieldPosition position) {
      return format.get().format(date, buffer, position);
    }

    @Override
    public AttributedCharacterIterator formatToCharacterIterator(Object object) {
      return format.get().formatToCharacterIterator(object);
    }

    @Override
    public Date get2DigitYearStart() {
      return format.get().get2DigitYearStart();
    }

    @Override
    public Calendar getCalendar() {
      return format.get().getCalendar();
    }

    @Override
    public DateFormatSymbols getDateFormatSymbols() {
      return format.get().getDateFormatSymbols();
    }

    @Override
    public NumberFormat getNumberFormat() {
      return format.get().getNumberFormat();
    }

    @Override
    public TimeZone getTimeZone() {
      return format.get().getTimeZone();
    }

    @Override
    public int hashCode() {
      return format.get().hashCode();
    }

    @Override
    public boolean isLenient() {
      return format.get().isLenient();
    }

    /**
     * Unlike SimpleDateFormat.parse, this overload declares no ParseException. An unparseable
     * string, for example "abc" against "yyyy-MM-dd", is logged and gives null, so callers must
     * check for null.
     */
    @Override
    public Date parse(String string) {
      try {
        return format.get().parse(string);
      }
      catch (ParseException e) {
        Timber.e(e);
        return null;
      }

    }

    @Override
    public Date parse(String string, ParsePosition position) {
      return format.get().parse(string, position);
    }

    @Override
    public Object parseObject(String string) throws ParseException {
      // Passed through unchanged, so this method still throws ParseException, unlike
      // parse(String).
      return format.get().parseObject(string);
    }

    @Override
    public Object parseObject(String string, ParsePosition position) {
      return format.get().parseObject(string, position);
    }

    @Override
    public void set2DigitYearStart(Date date) {
      format.get().set2DigitYearStart(date);
    }

    @Override
    public void setCalendar(Calendar cal) {
      format.get().setCalendar(cal);
    }

    @Override
    public void setDateFormatSymbols(DateFormatSymbols symbols) {
      format.get().setDateFormatSymbols(symbols);
    }

    @Override
    public void setLenient(boolean lenient) {
      format.get().setLenient(lenient);
    }

    @Override
    public void setNumberFormat(NumberFormat format) {
      // this.format is needed because the parameter named format hides the field.
      this.format.get().setNumberFormat(format);
    }

    @Override
    public void setTimeZone(TimeZone zone) {
      format.get().setTimeZone(zone);
    }

    @Override
    public String toLocalizedPattern() {
      return format.get().toLocalizedPattern();
    }

    @Override
    public String toPattern() {
      return format.get().toPattern();
    }
  }

  private static Map<String, FreezeDateFormat> TEMPLATE_CACHE = new HashMap<>();
  private static Map<Pair<String, DateFormatSymbols>, FreezeDateFormat> TEMPLATE_SYMBOLS_CACHE = new HashMap<>();
  private static Map<Pair<String, Locale>, FreezeDateFormat> TEMPLATE_LOCALE_CACHE = new HashMap<>();
  private static Map<Pair<String, TimeZone>, FreezeDateFormat> TEMPLATE_TIMEZONE_CACHE = new HashMap<>();

  /**
   * synchronized because HashMap is not thread-safe. The lock makes the check-then-put atomic, so
   * concurrent callers with the same template get the same instance. Entries are never removed, so
   * each distinct template stays cached for the life of the process.
   */
  public static synchronized FreezeDateFormat freeze(String template) {
    FreezeDateFormat format = TEMPLATE_CACHE.get(template);
    if (format == null) {
      format = new FreezeDateFormat(template);
      TEMPLATE_CACHE.put(template, format);
    }
    return format;
  }
}
