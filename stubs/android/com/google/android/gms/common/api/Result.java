// Stand-in for Google Play services (not on this device): see stubs/README.md.
package com.google.android.gms.common.api;

public interface Result {
}
