/*
 * Checks how reply messages, passed straight to MainActivity$1.handleMessage on the test thread,
 * change the activity's reading labels, time labels and ResponseStr fields. Each test opens a
 * fresh MainActivity with Robolectric's full setup, builds its own handler on it, feeds it
 * messages made by reply and reading, and reads the labels back through MainActivity's static
 * accessors. The last test sets the static $change hook and clears it in a finally block.
 */
package com.example.lxy.iot4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules of MainActivity$1.handleMessage, on a MainActivity opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class HandlerTest {
    private MainActivity activity;
    private MainActivity$1 handler;

    @Before
    public void open() {
        // setup() runs onCreate, so the labels exist before any message is handled; handleMessage
        // is then called directly, so no looper has to run.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        handler = new MainActivity$1(activity);
    }

    private static Message reply(int what, String json) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = json;
        return msg;
    }

    /**
     * Builds a success reply shaped like the device cloud's GET answer; for example what 1 with
     * "20.5" makes the temperature label read "20.5℃".
     */
    private static Message reading(int what, String value) {
        return reply(what, "{\"errno\":0,\"data\":{\"id\":\"s\",\"current_value\":\"" + value + "\"},\"error\":\"succ\"}");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void updateTimeMovesOnlyWhenAValueChanges() {
        handler.handleMessage(reading(1, "20.5"));
        assertEquals("20.5℃", text(MainActivity.access$100(activity)));
        assertTrue(text(MainActivity.access$300(activity)).startsWith("数值更新时间: "));

        // Blanking the update-time label shows that a repeated identical reading leaves it
        // untouched, while the access-time label is still stamped.
        MainActivity.access$300(activity).setText("");
        handler.handleMessage(reading(1, "20.5"));
        assertEquals("", text(MainActivity.access$300(activity)));
        assertTrue(text(MainActivity.access$200(activity)).startsWith("网络访问时间: "));

        // A humidity reading counts as a changed value too, so the update time moves again.
        handler.handleMessage(reading(0, "41"));
        assertTrue(text(MainActivity.access$300(activity)).startsWith("数值更新时间: "));
    }

    @Test
    public void replyWithoutCurrentValueShowsOnlyTheUnit() {
        // An error reply and a reply that is not JSON both leave only the unit: % for what 0 and ℃
        // for what 1.
        handler.handleMessage(reply(0, "{\"errno\":1,\"error\":\"invalid api-key\"}"));
        handler.handleMessage(reply(1, "not json"));
        assertEquals("%", text(MainActivity.access$000(activity)));
        assertEquals("℃", text(MainActivity.access$100(activity)));
    }

    @Test
    public void otherKindChangesNoReadingButStampsAccessTime() {
        handler.handleMessage(reading(0, "40"));
        MainActivity.access$200(activity).setText("");
        // what 2 matches neither reading, so the fields and the humidity label keep their earlier
        // values, yet the access time is still stamped.
        handler.handleMessage(reading(2, "99"));
        assertEquals("40", activity.ResponseStrHum);
        assertEquals("", activity.ResponseStrTemp);
        assertEquals("40%", text(MainActivity.access$000(activity)));
        assertTrue(text(MainActivity.access$200(activity)).startsWith("网络访问时间: "));
    }

    @Test
    public void hookTakesTheMessageInsteadOfTheBody() {
        List<Object[]> calls = new ArrayList<>();
        // The hook gets the method's signature string and an args array holding the handler, then
        // the message; the body doesn't run, so the label stays "before".
        MainActivity$1.$change = (signature, args) -> calls.add(new Object[]{signature, args});
        MainActivity.access$000(activity).setText("before");
        try {
            Message msg = reading(0, "40");
            handler.handleMessage(msg);
            assertEquals(1, calls.size());
            assertEquals("handleMessage.(Landroid/os/Message;)V", calls.get(0)[0]);
            Object[] args = (Object[]) calls.get(0)[1];
            assertSame(handler, args[0]);
            assertSame(msg, args[1]);
            assertEquals("before", text(MainActivity.access$000(activity)));
            assertEquals("", activity.ResponseStrHum);
        } finally {
            // $change is static, so it has to be reset or later tests in the same JVM would reach
            // the hook instead of the body.
            MainActivity$1.$change = null;
        }
    }
}
