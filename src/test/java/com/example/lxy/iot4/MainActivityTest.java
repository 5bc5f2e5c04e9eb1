/*
 * Runs the app end to end against a DeviceCloud started on the humidity URL's port with the app's
 * own api key. The test seeds both datastreams by POST, opens MainActivity, and waits until the
 * polling thread's replies fill the labels. It then checks that destroying the activity ends that
 * thread.
 */
package com.example.lxy.iot4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import devicecloud.DeviceCloud;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsThePolledReadingsUntilClosed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri humidity = Uri.parse(context.getString(R.string.url_humidity));
        Uri temperature = Uri.parse(context.getString(R.string.url_temperature));
        HttpServer cloud = DeviceCloud.start(humidity.getPort(), context.getString(R.string.api_key));
        try {
            // "/devices/d/datastreams/s" becomes "/devices/d/datapoints", and each URL's last path
            // segment names its stream, so the form sets 45.5 and 23.5.
            String datapoints = humidity.toString().replaceFirst("/datastreams/.*", "/datapoints");
            HttpRequest.sendPost(datapoints, humidity.getLastPathSegment() + "=45.5&"
                    + temperature.getLastPathSegment() + "=23.5");

            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            long end = System.currentTimeMillis() + 20000;
            // The handler's messages run only when the main looper is idled, so the loop idles it
            // every 200 ms until the temperature label fills or 20 s pass.
            while (MainActivity.access$100(activity).length() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("45.5%", MainActivity.access$000(activity).getText().toString());
            assertEquals("23.5℃", MainActivity.access$100(activity).getText().toString());
            assertTrue(MainActivity.access$200(activity).getText().toString().startsWith("网络访问时间: "));
            assertTrue(MainActivity.access$300(activity).getText().toString().startsWith("数值更新时间: "));

            // poller is private and is read by reflection before destroy, whose onDestroy
            // interrupts it; join waits up to 10 s for it to end.
            Field poller = MainActivity.class.getDeclaredField("poller");
            poller.setAccessible(true);
            Thread thread = (Thread) poller.get(activity);
            controller.pause().stop().destroy();
            thread.join(10000);
            assertFalse(thread.isAlive());
        } finally {
            // Stopping the cloud in finally frees its port even when an assertion fails.
            cloud.stop(0);
        }
    }
}
