/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.nativead.unitgroup.api;

import com.torvolia.core.api.TUBaseAdAdapter;

public abstract class CustomNativeAdapter extends TUBaseAdAdapter {
    /** How many ads one request asks for. */
    protected int mRequestNum = 1;
}
