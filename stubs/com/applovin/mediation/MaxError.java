// Stand-in for the AppLovin SDK's MaxError, the reason a load or a show failed.
package com.applovin.mediation;

public class MaxError {
    public static final int NO_FILL = 204;
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
