/*
 * Runs one of several view actions chosen by X, with its four arguments kept untyped in Y, Z, e0
 * and f0 and cast back in each branch, so a wrong argument type fails only when invoked. Code 0
 * detaches three listeners from a view; the other codes open a web view and navigate to the
 * browser page.
 */
package androidx.activity

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.PresetsShortcut
import com.video.player.hd.allformat.databinding.FragmentSearchBrowserBinding
import com.video.player.hd.allformat.ui.fram.SearchBrowserFragment
import com.video.player.hd.allformat.widget.web.WebManger
import java.io.Serializable
import kotlin.Unit

class u_2(val Y: Any?,
          val Z: Any?,
          val e0: Any?,
          val f0: Any?,
          val X: Int) : () -> Any? {

    /**
     * Takes the fragment before the view but stores the view in Y and the fragment in Z, which is
     * the order invoke casts them in.
     */
    constructor(
        fragment: SearchBrowserFragment,
        view: View,
        binding: FragmentSearchBrowserBinding,
        serializable: Serializable,
        i: Int
    ) : this(view, fragment, binding, serializable, i)

    override fun invoke(): Any? = when (X) {
        0 ->{
            with (Y as View) {
                viewTreeObserver.removeOnScrollChangedListener(Z as t)
                // e0 is the s listener, so after this no more global visible rects are sent for
                // this view.
                removeOnLayoutChangeListener(e0 as s)
                removeOnAttachStateChangeListener(f0 as View.OnAttachStateChangeListener)
            }
            Unit
        }
        2 -> {
            (Z as SearchBrowserFragment).dismissLoading()
            val navController = Navigation.findNavController(Y as View)
            val bundle = Bundle()
            WebManger.currentIndex
            WebManger.obtainWebView(
                (e0 as FragmentSearchBrowserBinding).root.context,
                f0 as String,
                isHome = false, isShowBottomSheet = true
            )
            navController.navigate(R.id.action_searchBrowserFragment_to_browserFragmentPage, bundle)
            Unit
        }
        else ->{
            (Z as SearchBrowserFragment).dismissLoading()
            val navController = Navigation.findNavController(Y as View)
            val bundle = Bundle()
            WebManger.currentIndex
            // Codes other than 0 and 2 need f0 to be a PresetsShortcut, while code 2 takes f0 as a
            // plain URL String.
            WebManger.obtainWebView(
                (e0 as FragmentSearchBrowserBinding).root.context,
                (f0 as PresetsShortcut).url,
                isHome = false, isShowBottomSheet = true
            )
            navController.navigate(R.id.action_searchBrowserFragment_to_browserFragmentPage, bundle)
            Unit
        }
    }
}
