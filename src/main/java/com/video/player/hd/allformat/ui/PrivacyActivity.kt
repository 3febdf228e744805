package com.video.player.hd.allformat.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.ActivityPrivacyBinding
import com.video.player.hd.allformat.databinding.ListNoPrivateDataBinding
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.manger.mmk.MMKVDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PrivacyActivity : Hilt_PrivacyActivity() {

    companion object {
        // Native ad placement id
        private const val NATIVE_AD_ID = 0L
    }

    /**
     * With NONE there is no locking, so binding must only be touched from the main thread.
     */
    private val binding: ActivityPrivacyBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityPrivacyBinding.inflate(layoutInflater) }
    private val noPrivateDataBinding: ListNoPrivateDataBinding by lazy(LazyThreadSafetyMode.NONE) { binding.noPrivateData }

    // First-run flag: no password has been set yet
    private var passFirst: Boolean by MMKVDelegate("PrivacyActivity-Passwords-NUMBER-First_V5", true)

    // Stored password
    private var passNumber: String by MMKVDelegate("PrivacyActivity-Passwords-NUMBER_V5", "")

    @Inject
    lateinit var slideshowViewModel: SlideshowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // System bar styling
        ImmersionBar.s(this)
            .n(R.color.color_theme_d)
            .b(true)
            .g(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .h()

        ImmersionBar.r(this)
            .o(true)
            .f(android.R.color.transparent)
            .h()

        // Adjust height of status bar spacer view
        val statusBarHeight: Int = BarUtils.a()
        findViewById<View>(R.id.status_bar_view).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                height = statusBarHeight
            }
        }

        // Initialize UI state
        binding.passwordLayout.visibility = View.VISIBLE
        binding.listLayout.visibility = View.GONE

        // Set initial header text
        val title = if (passFirst) "Set Your Password" else "Enter Your Password"
        // passFirst alone decides whether the screen asks to set or to enter a password.
        binding.apply {
            titleText.text = title.toString()
        }

        // OTP input and validation
        binding.apply {
            otpView.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Any length other than 4 deselects the confirm button. Only the
                        // completion listener can select it again.
                        if ((s?.length ?: 0) != 4) {
                            confirmButton.apply {
                                isSelected = false
                                setBackgroundDrawable(this@PrivacyActivity.resources.getDrawable(R.drawable.speed_sp1_unbg))
                            }
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable?) {}
                })

                // Selection requires exactly 4 characters, the same check the confirm handler
                // repeats.
                setOtpCompletionListener { number ->
                    confirmButton.apply {
                        isSelected = number.length == 4
                        setBackgroundDrawable(
                            resources.getDrawable(
                                if (isSelected) R.drawable.speed_sp1_bg
                                else R.drawable.speed_sp1_unbg
                            )
                        )
                    }
                }
                setAnimationEnable(true)
            }

            // Number button click handlers
            val numberButtons = listOf(
                num1, num2, num3,
                num4, num5, num6,
                num7, num8, num9,
                num0, numDelete
            )

            // Index maps the first nine buttons to digits 1..9. num0 and numDelete sit at index 9
            // and 10 and are matched first, so they never append "10" or "11".
            numberButtons.forEachIndexed { index, button ->
                button.setOnClickListener {
                    when (button) {
                        num0 -> otpView.append("0")
                        numDelete -> {
                            // Backspace
                            val otp = otpView.text?.toString()
                            // Delete on an empty field does nothing. Otherwise only the last
                            // character is dropped.
                            if (!otp.isNullOrEmpty()) {
                                otpView.setText(otp.substring(0, otp.length - 1))
                            }
                        }
                        else -> otpView.append((index + 1).toString())
                    }
                }
            }

            // Set password button
            confirmButton.apply {
                setOnClickListener {
                    val otp = otpView.text?.toString()
                    // A null text is treated like a wrong length.
                    if (otp != null && otp.length == 4) {
                        // On first use the code is stored and the screen closes without showing
                        // the list. The user must reopen it to unlock.
                        if (passFirst) {
                            passFirst = false
                            passNumber = otp
                            Toast.makeText(this@PrivacyActivity, "Password Set Successfully!", Toast.LENGTH_SHORT).show()
                            finish()
                        } else {
                            // Plain string comparison against the stored value.
                            if (otp == passNumber) {
                                binding.passwordLayout.visibility = View.GONE
                                binding.listLayout.visibility = View.VISIBLE

                            } else {
                                Toast.makeText(this@PrivacyActivity, "Incorrect Password!", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        Toast.makeText(this@PrivacyActivity, "Please Enter a 4-digit Password!", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Back button
            backButton.setOnClickListener {
                finish()
            }

            actionButton.setOnClickListener {
                // While passFirst is true this always rejects, because no password has been stored
                // yet.
                if (!passFirst && otpView.text?.toString() == passNumber) {
                    binding.passwordLayout.visibility = View.GONE
                    binding.listLayout.visibility = View.VISIBLE
                } else {
                    Toast.makeText(this@PrivacyActivity, "Incorrect Password!", Toast.LENGTH_SHORT).show()
                }
            }

            // Empty-state button
            noPrivateDataBinding.nodataAddPrivacy.setOnClickListener {
                binding.passwordLayout.visibility = View.GONE
                binding.listLayout.visibility = View.VISIBLE
            }

            // RecyclerView setup
            recyclerView.apply {
                adapter = PrivacyAdapter().apply {
                    // The stored value is one-based: row 0 becomes 1.
                    j = BaseQuickAdapter.OnItemClickListener { _, _, pos ->
                        slideshowViewModel.numberCheck = pos + 1
                    }

                    e(R.id.video_more) { itemAdapter, view, pos ->
                        val item = itemAdapter.getItem(pos) ?: return@e
                        PopMenuHomeMore.show(this@PrivacyActivity, view, true) {
                            when (it) {
                                // Only result 113 is acted on. Any other menu result is ignored.
                                113 -> slideshowViewModel.onDeleteVideo(item.path, item.id, true, null)
                            }
                        }
                    }
                }
            }
        }

        // Observe private videos
        slideshowViewModel.privateVideos.observe(this) { videos ->
            (binding.recyclerView.adapter as PrivacyAdapter).submitList(videos)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made while away show up in the list.
        slideshowViewModel.loadPrivate()

        loadAd()
    }

    private fun loadAd() {
        // The ad layout follows the current visibility: the small layout on the password screen,
        // the large one on the list. It is chosen only on resume, so unlocking does not swap it.
        if (binding.passwordLayout.visibility == View.VISIBLE) {
            Ad.loadShowNativeAd(
                this@PrivacyActivity,
                NATIVE_AD_ID,
                binding.adContainerSmall,
                com.video.player.hd.allformat.R.layout.ad_native_smaill
            )
        } else {
            Ad.loadShowNativeAd(
                this@PrivacyActivity,
                NATIVE_AD_ID,
                binding.adContainer,
                com.video.player.hd.allformat.R.layout.ad_native_b
            )
        }

    }
}
