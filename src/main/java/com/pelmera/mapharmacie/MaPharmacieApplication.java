package com.pelmera.mapharmacie;

import android.app.Application;
import android.content.res.Resources;

import com.pelmera.AndroidScope;
import com.pelmera.core.CommonEnums;
import com.pelmera.core.oauth.credential.OAuthAccessTokenFetcher;
import com.pelmera.core.oauth.credential.OAuthCredentialStorage;
import com.pelmera.core.oauth.credential.OAuthSessionIdFetcher;
import com.pelmera.core.util.Localizable;
import com.pelmera.core.util.SensitiveLog;
import com.pelmera.mapharmacie.core.ConsoleLogger;
import com.pelmera.mapharmacie.core.api.BaseUrlHolder;
import com.pelmera.mapharmacie.core.LocalizableStringImpl;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.internal.Flavor;
import com.pelmera.mapharmacie.internal.detectors.ForegroundDetector;
import com.pelmera.mapharmacie.internal.service.AndroidLogger;
import com.pelmera.mapharmacie.internal.service.MixpanelAnalyticsService;
import com.pelmera.mapharmacie.utils.LocaleHelper;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.android.SCRATCHConfiguratorAndroid;
import com.dralanor.scratch.core.logging.AndroidLoggerService;
import com.google.firebase.FirebaseApp;

import dagger.ObjectGraph;

/**
 * Sets up what the app reads from its first screen on: SCRATCH, logging, texts, analytics, Firebase
 * (the push token), the two Itch scopes with the OAuth token and session refresh, foreground
 * detection and the Dagger graph.
 */
public class MaPharmacieApplication extends Application {

    private static MaPharmacieApplication instance;

    OAuthCredentialStorage credentialStorage;
    OAuthAccessTokenFetcher accessTokenFetcher;
    OAuthSessionIdFetcher sessionIdFetcher;

    private ObjectGraph applicationGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because the static helpers below read it; calling them before onCreate throws
        // a NullPointerException.
        instance = this;

        // Every Itch scope reads its JSON and date services from SCRATCH, so it comes first.
        SCRATCHConfiguration.configure(new SCRATCHConfiguratorAndroid());
        SensitiveLog.setEnvironment(Flavor.getEnvironment(this));
        SensitiveLog.setLoggerService(new AndroidLoggerService());
        ConsoleLogger.setLogger(new AndroidLogger());
        Localizable.setLocalizableString(new LocalizableStringImpl(this));
        Analytics.setAnalytics(new Analytics(new MixpanelAnalyticsService(this, (String) Flavor.getSettings().get("mixpanelToken"))));
        FirebaseApp.initializeApp(this);

        // Needs the SCRATCH setup above; fills the three OAuth fields initialized just after.
        AndroidScope.get().inject(this);
        // The storage publishes the stored credentials, which the fetchers read when a token or a
        // session must be renewed.
        credentialStorage.initialize();
        accessTokenFetcher.initialize();
        sessionIdFetcher.initialize();

        // The branch directory's address until the kill switch, which probes the servers, answers.
        BaseUrlHolder.getInstance().setFicsBaseUrl(Flavor.getEnvironment(this).getFicsBaseUrls().get(0));
        ForegroundDetector.init(this);
        // Created last; inject(Object) throws a NullPointerException if called before this line
        // runs.
        applicationGraph = ObjectGraph.create(new ApplicationModule(this));
    }

    public static MaPharmacieApplication getInstance() {
        return instance;
    }

    public ObjectGraph getApplicationGraph() {
        return applicationGraph;
    }

    /**
     * Injects, from the application graph, an object the graph did not build.
     */
    public static void inject(Object object) {
        instance.applicationGraph.inject(object);
    }

    /**
     * The string resource of that name, or the name itself when there is none.
     */
    public static String getStringResourceByName(String name) {
        Resources resources = instance.getResources();
        int resId = resources.getIdentifier(name, "string", instance.getPackageName());
        // getIdentifier returns 0 when no resource has that name, so a missing "foo" gives back
        // "foo".
        return resId == 0 ? name : resources.getString(resId);
    }

    /**
     * The plural resource of that name for the quantity, which also fills its format argument;
     * the name itself when there is none.
     */
    public static String getPluralStringResourceByName(String name, int quantity) {
        Resources resources = instance.getResources();
        int resId = resources.getIdentifier(name, "plurals", instance.getPackageName());
        // quantity is passed twice, once to choose the plural form and once as the format
        // argument; 3 picks the "other" form filled with "3".
        return resId == 0 ? name : resources.getQuantityString(resId, quantity, quantity);
    }

    /**
     * The language the app shows, taken from its current locale.
     */
    public static CommonEnums.Language getLanguage() {
        // Example: a locale with language "fr" is looked up by that code; a code with no match
        // gives English.
        CommonEnums.Language language = CommonEnums.Language.fromIso639(instance.getResources().getConfiguration().locale.getLanguage());
        return language != null ? language : CommonEnums.Language.English;
    }

    /**
     * Applies the preferred language to the application's resources, which the static lookups
     * above read.
     */
    @SuppressWarnings("deprecation")
    public static void updateLocaleStatic() {
        Resources resources = instance.getResources();
        // Only lookups made after this call see the new language.
        resources.updateConfiguration(LocaleHelper.overrideConfiguration(instance), resources.getDisplayMetrics());
    }
}
