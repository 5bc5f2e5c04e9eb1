/*
 * Stand-in for the Instant Run runtime of the Android build tools, which no registry here serves:
 * thrown when a dispatch names a signature that the class does not know. Unchecked, as its
 * throwers declare nothing.
 */
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
