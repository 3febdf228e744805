/*
 * Gates a list of private videos behind a four-digit PIN. On the first run the PIN entered is
 * stored and the screen closes. Later runs compare the entry with the stored PIN and, on a match,
 * swap the PIN pad for the list. The on-screen keypad and the OTP field feed the same confirm
 * button, and the list is filled from slideshowViewModel's private videos, which are reloaded on
 * every resume. A native ad goes in a small slot while the screen is locked and in a larger slot
 * once it is unlocked.
 */
package com.video.player.hd.allformat.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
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
     * LazyThreadSafetyMode.NONE fits because both bindings are only touched from lifecycle
     * callbacks and view listeners. binding is first inflated by setContentView in onCreate.
     */
    val binding: ActivityPrivacyBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityPrivacyBinding.inflate(layoutInflater) }
    val noPrivateDataBinding: ListNoPrivateDataBinding by lazy(LazyThreadSafetyMode.NONE) { ListNoPrivateDataBinding.inflate(layoutInflater) }

    // First-run flag: no password has been set yet
    var passFirst: Boolean by MMKVDelegate("PrivacyActivity-Passwords-NUMBER-First_V5", true)

    // Stored password
    var passNumber: String by MMKVDelegate("PrivacyActivity-Passwords-NUMBER_V5", "")

    /**
     * Hilt fills this during super.onCreate, so it is ready for the observer and for onResume.
     */
    @Inject
    lateinit var slideshowViewModel: SlideshowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // System bar styling
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_theme_d)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.transparent)
            .init()

        // Adjust height of status bar spacer view
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        binding.statusBarView.apply {
            layoutParams = layoutParams.apply {
                height = statusBarHeight
            }
        }

        // Initialize UI state
        binding.passwordView.visibility = View.VISIBLE
        // The list stays hidden until the entered PIN matches passNumber.
        binding.contentView.visibility = View.GONE

        // Set initial header text
        val title = if (passFirst) "Set Your Password" else "Enter Your Password"
        binding.apply {
            // The title is chosen only once, here. The first-run path finishes the activity, so
            // this title never has to change while the screen is open.
            tipTitle.text = title.toString()
        }

        // OTP input and validation
        binding.apply {
            otpView.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Any length other than four, including an empty field, deselects the
                        // confirm button and restores its unselected background. Example: deleting
                        // a digit from 1234 leaves 123 and deselects the button.
                        if ((s?.length ?: 0) != 4) {
                            buttonNext.apply {
                                isSelected = false
                                setBackgroundDrawable(this@PrivacyActivity.resources.getDrawable(R.drawable.speed_sp1_unbg))
                            }
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable?) {}
                })

                // Four digits select the confirm button, the same check the confirm handler
                // repeats.
                setOtpCompletionListener(PlayerOptionListener(0, binding, this@PrivacyActivity))
                setAnimationEnable(true)
            }

            // Number button click handlers
            val numberButtons = listOf(
                keyButton1, keyButton2, keyButton3,
                keyButton4, keyButton5, keyButton6,
                keyButton7, keyButton8, keyButton9,
                keyButton0
            )

            // Index maps the first nine buttons to digits 1..9 and keyButton0, at index 9, to 0.
            numberButtons.forEachIndexed { index, button ->
                button.setOnClickListener(PinKeypadClickListener(button, this@PrivacyActivity, binding, (index + 1) % 10))
            }
            // The delete key gets the same listener type with value 0, the same value that
            // keyButton0 receives at index 9.
            keyButtonDelete.setOnClickListener(PinKeypadClickListener(keyButtonDelete, this@PrivacyActivity, binding, 0))

            // Set password button
            buttonNext.apply {
                // The handler checks the length again itself, so a tap with fewer than four digits
                // only shows a toast.
                setOnClickListener {
                    val otp = otpView.text?.toString()
                    if (otp != null && otp.length == 4) {
                        // On the first run the entry becomes the stored PIN, passFirst turns
                        // false, and the activity closes without revealing the list. Example:
                        // entering 1234 stores "1234"; the next visit shows "Enter Your Password"
                        // and only 1234 unlocks it.
                        if (passFirst) {
                            passFirst = false
                            passNumber = otp
                            Toast.makeText(this@PrivacyActivity, "Password Set Successfully!", Toast.LENGTH_SHORT).show()
                            finish()
                        } else {
                            if (otp == passNumber) {
                                // passwordView is hidden before loadAd runs, so loadAd picks the
                                // larger slot, adView2.
                                binding.passwordView.visibility = View.GONE
                                binding.contentView.visibility = View.VISIBLE
                                loadAd()
                            } else {
                                Toast.makeText(this@PrivacyActivity, "Incorrect Password!", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        Toast.makeText(this@PrivacyActivity, "Please Enter a 4-digit Password!", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Back, add (list) and add (empty list) buttons
            btnBack.setOnClickListener(PrivacyClickListener(this@PrivacyActivity, 0))
            addNewPrivacy.setOnClickListener(PrivacyClickListener(this@PrivacyActivity, 1))
            noPrivateDataBinding.nodataAddPrivacy.setOnClickListener(PrivacyClickListener(this@PrivacyActivity, 2))

            // RecyclerView setup
            privacyList.apply {
                adapter = PrivacyAdapter().apply {
                    // A tap plays the video; its more button offers rename and unhide.
                    setOnItemClickListener(VideoItemClickListener(this@PrivacyActivity))
                    addOnItemChildClickListener(R.id.video_more, VideoMoreMenuClickListener(this@PrivacyActivity))
                }
            }
        }

        // Observe private videos
        val listUpdate = ListUpdateHandler(this, binding.privacyList.adapter as PrivacyAdapter, 2)
        slideshowViewModel.privateVideos.observe(this) { videos -> listUpdate(videos) }
    }

    override fun onResume() {
        super.onResume()
        // Private videos are reloaded on each resume, so the list reflects changes made while
        // away. The observer set in onCreate delivers the result.
        slideshowViewModel.loadPrivate()

        // loadAd runs on each resume as well as after unlocking, so a resume after unlocking loads
        // the larger ad again.
        loadAd()
    }

    fun loadAd() {
        // The PIN pad's visibility chooses the slot. While locked, the small layout goes into
        // adView1; after unlocking, the larger layout goes into adView2.
        if (binding.passwordView.visibility == View.VISIBLE) {
            Ad.loadShowNativeAd(
                this@PrivacyActivity,
                NATIVE_AD_ID,
                binding.adView1,
                com.video.player.hd.allformat.R.layout.ad_native_smaill
            )
        } else {
            Ad.loadShowNativeAd(
                this@PrivacyActivity,
                NATIVE_AD_ID,
                binding.adView2,
                com.video.player.hd.allformat.R.layout.ad_native_b
            )
        }

    }
}
