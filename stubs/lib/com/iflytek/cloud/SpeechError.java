// Stand-in for com.iflytek.cloud.SpeechError of the iFlytek speech SDK (not served here): an error
// code with its description.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    /** The session got no audio to evaluate. */
    public static final int ERROR_NO_DATA = 10118;

    private final int errorCode;
    private final String errorDescription;

    public SpeechError(int errorCode, String errorDescription) {
        super(errorDescription);
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
