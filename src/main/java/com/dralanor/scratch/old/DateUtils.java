/*
 * Shifts and compares java.util.Date values by doing arithmetic on their epoch-millisecond counts,
 * and converts between time units with constants that each build on the smaller unit.
 */
package com.dralanor.scratch.old;

import java.util.Date;

public class DateUtils {
  public static final int SECONDS_PER_MINUTE = 60;
  public static final int MINUTES_PER_HOUR = 60;
  public static final int MS_PER_SECOND = 1000;
  public static final int MS_PER_MINUTE = SECONDS_PER_MINUTE * MS_PER_SECOND;
  public static final int MINUTES_PER_DAY = 24 * MINUTES_PER_HOUR;
  public static final int HOURS_PER_DAY = 24;
  public static final long MS_PER_DAY = HOURS_PER_DAY * MINUTES_PER_HOUR * SECONDS_PER_MINUTE * MS_PER_SECOND;
  public static final int MS_PER_HOUR = MINUTES_PER_HOUR * MS_PER_MINUTE;

  public static Date addHours(Date date, long hours) {
    long currentTime = date.getTime();
    // Because hours is a long, the product is computed in long, so 2 hours adds 2 * 3,600,000 =
    // 7,200,000 ms.
    return new Date(currentTime + hours * MS_PER_HOUR);
  }

  public static Date addMinutes(Date date, long minutes) {
    long currentTime = date.getTime();
    return new Date(currentTime + minutes * MS_PER_MINUTE);
  }

  public static int msToMinutes(long ms) {
    // Integer division truncates toward zero, so 119,999 ms gives 1 and -90,000 ms gives -1.
    return (int) (ms / (MS_PER_MINUTE));
  }

  public static long compareDateMs(Date action1, Date action2) {
    // The result is positive when action1 is later, negative when it is earlier and zero when they
    // are equal.
    return action1.getTime() - action2.getTime();
  }

  public static long minutesToMs(long minutes) {
    return minutes * MS_PER_MINUTE;
  }

  public static long secondsToMs(long seconds) {
    return seconds * MS_PER_SECOND;
  }
}
