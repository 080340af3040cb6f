/*
 * Implements SCRATCHBase64Utils by handing each decode and encode call straight to the Base64
 * class of the gohttp library.
 */
package com.pelmera.mapharmacie.utils;

import androidx.annotation.Nullable;

import com.dralanor.gohttp.Base64;
import com.dralanor.scratch.core.SCRATCHBase64Utils;

public class Base64UtilsImpl implements SCRATCHBase64Utils {
    @Nullable
    @Override
    public byte[] decode(@Nullable String s) {
        return Base64.decode(s);
    }

    @Nullable
    @Override
    public String encode(@Nullable byte[] bytes) {
        return Base64.encode(bytes);
    }
}
