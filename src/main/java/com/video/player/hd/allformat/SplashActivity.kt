package com.video.player.hd.allformat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.video.player.hd.allformat.data.ConfigureInfo
import com.video.player.hd.allformat.databinding.ActivitySplashBinding
import com.video.player.hd.allformat.databinding.DialogUpdataTipBinding
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.manger.advertising.AdmobManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The launcher. Starts the id lookups, consent and the ad SDK, reads the remote config, loads the
 * ad placements from the app's server, shows the cold-start open ad and then opens the guide (first
 * start) or the main screen (SplashStartAction).
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    companion object {
        /**
         * The splash waits at most this long for the advertising id and install referrer.
         */
        const val MAX_WAIT_MILLIS = 3000L
    }

    @Inject
    lateinit var viewModel: SplashViewModel

    lateinit var binding: ActivitySplashBinding

    var splashJob: Job? = null

    /**
     * Set once the splash has moved on, so a second callback does not navigate again.
     */
    var isSplashShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.getAdvertisingId(this)
        viewModel.getInstallInfo(this)
        AdmobManger.gatherConsentUMP(this)
        // The remote config decides first: no usable config goes on to loadAds.
        @Suppress("UNCHECKED_CAST")
        (FirebaseRemoteConfig.getInstance().fetchAndActivate() as Task<Any>)
            .addOnCompleteListener(InstallIdListener(this, 0))
    }

    /**
     * Loads the ad placements from the server; whatever the outcome, the splash job starts next.
     */
    fun loadAds() {
        viewModel.loadAds(this, SplashStartAction(this, 0))
    }

    /**
     * The remote config's update prompt, shown when it names a newer version code than this one:
     * Update opens the store page of apName; unless apMustUpdata, Later (or back) goes on to loadAds.
     */
    fun showUpdateTip(info: ConfigureInfo) {
        if (info.apCode <= packageManager.getPackageInfo(packageName, 0).longVersionCode) {
            loadAds()
            return
        }
        val tip = DialogUpdataTipBinding.inflate(layoutInflater)
        tip.tipTitle.text = info.apTitle
        tip.tipText.text = info.apSubTitle
        val dialog = AlertDialog.Builder(this).setView(tip.root).setCancelable(!info.apMustUpdata)
            .setOnCancelListener { loadAds() }.show()
        tip.btnCancel.visibility = if (info.apMustUpdata) android.view.View.GONE else android.view.View.VISIBLE
        tip.btnCancel.setOnClickListener { dialog.cancel() }
        tip.btnConfirm.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + (info.apName ?: packageName))))
        }
    }

    /**
     * Waits for the id lookups (bounded), then shows the cold-start open ad; the start action
     * runs when the ad is closed or when there is none.
     */
    suspend fun startSplashJob() {
        val start = System.currentTimeMillis()
        while (!(viewModel.advertisingIdLoaded.get() && viewModel.installInfoLoaded.get()) &&
            System.currentTimeMillis() - start < MAX_WAIT_MILLIS
        ) {
            delay(100)
        }
        withContext(Dispatchers.Main) {
            if (!isFinishing && !isDestroyed) {
                Ad.showOpenAd(this@SplashActivity, false, SplashStartAction(this@SplashActivity, 1))
            }
        }
    }

    override fun onDestroy() {
        splashJob?.cancel()
        super.onDestroy()
    }
}
