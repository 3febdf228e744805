/*
 * A click handler for DonwloadFragment whose id picks the action. Id 0 gives the hosting activity
 * an AppConfigLambda(0), which does nothing when invoked; id 1 selects tab 0; and any other id
 * selects tab 1.
 */
package com.video.player.hd.allformat.ui.fram;

import android.view.View;

public final class DonwloadFragmentClickListener implements View.OnClickListener {
    public final DonwloadFragment fragment;
    public final int switchId;

    public DonwloadFragmentClickListener(DonwloadFragment donwloadFragment, int i) {
        this.switchId = i;
        this.fragment = donwloadFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchId) {
            case 0:
                this.fragment.getBaseActivity().setListener(new AppConfigLambda(0));
                return;
            case 1:
                this.fragment.selectTab(0);
                return;
            default:
                this.fragment.selectTab(1);
                return;
        }
    }
}
