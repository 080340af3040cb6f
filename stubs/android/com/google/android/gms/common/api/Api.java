// Stand-in for Google Play services (not on this device): see stubs/README.md.
package com.google.android.gms.common.api;

/** Names an API that a client is built with. */
public final class Api {
}
