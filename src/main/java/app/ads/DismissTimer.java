/*
 * Countdown that closes the splash activity's progress dialog when time runs out. Ticks do
 * nothing, so the interval only sets how often an empty callback fires.
 */
package app.ads;

import android.os.CountDownTimer;

import com.Tortara.samagra.SpleshActivity.SplashState;

public class DismissTimer extends CountDownTimer {
    public final SplashState owner;
    public DismissTimer(SplashState splashstate,final long millisInFuture,final long countDownInterval) {
        super(millisInFuture,countDownInterval);
        owner = splashstate;
    }

    @Override
    public void onFinish() {
        owner.activity.progressDialog.dismiss();
    }

    @Override
    public void onTick(final long millisUntilFinished) {
    }
}
