/*
 * Turns JSON replies delivered as Handler messages into on-screen readings for the MainActivity
 * instance held in this$0, and stamps when the network was reached and when a reading last
 * changed. Each message carries the reply text in obj and a kind in what: 0 updates ResponseStrHum
 * and a label suffixed with %, 1 updates ResponseStrTemp and a label suffixed with ℃.
 * handleMessage reads and writes those fields and their Last* copies on the activity, so that
 * state is shared with the activity itself. Every entry point first offers the call to the static
 * $change hook, and access$super with the private super$ bridges lets that hook reach the Handler
 * and Object implementations.
 */
package com.example.lxy.iot4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.json.JSONTokener;

public class MainActivity$1 extends Handler {
    /**
     * Each entry point reads this hook once into a local, so the null check and the dispatch use
     * the same value even if another thread swaps it in between; volatile makes a swap visible to
     * all threads at once.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Outer activity whose fields and views handleMessage updates; it is fixed once the
     * constructor assigns it.
     */
    public final MainActivity this$0;

    public MainActivity$1(MainActivity mainActivity) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = mainActivity;
        // The field is assigned before this check, so this$0 is already set even when the hook
        // takes over the rest of construction.
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("init$body.(Lcom/example/lxy/iot4/MainActivity$1;Lcom/example/lxy/iot4/MainActivity;)V", new Object[]{this, mainActivity});
        }
    }

    /**
     * Runs on the thread of the Looper this Handler was bound to when it was built; it parses one
     * reply, stores it by kind, then refreshes the time labels and decides whether the
     * value-change time moves.
     */
    @Override
    public void handleMessage(Message msg) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this, msg});
            return;
        }
        // Stays empty when parsing fails, so a bad reply still reaches the switch: for kind 0
        // ResponseStrHum becomes "" and the label shows just "%".
        String ResponseStr = "";
        try {
            JSONTokener jsonParser = new JSONTokener((String) msg.obj);
            // Expects an object with a data object holding current_value; for example obj
            // {"data":{"current_value":"23.5"}} with what 1 gives "23.5", stored in
            // ResponseStrTemp and shown as "23.5℃".
            ResponseStr = ((JSONObject) jsonParser.nextValue()).getJSONObject("data").getString("current_value");
        } catch (Exception e) {
            // Every failure lands here, whether obj is not a String, the text is not a JSON
            // object, or data or current_value is absent; only the stack trace is printed and
            // handling carries on.
            e.printStackTrace();
        }
        // Kinds other than 0 and 1 change no field, yet the time labels below are still refreshed
        // for them.
        switch (msg.what) {
            case 0:
                this.this$0.ResponseStrHum = ResponseStr;
                MainActivity.access$000(this.this$0).setText(ResponseStr + "%");
                break;
            case 1:
                this.this$0.ResponseStrTemp = ResponseStr;
                MainActivity.access$100(this.this$0).setText(ResponseStr + "℃");
                break;
        }
        // Pattern is year, month and day, each followed by its CJK unit character, then 24-hour
        // time to the second in the default time zone; a new formatter per call means no instance
        // is shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String str = formatter.format(new Date(System.currentTimeMillis()));
        // The access-time label is rewritten on every message, whether or not any value changed.
        MainActivity.access$200(this.this$0).setText("网络访问时间: " + str);
        // Compares the current pair with the pair stored after the previous message; one message
        // updates only one side, so the other side equals its Last copy and the test turns on the
        // new value. Example: Last temp "23.5" and new temp "23.5" with humidity untouched leaves
        // this label alone, while new temp "24.0" rewrites it.
        if (!this.this$0.ResponseStrTemp.equals(this.this$0.LastResponseStrTemp) || !this.this$0.ResponseStrHum.equals(this.this$0.LastResponseStrHum)) {
            MainActivity.access$300(this.this$0).setText("数值更新时间: " + str);
        }
        // Copying only after the comparison makes the next message compare against this one;
        // copying before it would make the test above always false.
        this.this$0.LastResponseStrTemp = this.this$0.ResponseStrTemp;
        this.this$0.LastResponseStrHum = this.this$0.ResponseStrHum;
    }

    // Dispatches a superclass call chosen by its signature string (used by the hot-swap runtime).
    public static Object access$super(MainActivity$1 handler, String name, Object... args) {
        try {
            Object result;
            // Cases are keyed by the String.hashCode of the signature string; arguments arrive
            // boxed in args and are unboxed through Number casts, boolean and int results are boxed
            // again, and void calls yield null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = handler.super$toString();
                    break;
                case -2100490980:
                    handler.super$removeCallbacksAndMessages(args[0]);
                    result = null;
                    break;
                case -1943593085:
                    result = handler.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue());
                    break;
                case -1921215897:
                    result = handler.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue());
                    break;
                case -1829913693:
                    result = handler.super$getLooper();
                    break;
                case -1759533234:
                    result = handler.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(),
                            ((Number) args[1]).longValue());
                    break;
                case -1600833221:
                    handler.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    handler.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    handler.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    handler.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -842766737:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue());
                    break;
                case -756875587:
                    result = handler.super$sendMessage((Message) args[0]);
                    break;
                case -732574752:
                    result = handler.super$obtainMessage();
                    break;
                case -712101345:
                    handler.super$notifyAll();
                    result = null;
                    break;
                case -686646420:
                    handler.super$removeMessages(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -580870615:
                    result = handler.super$post((Runnable) args[0]);
                    break;
                case -430052461:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                    break;
                case -99070389:
                    handler.super$removeCallbacks((Runnable) args[0], args[1]);
                    result = null;
                    break;
                case 40891567:
                    result = handler.super$sendMessageAtTime((Message) args[0],
                            ((Number) args[1]).longValue());
                    break;
                case 72182663:
                    handler.super$dispatchMessage((Message) args[0]);
                    result = null;
                    break;
                case 201261558:
                    result = handler.super$getClass();
                    break;
                case 244142972:
                    handler.super$wait();
                    result = null;
                    break;
                case 312901767:
                    handler.super$dump((Printer) args[0], (String) args[1]);
                    result = null;
                    break;
                case 417794120:
                    handler.super$removeMessages(((Number) args[0]).intValue(), args[1]);
                    result = null;
                    break;
                case 459287294:
                    result = handler.super$sendEmptyMessage(((Number) args[0]).intValue());
                    break;
                case 474783820:
                    result = handler.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(),
                            ((Number) args[1]).longValue());
                    break;
                case 620931958:
                    result = handler.super$hasMessages(((Number) args[0]).intValue(), args[1]);
                    break;
                case 655322159:
                    handler.super$removeCallbacks((Runnable) args[0]);
                    result = null;
                    break;
                case 673877017:
                    handler.super$handleMessage((Message) args[0]);
                    result = null;
                    break;
                case 684780417:
                    result = handler.super$sendMessageAtFrontOfQueue((Message) args[0]);
                    break;
                case 729126170:
                    result = handler.super$hasMessages(((Number) args[0]).intValue());
                    break;
                case 739937715:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue(), args[3]);
                    break;
                case 794156929:
                    result = handler.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue());
                    break;
                case 876961291:
                    result = handler.super$sendMessageDelayed((Message) args[0],
                            ((Number) args[1]).longValue());
                    break;
                case 1115937034:
                    result = handler.super$getMessageName((Message) args[0]);
                    break;
                case 1306133805:
                    result = handler.super$postAtFrontOfQueue((Runnable) args[0]);
                    break;
                case 1403628309:
                    result = handler.super$hashCode();
                    break;
                case 1515933839:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue());
                    break;
                case 1814730534:
                    result = handler.super$equals(args[0]);
                    break;
                case 2025021518:
                    result = handler.super$clone();
                    break;
                // An unlisted signature raises InstantReloadException naming the string, its hash
                // and this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/example/lxy/iot4/MainActivity$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable from a super call, including checked ones such as InterruptedException
            // from wait, passes on unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared while the erased cast rethrows the original object; the RuntimeException return
        // type lets callers write throw rethrow$(...) so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Each super$ method is a private instance bridge: access$super is static and cannot write
     * super.x itself, so it calls these, which reach the Handler or Object implementation and skip
     * any override in this class.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$removeCallbacksAndMessages(Object token) {
        super.removeCallbacksAndMessages(token);
    }

    private boolean super$postAtTime(Runnable r, long uptimeMillis) {
        return super.postAtTime(r, uptimeMillis);
    }

    private boolean super$postAtTime(Runnable r, Object token, long uptimeMillis) {
        return super.postAtTime(r, token, uptimeMillis);
    }

    private Looper super$getLooper() {
        return super.getLooper();
    }

    private boolean super$sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return super.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    /**
     * The wait bridges need the caller to hold this object's monitor, as Object.wait requires; the
     * timeout is in milliseconds plus extra nanoseconds.
     */
    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    /**
     * Runs Object.finalize directly; reaching it through access$super does not involve the garbage
     * collector.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Message super$obtainMessage(int what) {
        return super.obtainMessage(what);
    }

    private boolean super$sendMessage(Message msg) {
        return super.sendMessage(msg);
    }

    private Message super$obtainMessage() {
        return super.obtainMessage();
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private void super$removeMessages(int what) {
        super.removeMessages(what);
    }

    private boolean super$post(Runnable r) {
        return super.post(r);
    }

    private Message super$obtainMessage(int what, Object obj) {
        return super.obtainMessage(what, obj);
    }

    private void super$removeCallbacks(Runnable r, Object token) {
        super.removeCallbacks(r, token);
    }

    private boolean super$sendMessageAtTime(Message msg, long uptimeMillis) {
        return super.sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * Handler.dispatchMessage runs the Message's own callback if it has one, otherwise the handler
     * callback or handleMessage, which resolves virtually to the override in this class.
     */
    private void super$dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private void super$dump(Printer pw, String prefix) {
        super.dump(pw, prefix);
    }

    private void super$removeMessages(int what, Object object) {
        super.removeMessages(what, object);
    }

    private boolean super$sendEmptyMessage(int what) {
        return super.sendEmptyMessage(what);
    }

    private boolean super$sendEmptyMessageDelayed(int what, long delayMillis) {
        return super.sendEmptyMessageDelayed(what, delayMillis);
    }

    private boolean super$hasMessages(int what, Object object) {
        return super.hasMessages(what, object);
    }

    private void super$removeCallbacks(Runnable r) {
        super.removeCallbacks(r);
    }

    /**
     * Reaches Handler.handleMessage rather than the override above, so a call routed here never
     * loops back into the JSON handling.
     */
    private void super$handleMessage(Message msg) {
        super.handleMessage(msg);
    }

    private boolean super$sendMessageAtFrontOfQueue(Message msg) {
        return super.sendMessageAtFrontOfQueue(msg);
    }

    private boolean super$hasMessages(int what) {
        return super.hasMessages(what);
    }

    private Message super$obtainMessage(int what, int arg1, int arg2, Object obj) {
        return super.obtainMessage(what, arg1, arg2, obj);
    }

    private boolean super$postDelayed(Runnable r, long delayMillis) {
        return super.postDelayed(r, delayMillis);
    }

    private boolean super$sendMessageDelayed(Message msg, long delayMillis) {
        return super.sendMessageDelayed(msg, delayMillis);
    }

    private String super$getMessageName(Message msg) {
        return super.getMessageName(msg);
    }

    private boolean super$postAtFrontOfQueue(Runnable r) {
        return super.postAtFrontOfQueue(r);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Message super$obtainMessage(int what, int arg1, int arg2) {
        return super.obtainMessage(what, arg1, arg2);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless the class implements Cloneable;
     * access$super passes that exception on through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
