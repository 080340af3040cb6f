package com.dralanor.scratch.old;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Iso8601 {
  public static final TimeZone ZULU = TimeZone.getTimeZone("Zulu");
  public static final String ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
  public static final String ISO_8601_FORMAT_WITHOUT_MILLIS = "yyyy-MM-dd'T'HH:mm:ssZ";

  /**
   * Transforms an ISO8601 format String to a Calendar.
   */
  public static Calendar toCalendar(String text, TimeZone tz) {
    return toCalendar(text, tz, ISO_8601_FORMAT_WITHOUT_MILLIS);
  }

  /**
   * Transforms an ISO8601 format String to a Calendar.
   */
  private static Calendar toCalendar(String text, TimeZone tz, String format) {
    // the fields take as many characters as the format produces (quotes and zone excluded)
    int i = charToIgnoreCount(format);
    // Format length minus quotes and the zone letter: 22 - 3 = 19 characters
    // ("yyyy-MM-ddTHH:mm:ss"); shorter text throws. A zone after them and any fraction ("Z",
    // "+hh:mm", "-hhmm") is the zone the fields are read in; without one, they are read in tz.
    String zone = text.substring(format.length()-i).replaceFirst("^\\.\\d+", "");
    if (!zone.isEmpty()) {
      tz = TimeZone.getTimeZone(zone.equals("Z") ? "GMT" : "GMT" + zone);
    }
    // The fraction is kept, padded so that parse reads three millisecond digits.
    text = text.substring(0, text.length() - zone.length());
    return parse((text.length() > 19 ? text + "00" : text) + "Z", tz);
  }

  /**
   * Parses a ISO8601 format String to a Calendar.
   */
  private static Calendar parse(String text, TimeZone tz) {
    int year = Integer.valueOf(text.substring(0, 4));
    int month = Integer.valueOf(text.substring(5, 7));
    month--; // months are zero based in the Calendar;
    int day = Integer.valueOf(text.substring(8, 10));
    int hour = Integer.valueOf(text.substring(11, 13));
    int minute = Integer.valueOf(text.substring(14, 16));
    int second = Integer.valueOf(text.substring(17, 19));
    Calendar calendar = Calendar.getInstance(tz);
    calendar.set(year, month, day, hour, minute, second);
    // Clears milliseconds left over from the current time in the Calendar.getInstance result.
    calendar.set(Calendar.MILLISECOND, 0);
    int ms = 0;
    // Length 20 is a bare "...ssZ"; anything longer is read as having three millisecond digits at
    // positions 20 to 22.
    boolean hasMs = text.length() > 20;
    if (hasMs) {
      String mstext = text.substring(20, 23);
      ms = Integer.valueOf(mstext);
    }
    calendar.set(Calendar.MILLISECOND, ms);
    return calendar;
  }

  private static int charToIgnoreCount(String format) {
    int count = 0;
    for (int i = 0; i < format.length(); i++) {
      // Counts quote characters and 'Z' pattern letters; each quoted 'T' adds two, so the default
      // format gives 3.
      if (format.charAt(i) == '\'' || format.charAt(i) == 'Z')
        count++;
    }
    return count;
  }

  /**
   * Transforms an ISO8601 format String into a Calendar with Zulu TimeZone.
   */
  public static Calendar toCalendar(String text) {
    return toCalendar(text, ZULU);
  }

  public static Calendar toCalendar(String text, String format) {
    return toCalendar(text, ZULU, format);
  }

  public static String toString(Date d) {
    if (d == null) {
      return null;
    }
    // Any four-digit signed offset, such as "+0000", is turned into "Z".
    return toString(d, ZULU).replaceAll("(-|\\+)[0-9]{4}", "Z");
  }
  
  /**
   * Transforms a Date to a String with ISO8601 format.
   */
  private static String toString(Date date, TimeZone tz) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    // The time zone is set after the instant, so fields are read in tz without shifting the
    // instant.
    c.setTimeZone(tz);

    StringBuffer result = new StringBuffer(24);
    result.append(c.get(Calendar.YEAR));
    result.append("-");
    appendNumber(result, 2, c.get(Calendar.MONTH) + 1);
    result.append("-");
    appendNumber(result, 2, c.get(Calendar.DAY_OF_MONTH));
    result.append("T");
    appendNumber(result, 2, c.get(Calendar.HOUR_OF_DAY));
    result.append(":");
    appendNumber(result, 2, c.get(Calendar.MINUTE));
    result.append(":");
    appendNumber(result, 2, c.get(Calendar.SECOND));
    result.append(".");
    appendNumber(result, 3, c.get(Calendar.MILLISECOND));
    result.append("Z");
    return result.toString();
  }

  private static void appendNumber(StringBuffer buffer, int length, int number) {
    String s = Integer.valueOf(number).toString();
    // Left-pads with zeros up to length; longer numbers are appended unchanged.
    for (int i = length - s.length(); i > 0; i--) {
      buffer.append("0");
    }
    buffer.append(s);
  }
}
