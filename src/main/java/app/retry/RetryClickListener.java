/*
 * Click listener that asks a trailing load-state adapter to retry after a failed load; both switch
 * branches make the same call, so the stored selector does not change what a click does.
 */
package app.retry;

import android.view.View;

import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;

public final class RetryClickListener implements View.OnClickListener {

    public final int type;

    public final DefaultTrailingLoadStateAdapter adapter;

    public RetryClickListener(DefaultTrailingLoadStateAdapter defaultTrailingLoadStateAdapter, int type) {
        this.type = type;
        this.adapter = defaultTrailingLoadStateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.adapter.invokeFailRetry();
                return;
            default:
                this.adapter.invokeFailRetry();
                return;
        }
    }
}
