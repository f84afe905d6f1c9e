package net.raldano.my4d;

import android.content.pm.ProviderInfo;

import com.google.firebase.provider.FirebaseInitProvider;

/**
 * Robolectric starts this in place of MyAmplifyApp. Android installs the manifest's content
 * providers before Application.onCreate, Robolectric does not: this does it for Firebase's.
 */
public class TestMyAmplifyApp extends MyAmplifyApp {
    @Override
    public void onCreate() {
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".firebaseinitprovider";
        new FirebaseInitProvider().attachInfo(this, info);
        super.onCreate();
    }
}
