/*
 * Runs on whichever thread executes it until that thread is interrupted, calling one of two
 * MainActivity methods in turn and pausing after each. The turn is a static byte on MainActivity,
 * read through access$400,
 * advanced through access$408 and reset through access$402, so it is shared by every instance of
 * this Runnable and of the activity. Like its sibling handler, each entry point first offers the
 * call to the $change hook, and access$super with the super$ bridges reaches Object's own methods
 * for that hook.
 */
package com.example.lxy.iot4;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$2 implements Runnable {
    public static transient volatile IncrementalChange $change;
    /**
     * Outer activity passed to the two polling methods on each pass.
     */
    public final MainActivity this$0;

    public MainActivity$2(MainActivity mainActivity) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = mainActivity;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("init$body.(Lcom/example/lxy/iot4/MainActivity$2;Lcom/example/lxy/iot4/MainActivity;)V", new Object[]{this, mainActivity});
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Alternately polls the two values every five seconds.
        while (true) {
            // Trace from 0: access$500 runs, the counter goes to 1, sleep; then access$600 runs,
            // it reaches 2 and is reset to 0, so each method runs about once every ten seconds
            // plus its own run time.
            if (MainActivity.access$400() == 0) {
                MainActivity.access$500(this.this$0);
            } else if (MainActivity.access$400() == 1) {
                MainActivity.access$600(this.this$0);
            }
            // A starting value other than 0 or 1 runs neither branch but still advances the
            // counter, and anything at 2 or above is folded back to 0, so the counter settles on 0
            // and 1.
            MainActivity.access$408();
            if (MainActivity.access$400() >= 2) {
                MainActivity.access$402((byte) 0);
            }
            // An interruption, during the pause or before it, ends the loop, so the owner can stop
            // the thread; any other exception from sleep is ignored.
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
            }
        }
    }

    // Dispatches a superclass call chosen by its signature string (used by the hot-swap runtime).
    public static Object access$super(MainActivity$2 runnable, String name, Object... args) {
        try {
            Object result;
            // Only Object's methods appear here, since Runnable has no superclass implementation
            // of its own; keying and boxing work as in the handler's version.
            switch (name.hashCode()) {
                case -2128160755:
                    result = runnable.super$toString();
                    break;
                case -1600833221:
                    runnable.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    runnable.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    runnable.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    runnable.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    runnable.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = runnable.super$getClass();
                    break;
                case 244142972:
                    runnable.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = runnable.super$hashCode();
                    break;
                case 1814730534:
                    result = runnable.super$equals(args[0]);
                    break;
                case 2025021518:
                    result = runnable.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/example/lxy/iot4/MainActivity$2"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Same unchecked rethrow as in the handler: checked throwables from wait, finalize or
        // clone leave access$super undeclared.
        throw (T) thrown;
    }

    /**
     * Private bridges let the static access$super reach Object's implementations, skipping any
     * override in this class.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
