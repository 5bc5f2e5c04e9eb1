package com.example.lxy.iot4;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

/**
 * The one screen: shows the humidity and temperature readings of the device cloud, polled in
 * turn by MainActivity$2 on its own thread and shown by the handler MainActivity$1.
 */
public class MainActivity extends Activity {

    /**
     * Which reading the polling thread fetches next: 0 humidity, 1 temperature.
     */
    private static byte turn;

    public String ResponseStrHum = "";
    public String ResponseStrTemp = "";
    public String LastResponseStrHum = "";
    public String LastResponseStrTemp = "";

    private TextView textHumidity;
    private TextView textTemperature;
    private TextView textAccessTime;
    private TextView textUpdateTime;

    private MainActivity$1 handler;

    /**
     * The polling thread, interrupted when the screen is destroyed so that it ends.
     */
    private Thread poller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        textHumidity = findViewById(R.id.text_humidity);
        textTemperature = findViewById(R.id.text_temperature);
        textAccessTime = findViewById(R.id.text_access_time);
        textUpdateTime = findViewById(R.id.text_update_time);
        handler = new MainActivity$1(this);
        HttpRequest.setApiKey(getString(R.string.api_key));
        poller = new Thread(new MainActivity$2(this));
        poller.start();
    }

    @Override
    protected void onDestroy() {
        poller.interrupt();
        super.onDestroy();
    }

    private void getHumidity() {
        poll(R.string.url_humidity, 0);
    }

    private void getTemperature() {
        poll(R.string.url_temperature, 1);
    }

    // GETs one datastream and hands the reply text to the handler as a message of that kind.
    private void poll(int urlId, int what) {
        String reply = HttpRequest.sendGet(getString(urlId), "");
        Message msg = handler.obtainMessage(what, reply);
        handler.sendMessage(msg);
    }

    static TextView access$000(MainActivity activity) {
        return activity.textHumidity;
    }

    static TextView access$100(MainActivity activity) {
        return activity.textTemperature;
    }

    static TextView access$200(MainActivity activity) {
        return activity.textAccessTime;
    }

    static TextView access$300(MainActivity activity) {
        return activity.textUpdateTime;
    }

    static byte access$400() {
        return turn;
    }

    static byte access$408() {
        return turn++;
    }

    static byte access$402(byte value) {
        turn = value;
        return value;
    }

    static void access$500(MainActivity activity) {
        activity.getHumidity();
    }

    static void access$600(MainActivity activity) {
        activity.getTemperature();
    }
}
