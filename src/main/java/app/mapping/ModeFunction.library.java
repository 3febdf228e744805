// Branch 0 of app.mapping.ModeFunction.apply(), moved here unchanged. No app code constructs
// ModeFunction, and the branch calls a shrunk member of the Mintegral SDK, which is not served, so
// this file is left out of the build (README.md, "Files left out of the build").
            case 0 : {
                // Input must be a String or null, otherwise the cast throws ClassCastException.
                return com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.b((String) input);
            }
