/*
 * String helpers that treat null and empty alike through isNullOrEmpty, which the default,
 * first-non-empty and truncate helpers rely on.
 */
package com.dralanor.scratch.old;

import java.util.Collection;

public class StringUtils {

  public static boolean isNullOrEmpty(String string) {
    return (string == null || string.length() == 0);
  }

  public static String join(Collection<?> collection, String delimiter) {
    if (collection == null) {
      return null;
    }
    StringBuffer stringBuffer = new StringBuffer();
    int i = 0;
    for (Object object : collection) {
      // Every element except the first gets a delimiter first, including null elements, which add
      // no text themselves: [a, null, b] joined with "," gives "a,,b".
      if (i++ > 0) {
        stringBuffer.append(delimiter);
      }
      if (object != null) {
        stringBuffer.append(object.toString());
      }
    }
    return stringBuffer.toString();
  }

  public static String defaultString(String str) {
    return defaultString(str, "");
  }

  public static String defaultString(String str, String defaultStr) {
    return StringUtils.isNullOrEmpty(str) ? defaultStr : str;
  }

  public static String firstNonNullOrEmpty(String... stringsArray) {
    if (stringsArray == null) {
      return null;
    }
    for (String str : stringsArray) {
      if (!StringUtils.isNullOrEmpty(str)) {
        return str;
      }
    }
    return null;
  }

  public static String truncate(String str, int maxLength, String ellipsis) {
    if (ellipsis == null) {
      throw new IllegalArgumentException("ellipsis cannot be null");
    }
    int ellipsisLength = ellipsis.length();
    if (ellipsisLength > maxLength) {
      throw new IllegalArgumentException("ellipsis length cannot be larger than maxLength");
    }
    if (isNullOrEmpty(str)) {
      return str;
    }
    int strLength = str.length();
    if (maxLength >= 0 && strLength > maxLength) {
      // The result is exactly maxLength characters, ellipsis included: "abcdefgh" with 5 and "..."
      // gives "ab...".
      return str.substring(0, Math.min(strLength - ellipsisLength, maxLength - ellipsisLength)) + ellipsis;
    }
    return str;
  }

  public static int nthOccurrence(String str, char c, int n) {
    // n counts matches after the first, so n = 0 gives the first index and n = 1 the second: for
    // "a.b.c" and '.', that is 1 and 3.
    int pos = str.indexOf(c, 0);
    while (n-- > 0 && pos != -1) {
      pos = str.indexOf(c, pos + 1);
    }
    return pos;
  }
}
