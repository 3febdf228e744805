/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.core.api;

public class AdError {
    private final String code;
    private final String desc;
    private final String platformCode;
    private final String platformMsg;

    public AdError(String code, String desc, String platformCode, String platformMsg) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }

    public String getCode() { return code; }

    public String getDesc() { return desc; }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]platformCode:[ " + platformCode + " ]platformMSG:[ " + platformMsg + " ]";
    }
}
