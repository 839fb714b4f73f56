// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings: its builder takes the minimum
// fetch interval and keeps nothing (fetches never reach a server here, so it would change nothing).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
