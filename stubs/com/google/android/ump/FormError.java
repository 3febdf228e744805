/* Stand-in for Google UMP consent (com.google.android.ump), which Maven Central does not serve: only the members the app calls. It acts as for a user outside consent regions: no form is required and ads may be requested once the first update has answered. */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }
}
