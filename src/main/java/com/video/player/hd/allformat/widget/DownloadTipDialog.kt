/*
 * Four-step download tutorial shown as a frameless window sized to the whole display. onCreate
 * sets the style and makes the fragment non-cancelable. onStart repeats the cancel settings on the
 * Dialog and sizes the window. onViewCreated stores the MMKV flag, sets up the pager and wires the
 * buttons. The page-change callback drives everything that depends on the page: the close icon,
 * the button label and the indicator dots. Both the Confirm button and the close icon dismiss the
 * dialog and then run the optional listener.
 */
package com.video.player.hd.allformat.widget

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.ViewPagerAdapter
import com.video.player.hd.allformat.manger.mmk.MMKVUtils
import com.video.player.hd.allformat.ui.fram.ActionFunction

import net.torrilor.roundview.RoundButton

/**
 * Full-screen, four-page walkthrough that back presses and outside taps cannot close. One that the
 * system recreates (a restored activity) has no listener, so closing it only closes it.
 */
class DownloadTipDialog(val listener: ActionFunction? = null) : AppCompatDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MatchWidthDialog)
        // This flag is set on the fragment; onStart also turns off cancel on outside touch, which
        // this setting does not cover.
        setCancelable(false)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val inflate = inflater.inflate(R.layout.dialog_dowload_tip, container, false)
        return inflate
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val metrics = DisplayMetrics()
        // Without an activity the metrics remain zero, giving a window of 0 by 0 pixels.
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        dialog?.window?.run {
            setLayout(
                metrics.widthPixels,
                metrics.heightPixels
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)
        // Shown once: the browser's download button skips the tutorial from now on.
        MMKVUtils.put(false, "FIRSTcom.video.player.hd.allformatDOW")

        val indicatorView = view.findViewById<LinearLayout>(R.id.indicator_view)!!
        val nextBtn = view.findViewById<RoundButton>(R.id.btn_next)!!
        val closeTip = view.findViewById<ImageView>(R.id.close_tip)!!
        val pagView = view.findViewById<ViewPager2>(R.id.page_view)!!.apply {
            adapter = ViewPagerAdapter()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // For example, position 2 hides the close icon, shows "Next Step" and selects
                    // the third of the four dots; position 3 shows the icon and "Confirm".
                    closeTip.isVisible = position==3

                    nextBtn.text = if (position == 3) "Confirm" else "Next Step"
                    val context = view.context
                    // The dots are rebuilt from scratch on every page change, so indicatorCount
                    // has to stay in step with the page count that the index-3 checks assume.
                    indicatorView.removeAllViews()
                    val indicatorCount = 4
                    for (i in 0 until indicatorCount) {
                        val iconView = ImageView(context)
                        iconView.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        iconView.setImageResource(R.drawable.selector_banner_indicator)
                        (iconView.layoutParams as LinearLayout.LayoutParams).also {
                            // These margins are raw pixels, not dp, so the spacing between dots
                            // changes with screen density.
                            it.setMargins(8, 0, 8, 0)
                            iconView.isSelected = position == i
                            iconView.layoutParams = it
                        }
                        indicatorView.addView(iconView)
                    }
                }
            })
            // Swiping is disabled, so pages change only through the Next button.
            setUserInputEnabled(false)

        }
        nextBtn.setOnClickListener{
           // On the last page the button closes the dialog and goes on to the download instead of
           // advancing past index 3.
           if (pagView.currentItem >= 3){
               dialog?.dismiss()
               listener?.invoke()
           }else{
               // Setting currentItem scrolls smoothly and fires onPageSelected, which updates the
               // dots and the button label.
               pagView.currentItem +=1
           }

        }
        closeTip.setOnClickListener{
            dialog?.dismiss()
            listener?.invoke()

        }
        // Jumps to the first page without animation.
        pagView.setCurrentItem(0, false)

    }

}
