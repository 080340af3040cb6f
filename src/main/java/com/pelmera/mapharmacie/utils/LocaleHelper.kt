/*
 * Builds a Configuration, and a context wrapped around it, whose locale comes from the user's
 * language preference. overrideConfiguration gets the locale through getPreferredLocale and
 * getPreferredLanguage, which read the preference service. updateLocaleContext then creates a
 * context from that configuration.
 */
package com.pelmera.mapharmacie.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.pelmera.AndroidScope
import com.pelmera.core.CommonEnums
import com.pelmera.mapharmacie.core.storage.UserPreferenceService
import java.util.Locale

class LocaleHelper {
    companion object {

        @JvmStatic
        fun overrideConfiguration(context: Context?): Configuration {
            // Without a context, a blank Configuration is used.
            var config = context?.resources?.configuration ?: Configuration()
            var locale = getPreferredLocale()
            config.setLocale(locale)
            // From API 24 the locale list also becomes the process-wide default, so code that
            // reads LocaleList.getDefault sees the preferred language.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                config.setLocales(localeList)
            }
            else {
                config.setLocale(locale)
            }

            return config
        }

        @JvmStatic
        fun updateLocaleContext(context: Context?): ContextWrapper {
            if (context == null) {
                return ContextWrapper(context)
            }

            // createConfigurationContext returns a new context with this configuration; the given
            // context itself is not switched.
            val ctx = context.createConfigurationContext(overrideConfiguration(context))
            return ContextWrapper(ctx)
        }

        private fun getPreferredLocale(): Locale {
            return Locale(getPreferredLanguage())
        }

        private fun getPreferredLanguage() : String {
            // French maps to fr and English to en; any other value falls back to the device's
            // default language, for example de on a German device.
            return when (getUserPreferenceService().prefLanguage) {
                CommonEnums.Language.French -> "fr"
                CommonEnums.Language.English -> "en"
                else -> Locale.getDefault().language
            }
        }

        private fun getUserPreferenceService() : UserPreferenceService {
            return AndroidScope.get().get(UserPreferenceService::class.java)
        }
    }
}
