// Stand-in for Firebase's instance id (its push service needs the Play services host, not on this
// device): each install gets its own token, made on the first call and kept in the app's
// preferences until the app's data is cleared. See stubs/README.md.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String TOKEN = "token";

    private final SharedPreferences preferences;

    private FirebaseInstanceId(Context context) {
        preferences = context.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
    }

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
    }

    public String getToken() {
        // Never null here, though Firebase's token may be null until fetched.
        if (!preferences.contains(TOKEN)) {
            preferences.edit().putString(TOKEN, UUID.randomUUID().toString()).commit();
        }
        return preferences.getString(TOKEN, null);
    }
}
