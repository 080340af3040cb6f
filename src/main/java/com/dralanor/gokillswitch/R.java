package com.dralanor.gokillswitch;

public final class R {
    private R() {}

    public static final class string {
        public static final int config_killswitch_base_url = 0x7f110108;

        private string() {}
    }
}
