// Stand-in for the Google Mobile Ads SDK's AdRequest. There is no ad service here: every load
// made with a request ends in "no fill", unless a test sets testFill itself.
package com.google.android.gms.ads;

public class AdRequest {
    /** Set only by a test's own call: loads then succeed with a stand-in ad. */
    public static boolean testFill;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
