/* Stand-in for the Kwai ads SDK (com.kwai.network.sdk), which no registry serves: only the members the Kwai TopOn adapter calls (the SDK classes already in src/main/java are used as they are). */
package com.kwai.network.sdk.constant;

public class KwaiError {
    private final int code;
    private final String msg;

    public KwaiError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }

    public String getMsg() { return msg; }
}
