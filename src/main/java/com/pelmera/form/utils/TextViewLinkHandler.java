package com.pelmera.form.utils;

import android.text.method.LinkMovementMethod;

/**
 * Movement method that makes the links of a field title clickable.
 */
public class TextViewLinkHandler extends LinkMovementMethod {
}
