/*
 * Unchecked exception for an unknown view state; the no-argument form's message lists the four
 * accepted states.
 */
package org.mellero.mellero.shared.statelayout;

public class InvalidViewStateException extends IllegalStateException {

    public InvalidViewStateException() {
        super("Invalid or unspecified view state, use one of the following states available in StateView: NORMAL, EMPTY, LOADING or ERROR");
    }

    public InvalidViewStateException(String s) {
        super(s);
    }

}
