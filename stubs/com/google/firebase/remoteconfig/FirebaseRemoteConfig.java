// Stand-in for Firebase Remote Config, which no registry here serves. Its "server" is a Java
// properties file on this machine, named by the system property "remoteconfig.file".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {

    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Map<String, Object> defaults = new HashMap<>();
    private Properties active = new Properties();
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Kept only: every fetch reads the file, as the minimum interval of 0 that AdsManager asks for. */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults = defaults;
    }

    /**
     * Reads the values file: when it can be read, its values replace the active ones; otherwise
     * the active values stay as they were.
     */
    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("remoteconfig.file");
        try (Reader reader = new FileReader(file == null ? "" : file)) {
            Properties fetched = new Properties();
            fetched.load(reader);
            active = fetched;
            lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
        } catch (IOException e) {
            lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
        }
        return new Task<>();
    }

    public String getString(String key) {
        Object value = active.getProperty(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value.toString();
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return () -> lastFetchStatus;
    }
}
