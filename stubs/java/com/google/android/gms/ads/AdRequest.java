// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads). No ad server can be
// reached here: a request carries nothing, and every load made with it reports "no fill".
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
