/* Stand-in for firebase-abt's AbtException (not served): an A/B testing failure. */
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
