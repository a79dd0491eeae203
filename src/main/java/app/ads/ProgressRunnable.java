package app.ads;

import com.Tortara.samagra.WebActivity;

/**
 * Each run waits one second, sets the bar 10 above its own value, then starts the next step on a
 * new thread. Starting at 0 gives 10, 20, 30, one step per second, until the bar reaches 100 or
 * the activity is destroyed.
 */
public class ProgressRunnable implements Runnable {
    public final WebActivity activity;
    public final int progress;
    public ProgressRunnable(WebActivity webActivity, final int progress) { this.activity = webActivity;this.progress = progress;}

    @Override
    public void run() {
        try { Thread.sleep(1000); } catch (InterruptedException ex) {ex.printStackTrace();}
        this.activity.progressBar.setProgress(

                this.progress + 10);
        if (this.progress + 10 < 100 && !this.activity.isDestroyed()) (new Thread(

                new ProgressRunnable(this.activity, this.progress + 10))).start();
    }
}
