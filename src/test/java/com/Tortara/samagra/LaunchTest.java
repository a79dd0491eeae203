/*
 * Resolves the launch intent from the package manager as a home screen would, builds that activity
 * through setup and visible, and checks it is SpleshActivity with its start button shown. It then
 * lays the window out at 480 by 800 pixels and writes a PNG of it.
 */
package com.Tortara.samagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app as a launcher does and writes a screenshot of its first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    @Test
    public void launcherActivityShowsItsStartButton() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by the name in the launch intent, so the test follows the manifest
        // rather than naming the screen up front.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(launcher, launch).setup().visible();
        Activity activity = controller.get();
        assertEquals(SpleshActivity.class, launcher);
        assertTrue(activity.findViewById(R.id.img1btn).isShown());

        View root = activity.getWindow().getDecorView();
        // Measuring and laying out by hand with EXACTLY specs gives a fixed 480 by 800 image
        // whatever the emulated display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file goes into the relative target directory; try-with-resources closes the stream
        // even if compress throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "splash.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
