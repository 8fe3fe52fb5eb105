// Stand-in for Google's ads library (no registry here serves it): the members the app calls only.
package com.google.android.gms.ads;

/** An ad request; this stand-in's requests carry nothing. */
public class AdRequest {

    public static class Builder {
        /**
         * Ignores the id, unlike the library's builder, which records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
