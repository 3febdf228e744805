/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.nativead.api;

import android.view.View;

import java.util.List;

public class TUNativePrepareInfo {
    private List<View> clickViewList;

    public List<View> getClickViewList() { return clickViewList; }

    public void setClickViewList(List<View> views) { clickViewList = views; }
}
