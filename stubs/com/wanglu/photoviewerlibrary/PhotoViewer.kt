// Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary), which no Maven repository serves: shows
// one image full screen in a dialog, loaded by the caller's ShowImageViewInterface; a tap closes it.
package com.wanglu.photoviewerlibrary

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * This stub ignores the view given to setClickSingleImg and opens with no animation, unlike
 * PhotoViewer, which animates the image open from that view.
 */
object PhotoViewer {
    interface ShowImageViewInterface {
        fun show(iv: ImageView, url: String)
    }

    private var url: String = ""
    private var showImageViewInterface: ShowImageViewInterface? = null

    fun setClickSingleImg(data: String, view: View): PhotoViewer {
        url = data
        return this
    }

    fun setShowImageViewInterface(i: ShowImageViewInterface): PhotoViewer {
        showImageViewInterface = i
        return this
    }

    fun start(fragment: Fragment) {
        val context = fragment.requireContext()
        val imageView = ImageView(context).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(
            imageView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        imageView.setOnClickListener { dialog.dismiss() }
        showImageViewInterface?.show(imageView, url)
        dialog.show()
    }
}
