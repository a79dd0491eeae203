// Stand-in for the IronSource SDK's error: a code and a message.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;
    public final int code;
    public final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static IronSourceError noFill() {
        return new IronSourceError(ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
    }
}
