/*
 * Stand-in for the Instant Run runtime of the Android build tools, which no registry here serves:
 * the hook that a class's static $change field holds while a changed version of it is swapped in.
 * Only the member that the app's classes call.
 */
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    /**
     * Runs the swapped-in body of the method named by its signature string, such as
     * "run.()V", with the receiver (for instance methods) first in args.
     */
    Object access$dispatch(String signature, Object... args);
}
