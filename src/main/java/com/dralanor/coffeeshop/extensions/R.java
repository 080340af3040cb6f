package com.dralanor.coffeeshop.extensions;

public final class R {
  private R() {
  }

  public static final class dimen {
    public final static int navigation_bar_height_fallback = 2131165661;

    public final static int status_bar_height_fallback = 2131165735;

    private dimen() {
    }
  }
}
