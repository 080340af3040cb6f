package com.dralanor.coffeeshop.auth;

public final class R {
    private R() {
    }

    public static final class string
    {
        public static final int fingerprint_keystore_keyname = 2131820881;

        private string() {}
    }
}
