package com.example.lxy.iot4;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host: opens MainActivity, then for -Drun.seconds
 * (default 30) runs the main looper about every half second and prints the four labels whenever
 * they change. Start it with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("run.seconds", 30);
        String shown = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String labels = text(MainActivity.access$000(activity)) + "\n" + text(MainActivity.access$100(activity))
                    + "\n" + text(MainActivity.access$200(activity)) + "\n" + text(MainActivity.access$300(activity));
            if (!labels.equals(shown)) {
                System.out.println(labels + "\n");
                shown = labels;
            }
            Thread.sleep(500);
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
