package com.video.player.hd.allformat.ui

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.VolumeUtils
import com.google.common.collect.ImmutableList
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.databinding.FragmentPlayVideo2Binding
import com.video.player.hd.allformat.widget.video.nls.VideoGestureRelativeLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlayVideoVideoActivity2 : Hilt_PlayVideoVideoActivity2(), VideoGestureRelativeLayout.VideoGestureListener {

    /**
     * A missing extra becomes an empty string, which onCreate treats as absent.
     */
    private val videoJson by lazy {
        intent.getStringExtra(AppConst.KEY_VIDEO_JSON).orEmpty()
    }

    private val videoPath by lazy {
        intent.getStringExtra(AppConst.KEY_VIDEO_PATH).orEmpty()
    }

    /**
     * NONE skips synchronization, so binding must first be touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentPlayVideo2Binding.inflate(layoutInflater)
    }

    @Inject
    lateinit var slideshowViewModel: SlideshowViewModel

    private var volume: Float = 0f
    private var brightness: Int = 0
    lateinit var player: ExoPlayer
    private var controlsLocked = false
    lateinit var url: String
    private var controlsShown = false
    private var seekPosition = 0L
    private var pendingSeekRunnable: Runnable? = null
    /**
     * This is shared by the volume/brightness overlay and the seek overlay. Removing it before
     * reposting restarts the hide timer rather than stacking timers.
     */
    private val hideCenterRunnable = Runnable {
        binding.centerContainer.visibility = View.GONE
        binding.framCenterContainer.visibility = View.GONE
    }


    /**
     * -1 means no countdown. The runnable below subtracts 1000 each second and calls finish only
     * when the value reaches exactly 0, so a value that is not a multiple of 1000 passes 0 and
     * stays negative. For example, 1500 goes to 500, then to -500, and then stays there.
     */
    var countdownMillis = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.s(this).apply {
            n(android.R.color.black)
            b(false)
            g(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            h()
        }
        ImmersionBar.r(this).apply {
            o(true)
            f(android.R.color.transparent)
            h()
        }
        val statusBarHeight = BarUtils.a()
        val statusBarView = findViewById<View>(R.id.status_bar_view)
        val statusBarParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        statusBarParams.height = statusBarHeight
        statusBarView.layoutParams = statusBarParams

        // When both extras are present, the path extra wins and the JSON one is ignored.
        if (videoPath.isNotEmpty()) {
            binding.tvTitle.text = FileUtils.getFileName(videoPath)
            val viewModel = slideshowViewModel
            val realName = FileUtils.getFileName(videoPath)
            val file = FileUtils.getFileByPath(videoPath)
            // A null file gives 0, a directory uses FileUtils.c, and an existing regular file
            // gives its length. Anything else, such as a missing path, gives -1.
            val size = if (file == null) {
                0L
            } else if (file.isDirectory) {
                FileUtils.c(file)
            } else if (file.exists() && file.isFile) {
                file.length()
            } else {
                -1L
            }

            // Read the duration from the file's metadata
            var duration = 0L
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoPath)
                val durationText =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                if (durationText != null) {
                    duration = durationText.toLong()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    retriever.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val video = EntityVideo(
                path = videoPath,
                realName = realName,
                size = size,
                durationMs = duration,
                format = videoPath.substringAfterLast(".").uppercase(),
                addedTime = System.currentTimeMillis(),
                dateAdded = "",
                type = 0
            )
            viewModel.saveHistory(video)
            playVideo(videoPath)
        } else {
            // These early returns happen before any listener is set up. playVideo never runs, so
            // player is never assigned on this path.
            if (videoJson.isEmpty()) {
                finish()
                return
            }
            val video: EntityVideo? =
                GsonUtils.fromJson<EntityVideo>(videoJson, object : TypeToken<EntityVideo>() {}.type)
            if (video == null) {
                finish()
                return
            }
            binding.tvTitle.text = video.realName
            slideshowViewModel.saveHistory(video)
            playVideo(video.path)
        }


        binding.btnOrientation.setOnClickListener {
            toggleOrientation()
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivPlay.setOnClickListener {
            togglePlayPause()
        }
        binding.btnRewind.setOnClickListener {
            rewind()
        }
        binding.btnForward.setOnClickListener {
            fastForward()
        }
        binding.ivResize.setOnClickListener {
            toggleResizeMode()
        }
        // This reads player, so it must stay after playVideo above.
        binding.tvSpeed.text = "${player.playbackParameters.a}X"

        binding.btnSpeed.setOnClickListener {
            val currentSpeed = player.playbackParameters.a

            // Each press steps to the next of 1.0, 1.25, 1.5, 1.75 and 2.0, then wraps to 0.5. A
            // value between steps rounds up, so 1.1 becomes 1.25. This handler updates only
            // tvSpeed, not tvSpeedLand.
            val newSpeed = when {
                currentSpeed < 1.0f -> 1.0f
                currentSpeed < 1.25f -> 1.25f
                currentSpeed < 1.5f -> 1.5f
                currentSpeed < 1.75f -> 1.75f
                currentSpeed < 2.0f -> 2.0f
                else -> 0.5f
            }

            player.playbackParameters = PlaybackParameters(newSpeed)
            binding.tvSpeed.text = "${newSpeed}X"
        }

        binding.btnSpeedCycle.setOnClickListener {
            val currentSpeed = player.playbackParameters.a

            val newSpeed = when {
                currentSpeed < 1.0f -> 1.0f
                currentSpeed < 1.25f -> 1.25f
                currentSpeed < 1.5f -> 1.5f
                currentSpeed < 1.75f -> 1.75f
                currentSpeed < 2.0f -> 2.0f
                else -> 0.5f
            }

            player.playbackParameters = PlaybackParameters(newSpeed)
            binding.tvSpeed.text = "${newSpeed}X"
        }

        // Progress is in milliseconds because updateProgress sets max to the duration. Dragging
        // changes only seekPosition and the label. The seek happens in onStopTrackingTouch.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    seekPosition = progress.toLong()


                    binding.tvSeekTime.text = "${formatTime(seekPosition)}"

                    // Each change cancels the previous pending runnable, so framCenterContainer
                    // hides 50 ms after the last change.
                    pendingSeekRunnable?.let { handler.removeCallbacks(it) }

                    binding.framCenterContainer.removeCallbacks(hideCenterRunnable)
                    binding.framCenterContainer.visibility = View.VISIBLE

                    pendingSeekRunnable = Runnable {
                        binding.framCenterContainer.visibility = View.GONE
                    }
                    handler.postDelayed(pendingSeekRunnable!!, 50)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player.n(seekPosition, 5)
                binding.framCenterContainer.centerInGroup(Gravity.CENTER)
                binding.framCenterContainer.postDelayed(hideCenterRunnable, 1500)
            }
        })

        binding.ivRefresh.setOnClickListener {
            updateProgress(player)

        }
        binding.ivSync.setOnClickListener {
            updateProgress(player)

        }
        binding.ivLock.setOnClickListener {
            updateControlsVisibility()
        }
        binding.ivPlayLand.setOnClickListener {
            togglePlayPause()
        }
        binding.btnRewindLand.setOnClickListener {
            rewind()
        }
        binding.btnForwardLand.setOnClickListener {
            fastForward()
        }
        binding.ivResizeLand.setOnClickListener {
            toggleResizeMode()
        }
        binding.tvSpeedLand.text = "${player.playbackParameters.a}X"

        // This handler updates only tvSpeedLand, so the two labels can show different speeds.
        binding.btnSpeedLand.setOnClickListener {
            val currentSpeed = player.playbackParameters.a

            val newSpeed = when {
                currentSpeed < 1.0f -> 1.0f
                currentSpeed < 1.25f -> 1.25f
                currentSpeed < 1.5f -> 1.5f
                currentSpeed < 1.75f -> 1.75f
                currentSpeed < 2.0f -> 2.0f
                else -> 0.5f
            }

            player.playbackParameters = PlaybackParameters(newSpeed)
            binding.tvSpeedLand.text = "${newSpeed}X"
        }

        binding.btnSpeedCycleLand.setOnClickListener {
            val currentSpeed = player.playbackParameters.a

            val newSpeed = when {
                currentSpeed < 1.0f -> 1.0f
                currentSpeed < 1.25f -> 1.25f
                currentSpeed < 1.5f -> 1.5f
                currentSpeed < 1.75f -> 1.75f
                currentSpeed < 2.0f -> 2.0f
                else -> 0.5f
            }

            player.playbackParameters = PlaybackParameters(newSpeed)
            binding.tvSpeedLand.text = "${newSpeed}X"
        }

        binding.seekBarLand.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    seekPosition = progress.toLong()


                    binding.tvSeekTime.text = "${formatTime(seekPosition)}"

                    pendingSeekRunnable?.let { handler.removeCallbacks(it) }

                    binding.framCenterContainer.removeCallbacks(hideCenterRunnable)
                    binding.framCenterContainer.visibility = View.VISIBLE

                    pendingSeekRunnable = Runnable {
                        binding.framCenterContainer.visibility = View.GONE
                    }
                    handler.postDelayed(pendingSeekRunnable!!, 50)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player.n(seekPosition, 5)
                binding.framCenterContainer.centerInGroup(Gravity.CENTER)
                binding.framCenterContainer.postDelayed(hideCenterRunnable, 1500)
            }
        })

        binding.ivRefreshLand.setOnClickListener {
            updateProgress(player)

        }
        binding.ivSyncLand.setOnClickListener {
            updateProgress(player)

        }
        binding.ivLockLand.setOnClickListener {
            updateControlsVisibility()
        }

        // This keeps reposting itself every second whatever countdownMillis holds. Each tick
        // creates a new main-looper Handler, so the shared handler's removeCallbacks cannot cancel
        // it.
        val countdownRunnable = object : Runnable {
            override fun run() {
                if (countdownMillis > 0) {
                    countdownMillis -= 1000
                } else if (countdownMillis == 0) {
                    countdownMillis = -1
                    finish()
                }
                Handler(Looper.getMainLooper()).postDelayed(this, 1000)
            }
        }

        Handler(Looper.getMainLooper()).postDelayed(countdownRunnable, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()


    }

    /**
     * The values captured here are the baseline that the scroll callbacks adjust during this
     * gesture.
     */
    override fun onDown(e: MotionEvent) {
        seekPosition = player.currentPosition
        binding.tvSeekTime.text = "${formatTime(seekPosition)}"
        extractFrameAt(seekPosition)
        volume = VolumeUtils.a(0).toFloat()
        brightness = BrightnessUtils.getWindowBrightness(window)
    }

    override fun onSingleTap(e: MotionEvent) {
        toggleControls()
    }

    override fun onDoubleTap2(e: MotionEvent) {
    }

    /**
     * Each scroll event moves the target by exactly 1 second, whatever the distance. A negative f
     * moves it forward, and the result is clamped to 0..duration. The seek itself is issued in
     * onUp.
     */
    override fun onHorizontalScroll(e1: MotionEvent, e2: MotionEvent, f: Float) {
        if (player.isLoading) {
            return
        }
        val duration = player.duration
        seekPosition = (seekPosition + if (f < 0f) 1000 else -1000).coerceIn(0L, duration)
        binding.tvSeekTime.text = "${formatTime(seekPosition)}"

        pendingSeekRunnable?.let { handler.removeCallbacks(it) }

        binding.framCenterContainer.removeCallbacks(hideCenterRunnable)
        binding.framCenterContainer.visibility = View.VISIBLE

        pendingSeekRunnable = Runnable {
            binding.framCenterContainer.visibility = View.GONE
        }
        handler.postDelayed(pendingSeekRunnable!!, 50)
    }

    override fun onRightScroll(e1: MotionEvent, e2: MotionEvent, f: Float) {
        try {
            // The scroll distance is converted to dp and truncated, and each whole unit is worth
            // 0.1. For example, f = 30 px at density 3 gives 10, which adds 1.0.
            val increment = f / resources.displayMetrics.density * volumeStep
            volume = (volume + increment.toInt() * 0.1f).coerceIn(
                0f, VolumeUtils.a(0).toFloat()
            )

            val audioManager =
                Utils.getApp().getSystemService(AUDIO_SERVICE) as AudioManager
            try {
                // setStreamVolume takes an Int, so a volume of 4.7 is set as 4.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    volume.toInt(),
                    0
                ) // This may throw a security exception
            } catch (e: SecurityException) {
                // Ignored when the volume cannot be set
            }

            // For example, volume 7 against 15 gives 46.
            val volumeValue = (volume * 100f / VolumeUtils.a(0))
                .toInt() // Calculate volume percentage
            if (volumeValue >= 0) {
                showOverlay(
                    Gravity.END, volumeValue, R.mipmap.dkplayer_ic_action_volume_up
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLeftScroll(e1: MotionEvent, e2: MotionEvent, f: Float) {
        try {
            // For example, f = 9 px at density 3 gives 3. Brightness is clamped to 0..255 because
            // screenBrightness expects 0..1 after dividing by 255.
            val increment = (f / resources.displayMetrics.density * brightnessStep).toInt()
            brightness = (brightness + increment).coerceIn(0, 255)

            val window = window
            val layoutParams = window.attributes
            layoutParams.screenBrightness = brightness / 255f
            window.attributes = layoutParams

            // This is integer math: 128 gives 50. brightness is clamped to 0..255, so this check
            // always passes.
            val brightValue = brightness * 100 / 255
            if (brightValue >= 0) {
                showOverlay(
                    Gravity.START, brightValue, R.mipmap.dkplayer_ic_action_brightness
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onDown reset seekPosition to the position at touch down. So a tap or vertical scroll passes
     * that position here, and only horizontal scrolls move it.
     */
    override fun onUp(e: MotionEvent) {
        player.n(seekPosition, 5)
        binding.framCenterContainer.centerInGroup(Gravity.CENTER)
        binding.framCenterContainer.postDelayed(hideCenterRunnable, 1500)
    }

    private val brightnessStep = 1
    private val volumeStep = 1
    private val handler = Handler(Looper.getMainLooper())

    /**
     * In landscape, back only returns to portrait. Leaving the activity takes a second back press.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        binding.portraitControls.visibility = View.GONE
        binding.landscapeControls.visibility = View.GONE
        controlsShown = false


        if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    /**
     * PiP needs API 26. The aspect ratio is fixed at 16:9 regardless of the video.
     */
    override fun enterPictureInPictureMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val aspectRatio = Rational(16, 9)
            val params = PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build()
            enterPictureInPictureMode(params)
        } else {
            ToastUtils.c(
                "The current device does not support small windows"
            )
        }

    }

    /**
     * controlsShown is forced to true before toggling, so both branches always hide the controls.
     * Only playerOverlay differs between them.
     */
    override fun onPictureInPictureModeChanged(z: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(z, newConfig)
        if (z) {
            controlsShown = true
            toggleControls()
            binding.playerOverlay.visibility = View.GONE
        } else {
            controlsShown = true
            toggleControls()
            binding.playerOverlay.visibility = View.VISIBLE

        }
    }

    /**
     * The final two assignments override the selection set in either branch.
     */
    private fun togglePlayPause() {
        if (player.isPlaying) {
            player.setPlayWhenReady(false)
            binding.ivPlay.isSelected = false
            binding.ivPlayLand.isSelected = false
        } else {
            player.setPlayWhenReady(true)
            binding.ivPlay.isSelected = true
            binding.ivPlayLand.isSelected = true
        }
        binding.ivPlay.isSelected = player.isPlaying
        binding.ivPlayLand.isSelected = player.isPlaying

    }

    /**
     * Hours are dropped. 3,725,000 ms is 62 min 5 s and shows as "02:05".
     */
    fun formatTime(millis: Long): String {
        val seconds = (millis / 1000).toInt() % 60
        val minutes = (millis / (1000 * 60)).toInt() % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * This must run before anything that touches player or url, since both are lateinit.
     */
    private fun playVideo(url: String) {
        this.url = url
        volume = VolumeUtils.a(AudioManager.STREAM_MUSIC).toFloat()
        brightness = BrightnessUtils.getWindowBrightness(window)
        player = ExoPlayer.Builder(this).build()
        // With REPEAT_MODE_ALL, the single item loops.
        player.setRepeatMode(ExoPlayer.REPEAT_MODE_ALL)
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    ExoPlayer.STATE_READY -> {
                        // Every entry into READY starts another chain of updateProgress, and each
                        // chain reschedules itself every second. The refresh and sync buttons
                        // start further chains the same way.
                        updateProgress(player)
                    }

                    ExoPlayer.STATE_ENDED -> {
                        player.stop()
                        binding.seekBar.progress = 0
                        binding.seekBarLand.progress = 0

                    }
                }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                binding.ivPlay.isSelected = player.isPlaying
                binding.ivPlayLand.isSelected = player.isPlaying

            }

        })

        val mediaItem = MediaItem.fromUri(url)
        player.c(ImmutableList.of(mediaItem))

        player.prepare()
        player.setPlayWhenReady(true)
        player.setPlayWhenReady(true)


        binding.playerView.setVideoGestureListener(this@PlayVideoVideoActivity2)
        binding.playerView.setPlayer(player)


    }

    private fun updateProgress(player: ExoPlayer) {
        val currentPosition = player.currentPosition
        val duration = player.duration
        // Math.toIntExact throws ArithmeticException for any value outside Int range. Int
        // milliseconds cover up to 2,147,483,647 ms, about 596 hours.
        binding.bottomProgress.max = Math.toIntExact(player.duration)
        binding.bottomProgress.setProgress(Math.toIntExact(player.contentPosition), false)
        binding.ivPlay.isSelected = player.isPlaying
        binding.ivPlayLand.isSelected = player.isPlaying
        binding.tvCurrentTime.text = "${formatTime(currentPosition)}"
        binding.tvDuration.text = "${formatTime(duration)}"

        binding.tvCurrentTimeLand.text = "${formatTime(currentPosition)}"
        binding.tvDurationLand.text = "${formatTime(duration)}"

        binding.seekBar.max = Math.toIntExact(player.duration)   // Set max duration


        binding.seekBar.setProgress(Math.toIntExact(player.contentPosition), false)

        binding.seekBarLand.max = Math.toIntExact(player.duration)   // Set max duration
        binding.seekBarLand.setProgress(Math.toIntExact(player.contentPosition), false)

        binding.root.postDelayed({ updateProgress(player) }, 1000)
    }

    /**
     * Gravity.START places the overlay on the left (brightness) and Gravity.END on the right
     * (volume). The overlay hides 1 s after the last update.
     */
    private fun showOverlay(gravity: Int, percent: Int, iconResId: Int) {
        val container = binding.centerContainer
        container.removeCallbacks(hideCenterRunnable)
        container.visibility = View.VISIBLE

        binding.centerProgress.progress = percent
        binding.tvCenterPercent.text = "$percent%"
        binding.ivCenterIcon.setImageResource(iconResId)

        binding.ivCenterIcon.setColorFilter(
            Color.parseColor("#8C8C8C"),
            PorterDuff.Mode.SRC_IN
        )

        container.centerInGroup(gravity)
        container.postDelayed(hideCenterRunnable, 1000)
    }

    /**
     * The layout params are replaced wholesale with FrameLayout params. CENTER or END gives
     * vertical centering on the right, and CENTER alone centers both ways.
     */
    private fun ViewGroup.centerInGroup(gravity: Int) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER or gravity
        params.setMargins(SizeUtils.a(30f), 0, SizeUtils.a(30f), 0)
        layoutParams = params
    }

    /**
     * On hide, visibility becomes GONE right after the fade starts, without waiting for it. On
     * show, alpha is reset to 0 first so the fade-in starts from transparent.
     */
    private fun toggleControls() {
        val isLandscape = resources.configuration.orientation == ORIENTATION_LANDSCAPE

        if (controlsShown) {

            if (isLandscape) {
// In landscape mode
                binding.portraitControls.visibility = View.GONE
                binding.landscapeControls.animate().alpha(0f)
                binding.landscapeControls.visibility = View.GONE
            } else {
// In portrait mode
                binding.landscapeControls.visibility = View.GONE
                binding.portraitControls.animate().alpha(0f)
                binding.portraitControls.visibility = View.GONE
            }
        } else {
            if (isLandscape) {
// In landscape mode
                binding.portraitControls.visibility = View.GONE
                binding.landscapeControls.visibility = View.VISIBLE
                binding.landscapeControls.alpha = 0f
                binding.landscapeControls.animate().alpha(1f)
            } else {
// In portrait mode
                binding.landscapeControls.visibility = View.GONE
                binding.portraitControls.visibility = View.VISIBLE
                binding.portraitControls.alpha = 0f
                binding.portraitControls.animate().alpha(1f)
            }
        }
        controlsShown = !controlsShown
    }


    private fun rewind() {
        val currentPosition = player.currentPosition
        player.n(
            currentPosition - 5000,
            5
        )
    }

    private fun fastForward() {
        val currentPosition = player.currentPosition
        player.n(
            currentPosition + 5000,
            5
        )
    }

    /**
     * The locked flag is read before it flips. Locked shows the controls, and unlocked hides them
     * with INVISIBLE, keeping their space, and shows bottomProgress instead. Only the current
     * orientation's set changes, while the flag is shared by both.
     */
    private fun updateControlsVisibility() {
        val isLandscape = resources.configuration.orientation == ORIENTATION_LANDSCAPE

        if (isLandscape) {
            if (controlsLocked) {
                binding.btnSpeedCycleLand.visibility = View.VISIBLE
                binding.btnSpeedLand.visibility = View.VISIBLE
                binding.ivResizeLand.visibility = View.VISIBLE
                binding.ivRefreshLand.visibility = View.VISIBLE
                binding.seekBarLand.visibility = View.VISIBLE
                binding.tvCurrentTimeLand.visibility = View.VISIBLE
                binding.tvDurationLand.visibility = View.VISIBLE
                binding.btnRewindLand.visibility = View.VISIBLE
                binding.ivPlayLand.visibility = View.VISIBLE
                binding.btnForwardLand.visibility = View.VISIBLE
                binding.ivSyncLand.visibility = View.VISIBLE
                binding.bottomProgress.visibility = View.GONE
            } else {
                binding.btnSpeedCycleLand.visibility = View.INVISIBLE
                binding.btnSpeedLand.visibility = View.INVISIBLE
                binding.ivResizeLand.visibility = View.INVISIBLE
                binding.ivRefreshLand.visibility = View.INVISIBLE
                binding.seekBarLand.visibility = View.INVISIBLE
                binding.tvCurrentTimeLand.visibility = View.INVISIBLE
                binding.tvDurationLand.visibility = View.INVISIBLE
                binding.btnRewindLand.visibility = View.INVISIBLE
                binding.ivPlayLand.visibility = View.INVISIBLE
                binding.btnForwardLand.visibility = View.INVISIBLE
                binding.ivSyncLand.visibility = View.INVISIBLE
                binding.bottomProgress.visibility = View.VISIBLE
            }
        } else { // Portrait mode
            if (controlsLocked) {
                binding.btnSpeedCycle.visibility = View.VISIBLE
                binding.btnSpeed.visibility = View.VISIBLE
                binding.ivResize.visibility = View.VISIBLE
                binding.ivRefresh.visibility = View.VISIBLE
                binding.seekBar.visibility = View.VISIBLE
                binding.tvCurrentTime.visibility = View.VISIBLE
                binding.tvDuration.visibility = View.VISIBLE
                binding.btnRewind.visibility = View.VISIBLE
                binding.ivPlay.visibility = View.VISIBLE
                binding.btnForward.visibility = View.VISIBLE
                binding.ivSync.visibility = View.VISIBLE
                binding.bottomProgress.visibility = View.GONE
            } else {
                binding.btnSpeedCycle.visibility = View.INVISIBLE
                binding.btnSpeed.visibility = View.INVISIBLE
                binding.ivResize.visibility = View.INVISIBLE
                binding.ivRefresh.visibility = View.INVISIBLE
                binding.seekBar.visibility = View.INVISIBLE
                binding.tvCurrentTime.visibility = View.INVISIBLE
                binding.tvDuration.visibility = View.INVISIBLE
                binding.btnRewind.visibility = View.INVISIBLE
                binding.ivPlay.visibility = View.INVISIBLE
                binding.btnForward.visibility = View.INVISIBLE
                binding.ivSync.visibility = View.INVISIBLE
                binding.bottomProgress.visibility = View.VISIBLE
            }
        }
        controlsLocked = !controlsLocked

        binding.ivLock.isSelected = controlsLocked
        binding.ivLockLand.isSelected = controlsLocked
    }


    /**
     * Both control sets are hidden and controlsShown is reset, so the next tap shows the set for
     * the new orientation.
     */
    private fun toggleOrientation() {
        binding.portraitControls.visibility = View.GONE
        binding.landscapeControls.visibility = View.GONE
        controlsShown = false

        if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Any mode other than FIT switches back to FIT.
     */
    private fun toggleResizeMode() {


        val currentResizeMode = binding.playerView.resizeMode
        if (currentResizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIT) {
            binding.ivResize.setImageResource(R.mipmap.sf_icon_player)
            binding.ivResizeLand.setImageResource(R.mipmap.sf_icon_player)
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        } else {
            binding.ivResize.setImageResource(R.mipmap.fd_icon_player)
            binding.ivResizeLand.setImageResource(R.mipmap.fd_icon_player)
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
    }

    /**
     * Playback is paused here, but nothing resumes it on restart.
     */
    override fun onStop() {
        super.onStop()
        if (player.isPlaying) {
            player.setPlayWhenReady(false)
        }
    }

    // Runs on a background thread
    private fun extractFrameAt(timeMs: Long) {
        Thread {
        }.start()
    }
}
