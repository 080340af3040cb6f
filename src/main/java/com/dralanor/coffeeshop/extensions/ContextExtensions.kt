/*
 * Context helpers for resources, permissions, screen sizes, the soft keyboard, theme attributes
 * and font scale. The bind functions defer the lookup with lazy, so they can be declared before a
 * context exists. The res functions read at once and fall back to a default when the context is
 * null.
 */
package com.dralanor.coffeeshop.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.annotation.BoolRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.dralanor.coffeeshop.util.permissions.PermissionHelper
import com.dralanor.coffeeshop.util.screen.DimenUtils

/**
 * The receiver is dereferenced only on the delegate's first access, so the context must be
 * non-null by then or the !! throws.
 */
fun Context?.bindDimen(@DimenRes id: Int) = lazy { this!!.resources.getDimensionPixelSize(id) }
fun Context?.bindInt(@IntegerRes id: Int) = lazy { this!!.resources.getInteger(id) }
fun Context?.bindBool(@BoolRes id: Int) = lazy { this!!.resources.getBoolean(id) }
fun Context?.bindString(@StringRes id: Int) = lazy { this!!.resources.getString(id) }
fun Context?.bindColor(@ColorRes id: Int) = lazy { ContextCompat.getColor(this!!, id) }
fun Context?.bindDrawable(@DrawableRes id: Int) = lazy { AppCompatResources.getDrawable(this!!, id) }

/**
 * A null context gives 0 here, and 0, empty string, 0, false or null in the functions below, so a
 * missing context looks like a real zero or empty value.
 */
fun Context?.resInt(@IntegerRes resId: Int): Int = this?.resources?.getInteger(resId) ?: 0

fun Context?.resDimen(@DimenRes resId: Int): Int = this?.resources?.getDimensionPixelSize(resId) ?: 0

fun Context?.resString(@StringRes resId: Int): String = this?.resources?.getString(resId) ?: ""

@ColorInt
fun Context?.resColor(@ColorRes resId: Int): Int = this?.let { ContextCompat.getColor(it, resId) } ?: 0

fun Context?.resBool(@BoolRes resId: Int): Boolean = this?.resources?.getBoolean(resId) ?: false

fun Context?.resDrawable(@DrawableRes resId: Int): Drawable? = this?.let { AppCompatResources.getDrawable(it, resId) }

/**
 * Unlike the res functions, these throw on a null receiver because of the !!.
 */
fun Context?.isPermissionGranted(permission: String) = PermissionHelper.isPermissionGranted(this!!, permission)
fun Context?.arePermissionsGranted(permissions: Array<String>) = PermissionHelper.arePermissionsGranted(this!!, permissions)

val Context.screenWidth: Int
    get() = DimenUtils.getScreenWidth(this)
val Context.screenHeight: Int
    get() = DimenUtils.getScreenHeight(this)

val Context.realScreenWidth: Int
    get() = DimenUtils.getRealScreenWidth(this)
val Context.realScreenHeight: Int
    get() = DimenUtils.getRealScreenHeight(this)

fun Context.showKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun Context.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Only an Activity supplies a window token here; any other context returns without hiding
    // anything.
    val token = (this as? Activity)?.window?.decorView?.windowToken ?: return
    imm.hideSoftInputFromWindow(token, 0)
}

fun Context.getThemeResId(resId: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs true the attribute is followed to its final resource; if the theme lacks
    // the attribute, resourceId keeps its default of 0.
    theme.resolveAttribute(resId, typedValue, true)
    return typedValue.resourceId
}

fun Context.isLargeFontScale() : Boolean{
    val configuration = resources.configuration
    // Any scale above the default 1.0 counts as large, so 1.15 returns true and 1.0 returns false.
    return if(configuration.fontScale > 1)
        true
    else {
        false
    }
}
