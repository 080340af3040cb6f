/*
 * Tracks the distinct days on which each app version has been started, and tells observers when a
 * version reaches the configured number of start days. registerAppStart reads the per-version
 * history from key-value storage as a JSON array, adds today if it is new, may notify the
 * observable, and writes the whole history back. shouldProvideFeedback separately classifies a
 * star rating. Versions are grouped by major.minor only, so every patch of one minor release
 * shares one count.
 */
package com.pelmera.core.rating;

import com.pelmera.core.model.AppRatingDate;
import com.pelmera.core.model.AppRatingDateImpl;
import com.pelmera.core.model.AppRatingVersion;
import com.pelmera.core.model.AppRatingVersionImpl;
import com.pelmera.core.model.AppRatingVersionMapper;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class AppRatingImpl implements AppRating
{
    /**
     * The whole history is stored under this one key as a single JSON array string.
     */
    public static final String STORAGE_KEY = "app_rating_key";

    /**
     * Any rating of 3 or less asks for feedback, so 3 does and 4 does not.
     */
    public static final int MAX_RATING_REQUIRING_FEEDBACK = 3;

    private final AppRatingPropertyProvider appRatingPropertyProvider;
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final SCRATCHJsonParser jsonParser;

    private final SCRATCHObservableImpl<AppRatingAction> observable = new SCRATCHObservableImpl<>(true);

    public AppRatingImpl(AppRatingPropertyProvider appRatingPropertyProvider, SCRATCHKeyValueStorage keyValueStorage, SCRATCHJsonParser jsonParser)
    {
        this.appRatingPropertyProvider = appRatingPropertyProvider;
        this.keyValueStorage = keyValueStorage;
        this.jsonParser = jsonParser;
    }

    @Override
    public SCRATCHObservable<AppRatingAction> getObservable()
    {
        return observable;
    }

    @Override
    public void registerAppStart(String appVersion, Date date)
    {
        // Each call starts by invalidating the observable's last result, before any new event can
        // be sent.
        observable.invalidateLastResult();

        // A name such as "2.5.1" becomes the key "2.5". A name with fewer than three parts, such
        // as "2.5", leaves both numbers at 0 and yields "0.0".
        VersionNumber appVersionNumber = new VersionNumber(appVersion);

        // The stored list is copied into a new list because a new version record may be appended
        // to it below.
        List<AppRatingVersion> appRatingVersions = new ArrayList<>(readListFromStorage());

        AppRatingVersionImpl appRatingVersionSearchResult = null;

        // The loop has no break, so if several records share the key the last one wins. The cast
        // assumes the stored records are AppRatingVersionImpl.
        for (AppRatingVersion appRatingVersion : appRatingVersions)
        {
            if (appRatingVersion.getVersion().equals(appVersionNumber.toString()))
            {
                appRatingVersionSearchResult = (AppRatingVersionImpl) appRatingVersion;
            }
        }

        if (appRatingVersionSearchResult != null)
        {
            List<AppRatingDate> appRatingDates = new ArrayList<>(appRatingVersionSearchResult.getRegisterDates());

            boolean containsDate = false;
            // Stops at the first date on the same calendar day, so several starts on one day count
            // once.
            for (AppRatingDate appRatingDate : appRatingDates)
            {
                //Date has been registered today
                containsDate = SCRATCHDateUtils.isSameDay(appRatingDate.getDate(), date);
                if (containsDate)
                {
                    break;
                }
            }

            if (!containsDate)
            {
                // This is checked before today's date is added. When the current version reaches
                // the threshold on this call it had fewer dates before, so a true result comes
                // from another version already at or past the threshold.
                boolean hasBeenNotified = isOlderVersionHasBeenNotified(appRatingVersions);

                AppRatingDateImpl appRatingDateImpl = new AppRatingDateImpl();
                appRatingDateImpl.setDate(date);

                appRatingDates.add(appRatingDateImpl);

                appRatingVersionSearchResult.setRegisterDates(appRatingDates);

                // The test is equality, not >=, so the event fires once per version. With a
                // threshold of 3, starts on days one, two and three give sizes 1, 2 and 3, and
                // only the third notifies; a fourth day gives 4 and sends nothing.
                if (appRatingDates.size() == appRatingPropertyProvider.registerCountForRatingAction())
                {
                    observable.notifyEvent(new AppRatingActionImpl(hasBeenNotified));
                }
            }
        }
        else
        {
            // The first start of a version only creates its record with one date; no event is sent
            // on this path, whatever the threshold.
            AppRatingDateImpl appRatingDateImpl = new AppRatingDateImpl();
            appRatingDateImpl.setDate(date);

            List<AppRatingDate> appRatingDates = new ArrayList<>(1);
            appRatingDates.add(appRatingDateImpl);

            AppRatingVersionImpl appRatingVersionImpl = new AppRatingVersionImpl();
            appRatingVersionImpl.setVersion(appVersionNumber.toString());
            appRatingVersionImpl.setRegisterDates(appRatingDates);

            appRatingVersions.add(appRatingVersionImpl);
        }

        // The history is written back on every call, including when today was already recorded.
        writeListInStorage(appRatingVersions);
    }

    /**
     * Returns true when any version in the list, the current one included, already has at least
     * the threshold number of start days.
     */
    private boolean isOlderVersionHasBeenNotified(List<AppRatingVersion> appRatingVersions)
    {
        for (AppRatingVersion appRatingVersion : appRatingVersions)
        {
            if (appRatingVersion.getRegisterDates().size() >= appRatingPropertyProvider.registerCountForRatingAction())
            {
                return true;
            }
        }

        return false;
    }

    private List<AppRatingVersion> readListFromStorage()
    {
        List<AppRatingVersion> appRatingVersions = new ArrayList<>();

        // A missing key falls back to an empty string, which yields an empty list without parsing.
        String appRatingString = keyValueStorage.getString(STORAGE_KEY, "");

        if (!appRatingString.isEmpty())
        {
            // The stored root is expected to be an array.
            SCRATCHJsonRootNode appRatingNode = jsonParser.parse(appRatingString);
            SCRATCHJsonArray appRatingJsonArray = appRatingNode.getArray();
            appRatingVersions = AppRatingVersionMapper.toList(appRatingJsonArray);
        }

        return appRatingVersions;
    }

    private void writeListInStorage(List<AppRatingVersion> appRatingVersions)
    {
        SCRATCHJsonArray appRatingJsonArray = AppRatingVersionMapper.fromList(appRatingVersions);
        keyValueStorage.putString(STORAGE_KEY, appRatingJsonArray.toString());
    }

    @Override
    public boolean shouldProvideFeedback(int rating)
    {
        return rating <= MAX_RATING_REQUIRING_FEEDBACK;
    }

    /**
     * Keeps only the first two numeric parts of a version name. A non-numeric part makes
     * Integer.valueOf throw NumberFormatException.
     */
    private class VersionNumber
    {
        public int major;
        public int minor;

        public VersionNumber(String versionName)
        {
            parse(versionName);
        }

        private void parse(String versionName)
        {
            String[] versionNumbers = versionName.split(Pattern.quote("."));
            if (versionNumbers.length > 2)
            {
                major = Integer.valueOf(versionNumbers[0]);
                minor = Integer.valueOf(versionNumbers[1]);
            }
        }

        @Override
        public String toString()
        {
            // A fixed locale keeps the key's number formatting independent of the device's default
            // locale.
            return String.format(Locale.CANADA, "%d.%d", major, minor);
        }
    }
}
