package com.video.player.hd.allformat.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.video.player.hd.allformat.R

/**
 * The loading dialog screens put up while an ad or a download runs; it cannot be cancelled by the
 * user, and shows a progress value when one is given.
 */
class LoadingProgress : DialogFragment() {

    private var progress = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_loading_progress, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProgress(progress)
    }

    fun setProgress(value: Float) {
        progress = value
        view?.findViewById<JProgressView>(R.id.progressBar)?.progressValue = value
    }
}
