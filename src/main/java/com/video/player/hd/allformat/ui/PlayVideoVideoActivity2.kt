/*
 * Plays one video in full screen with ExoPlayer, taking either a file path or a JSON-encoded
 * EntityVideo from the launching intent. The path case builds an EntityVideo from the file size
 * and metadata duration, and either way the entry is saved to history through slideshowViewModel
 * before playVideo creates the player. There are two parallel control bars, bottomContainer for
 * portrait and bottomContainer2 for landscape, and most handlers write to both sets of views so
 * they stay in step across rotation. Gesture callbacks drive seeking, volume and brightness:
 * onDown snapshots position, volume and brightness, scrolls adjust those snapshots and show a
 * short-lived overlay, and onUp commits the seek. One main-thread handler carries the per-second
 * progress refresh, the sleep countdown and the seek-preview hides, and onDestroy clears it before
 * releasing the player.
 */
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
import androidx.media3.exoplayer.audio.DispatchRunnable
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
     * Both extras are read once on first access, and a missing extra becomes an empty string;
     * onCreate uses videoPath whenever it is non-empty and falls back to videoJson only otherwise.
     */
    private val videoJson by lazy {
        intent.getStringExtra(AppConst.KEY_VIDEO_JSON).orEmpty()
    }

    private val videoPath by lazy {
        intent.getStringExtra(AppConst.KEY_VIDEO_PATH).orEmpty()
    }

    /**
     * NONE skips locking, so first access should stay on the main thread; onCreate touches it
     * first through setContentView.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentPlayVideo2Binding.inflate(layoutInflater)
    }

    /**
     * Hilt injects this during super.onCreate, so it is ready by the time onCreate saves history.
     */
    @Inject
    lateinit var slideshowViewModel: SlideshowViewModel

    /**
     * Running volume value in stream steps, from 0 up to the stream maximum. It is reset from the
     * system in playVideo and at each onDown, and onRightScroll adds to it, so each gesture starts
     * from the level at finger-down.
     */
    private var volume: Float = 0f
    /**
     * Running window brightness in the 0..255 range, snapshotted like volume and adjusted by
     * onLeftScroll.
     */
    private var brightness: Int = 0
    /**
     * Set only in playVideo, so every method that touches it relies on onCreate having reached
     * that call.
     */
    lateinit var player: ExoPlayer
    /**
     * Flipped at the end of updateControlsVisibility. When it is false, a lock press hides the
     * bar's controls and sets it to true; the next press shows them again.
     */
    private var controlsLocked = false
    lateinit var url: String
    /**
     * True while the current orientation's bar is visible. toggleControls flips it, and rotation,
     * back and picture-in-picture force it to false.
     */
    var controlsShown = false
    /**
     * Pending seek target in milliseconds. Seek-bar drags and horizontal scrolls set it, and
     * player.seekTo applies it on release in onStopTrackingTouch or onUp.
     */
    var seekPosition = 0L
    /**
     * Holds the latest runnable that hides the frame preview 50 ms after a seek movement. Each new
     * movement removes the previous one first, so only one is queued.
     */
    private var pendingSeekRunnable: Runnable? = null
    /**
     * One hide action shared by the volume/brightness overlay and the frame preview. It is posted
     * on the views rather than on handler, so view.removeCallbacks cancels it and onDestroy's
     * handler clear does not.
     */
    private val hideCenterRunnable = Runnable {
        binding.centerContainer.visibility = View.GONE
        binding.framCenterContainer.visibility = View.GONE
    }


    /**
     * Remaining sleep time in ms, where -1 means off. Worked: starting at 3000, three ticks bring
     * it to 0 and the fourth tick finishes, so the activity closes about one second after the
     * count reaches zero.
     */
    var countdownMillis = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs two separate ImmersionBar passes on this activity. The first sets a black status
        // bar, drawing behind system windows and a hidden navigation bar; the second sets a dark
        // status font and a transparent navigation bar.
        ImmersionBar.with(this).apply {
            statusBarColor(android.R.color.black)
            fitsSystemWindows(false)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            init()
        }
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            navigationBarColor(android.R.color.transparent)
            init()
        }
        // Content is not fitted to system windows, so a spacer view as tall as the status bar
        // keeps the top controls below it.
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val statusBarView = binding.statusBarView
        // The spacer keeps its parent's kind of layout params; only the height changes.
        val statusBarParams = statusBarView.layoutParams
        statusBarParams.height = statusBarHeight
        statusBarView.layoutParams = statusBarParams

        if (videoPath.isNotEmpty()) {
            // The title and realName both come from the file name, so "/x/clip.mp4" shows
            // "clip.mp4".
            binding.title.text = FileUtils.getFileName(videoPath)
                        val realName = FileUtils.getFileName(videoPath)
            val file = FileUtils.getFileByPath(videoPath)
            // A null file gives 0, a directory uses FileUtils.getLength, and an existing regular file
            // gives its length. Anything else, such as a missing path, gives -1.
            val size = if (file == null) {
                0L
            } else if (file.isDirectory) {
                FileUtils.getLength(file)
            } else if (file.exists() && file.isFile) {
                file.length()
            } else {
                -1L
            }

            // Read the duration from the file's metadata
            var duration = 0L
            // METADATA_KEY_DURATION is a millisecond string. An unreadable file, an unsupported
            // format or non-numeric text leaves duration at 0, and release runs in finally on
            // every path.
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

            // A history entry with no folder. type is the text after the last dot, upper-cased, so
            // "a.mp4" gives "MP4"; with no dot, the whole path is used.
            val video = EntityVideo(
                path = videoPath,
                realName = realName,
                folderId = 0,
                folderShowName = "",
                size = size,
                duration = duration,
                type = videoPath.substringAfterLast(".").uppercase(),
                date = System.currentTimeMillis()
            )
            slideshowViewModel.saveHistory(video)
            playVideo(videoPath)
        } else {
            // Returning here, before any listener or player setup, means player stays
            // uninitialized; onDestroy's isInitialized check covers this.
            if (videoJson.isEmpty()) {
                finish()
                return
            }
            // The TypeToken gives Gson the concrete target type. A null result finishes the
            // activity the same way an empty extra does.
            val video: EntityVideo? =
                GsonUtils.fromJson<EntityVideo>(videoJson, object : TypeToken<EntityVideo>() {}.type)
            if (video == null) {
                finish()
                return
            }
            binding.title.text = video.realName
            slideshowViewModel.saveHistory(video)
            playVideo(video.path)
        }


        binding.fullscreen.setOnClickListener {
            toggleOrientation()
        }

        binding.back.setOnClickListener {
            onBackPressed()
        }
        binding.playPauseButton.setOnClickListener {
            togglePlayPause()
        }
        binding.rewindButton.setOnClickListener {
            rewind()
        }
        binding.fastForwardButton.setOnClickListener {
            fastForward()
        }
        binding.screenStatus.setOnClickListener {
            toggleResizeMode()
        }
        // Read after playVideo so that player exists; at the default speed this shows "1.0X".
        binding.speedToolText.text = "${player.playbackParameters.speed}X"

        // Speed and sleep-timer popups (SpeedPop, ClosePop) for the portrait bar.
        binding.speedToolView.setOnClickListener(PlayerControlClickListener(0, binding, this))
        binding.timerToolView.setOnClickListener(PlayerControlClickListener(1, binding, this))
        binding.smallScreenButton.setOnClickListener(PlayVideoClickListener(this, 7))

        // Progress is in milliseconds because updateProgress sets max to the player duration. Only
        // user drags change seekPosition, so the per-second setProgress calls are not treated as
        // seeks.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    seekPosition = progress.toLong()


                    binding.videoFramTime.text = "${formatTime(seekPosition)}"

                    pendingSeekRunnable?.let { handler.removeCallbacks(it) }

                    binding.framCenterContainer.removeCallbacks(hideCenterRunnable)
                    binding.framCenterContainer.visibility = View.VISIBLE

                    // While moves keep arriving within 50 ms of each other, each one cancels the
                    // previous hide, so the preview stays up during a steady drag and disappears
                    // 50 ms after movement stops.
                    pendingSeekRunnable = Runnable {
                        binding.framCenterContainer.visibility = View.GONE
                    }
                    handler.postDelayed(pendingSeekRunnable!!, 50)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The seek is applied only on release, not on every move. The preview is then
            // recentred and hidden after 1.5 s unless another movement cancels the hide.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player.seekTo(seekPosition)
                binding.framCenterContainer.centerInGroup(Gravity.CENTER)
                binding.framCenterContainer.postDelayed(hideCenterRunnable, 1500)
            }
        })

        binding.lockStatus.setOnClickListener {
            updateControlsVisibility()
        }
        binding.playPauseButton2.setOnClickListener {
            togglePlayPause()
        }
        binding.rewindButton2.setOnClickListener {
            rewind()
        }
        binding.fastForwardButton2.setOnClickListener {
            fastForward()
        }
        binding.screenStatus2.setOnClickListener {
            toggleResizeMode()
        }
        binding.speedToolText2.text = "${player.playbackParameters.speed}X"

        // The same popups and picture-in-picture for the landscape bar.
        binding.speedToolView2.setOnClickListener(PlayerControlClickListener(2, binding, this))
        binding.timerToolView2.setOnClickListener(PlayerControlClickListener(3, binding, this))
        binding.smallScreenButton2.setOnClickListener(PlayVideoClickListener(this, 15))
        binding.fullscreen2.setOnClickListener(PlayVideoClickListener(this, 14))

        // Mirrors the portrait listener and writes to the same seekPosition, pendingSeekRunnable
        // and preview views, so the two bars cannot hold different pending seeks.
        binding.seekBar2.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    seekPosition = progress.toLong()


                    binding.videoFramTime.text = "${formatTime(seekPosition)}"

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
                player.seekTo(seekPosition)
                binding.framCenterContainer.centerInGroup(Gravity.CENTER)
                binding.framCenterContainer.postDelayed(hideCenterRunnable, 1500)
            }
        })

        binding.lockStatus2.setOnClickListener {
            updateControlsVisibility()
        }

        // This keeps reposting itself every second whatever countdownMillis holds. It is posted
        // on the shared handler, whose callbacks are cleared in onDestroy.
        val countdownRunnable = object : Runnable {
            override fun run() {
                // Positive values count down by 1000 per tick, 0 triggers finish, and -1 falls
                // through both branches and only reposts.
                if (countdownMillis > 0) {
                    countdownMillis -= 1000
                } else if (countdownMillis == 0) {
                    countdownMillis = -1
                    finish()
                }
                handler.postDelayed(this, 1000)
            }
        }

        handler.postDelayed(countdownRunnable, 1000)
    }

    /**
     * Clearing handler stops the progress loop, the countdown and any queued preview hide before
     * the player is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        if (::player.isInitialized) player.release()


    }

    /**
     * Snapshots the start point for the gesture: position for horizontal seeks, system volume and
     * window brightness for vertical scrolls. It also requests a frame at the current position.
     */
    override fun onDown(e: MotionEvent) {
        seekPosition = player.currentPosition
        binding.videoFramTime.text = "${formatTime(seekPosition)}"
        extractFrameAt(seekPosition)
        volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC).toFloat()
        brightness = BrightnessUtils.getWindowBrightness(window)
    }

    override fun onSingleTap(e: MotionEvent) {
        toggleControls()
    }

    override fun onDoubleTap2(e: MotionEvent) {
    }

    /**
     * Each callback moves the target by exactly one second whatever the scroll distance, and a
     * negative f moves forward. The result is clamped to 0..duration, and nothing changes while
     * the player is loading.
     */
    override fun onHorizontalScroll(e1: MotionEvent, e2: MotionEvent, f: Float) {
        if (player.isLoading) {
            return
        }
        val duration = player.duration
        seekPosition = (seekPosition + if (f < 0f) 1000 else -1000).coerceIn(0L, duration)
        binding.videoFramTime.text = "${formatTime(seekPosition)}"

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
            // The increment is f converted to dp and truncated to an int, then scaled by 0.1
            // stream steps per dp. Worked: f = 30 px at density 3 gives 10 dp, which adds 1.0
            // step. A scroll under 1 dp per callback adds nothing.
            val increment = f / resources.displayMetrics.density * volumeStep
            volume = (volume + increment.toInt() * 0.1f).coerceIn(
                0f, VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            )

            val audioManager =
                Utils.getApp().getSystemService(AUDIO_SERVICE) as AudioManager
            try {
                // Only the integer part of volume reaches the stream, so fractional progress
                // builds up in the field across callbacks until it crosses the next step.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    volume.toInt(),
                    0
                ) // This may throw a security exception
            } catch (e: SecurityException) {
                // Ignored when the volume cannot be set
            }

            // Worked: volume 7.5 with a maximum of 15 gives 50, which the overlay shows as "50%".
            val volumeValue = (volume * 100f / VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC))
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
            // Converts f to dp and truncates it, one brightness unit per dp. Worked: f = 9 px at
            // density 3 adds 3, and the sum is clamped to 0..255.
            val increment = (f / resources.displayMetrics.density * brightnessStep).toInt()
            brightness = (brightness + increment).coerceIn(0, 255)

            val window = window
            val layoutParams = window.attributes
            // This sets the brightness of this window only, as a 0..1 fraction; the system
            // brightness setting is left as it is.
            layoutParams.screenBrightness = brightness / 255f
            window.attributes = layoutParams

            // Integer math: brightness 128 gives 128*100/255 = 50.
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
     * Runs at the end of every gesture. After a tap or a vertical scroll, seekPosition still holds
     * the position captured in onDown, so the player seeks back to where it was at finger-down.
     */
    override fun onUp(e: MotionEvent) {
        player.seekTo(seekPosition)
        binding.framCenterContainer.centerInGroup(Gravity.CENTER)
        binding.framCenterContainer.postDelayed(hideCenterRunnable, 1500)
    }

    /**
     * These are initialised when the activity is constructed, so they are ready before onCreate
     * even though they are declared below their first uses.
     */
    private val brightnessStep = 1
    private val volumeStep = 1
    private val handler = Handler(Looper.getMainLooper())

    /**
     * In landscape, back rotates to portrait and stays here; super is called only in portrait, so
     * the lint check is suppressed. Both bars are hidden first so no stale bar remains after the
     * rotation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        binding.bottomContainer.visibility = View.GONE
        binding.bottomContainer2.visibility = View.GONE
        controlsShown = false


        if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    /**
     * On API 26+ this enters picture-in-picture with a fixed 16:9 window whatever the video's
     * shape. Older devices get a toast instead.
     */
    override fun enterPictureInPictureMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val aspectRatio = Rational(16, 9)
            val params = PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build()
            enterPictureInPictureMode(params)
        } else {
            ToastUtils.showShort(
                "The current device does not support small windows"
            )
        }

    }

    /**
     * Setting controlsShown to true and then calling toggleControls hides whichever bar matches
     * the orientation and leaves controlsShown false. Both branches do this, and only the title
     * row differs: hidden in the small window, shown again on return.
     */
    override fun onPictureInPictureModeChanged(z: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(z, newConfig)
        if (z) {
            controlsShown = true
            toggleControls()
            binding.titleContainer.visibility = View.GONE
        } else {
            controlsShown = true
            toggleControls()
            binding.titleContainer.visibility = View.VISIBLE

        }
    }

    /**
     * The selected state is set from the intended action and then replaced with isPlaying.
     * isPlaying can stay false right after a play request while the player buffers, and the player
     * listener updates the buttons once it changes.
     */
    fun togglePlayPause() {
        if (player.isPlaying) {
            player.setPlayWhenReady(false)
            binding.playPauseButton.isSelected = false
            binding.playPauseButton2.isSelected = false
        } else {
            player.setPlayWhenReady(true)
            binding.playPauseButton.isSelected = true
            binding.playPauseButton2.isSelected = true
        }
        binding.playPauseButton.isSelected = player.isPlaying
        binding.playPauseButton2.isSelected = player.isPlaying

    }

    /**
     * Hours are shown from one hour up. 3,725,000 ms is 62 min 5 s and shows as "01:02:05".
     */
    fun formatTime(millis: Long): String {
        // Hours are not wrapped into days, and values under one hour use the short mm:ss form, so
        // 65,000 ms shows as "01:05".
        val seconds = (millis / 1000).toInt() % 60
        val minutes = (millis / (1000 * 60)).toInt() % 60
        val hours = (millis / (1000 * 60 * 60)).toInt()
        if (hours > 0) return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun playVideo(url: String) {
        this.url = url
        volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC).toFloat()
        brightness = BrightnessUtils.getWindowBrightness(window)
        // A new player is built on each call. REPEAT_MODE_ALL with a single item makes playback
        // loop back to the start.
        player = ExoPlayer.Builder(this).build()
        player.setRepeatMode(ExoPlayer.REPEAT_MODE_ALL)
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    // The first READY state starts the self-reposting updateProgress loop on
                    // handler.
                    ExoPlayer.STATE_READY -> {
                        updateProgress(player)
                    }

                    // Stops the player and rewinds both seek bars to the start.
                    ExoPlayer.STATE_ENDED -> {
                        player.stop()
                        binding.seekBar.progress = 0
                        binding.seekBar2.progress = 0

                    }
                }
            }

            // Keeps both play/pause buttons in line with the player whenever playWhenReady or the
            // playback state changes, including changes not made through togglePlayPause.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                binding.playPauseButton.isSelected = player.isPlaying
                binding.playPauseButton2.isSelected = player.isPlaying

            }

        })

        // fromUri takes either the plain file path or a URI string from the JSON entry.
        val mediaItem = MediaItem.fromUri(url)
        player.setMediaItems(ImmutableList.of(mediaItem))

        player.prepare()
        player.setPlayWhenReady(true)
        player.setPlayWhenReady(true)


        // The gesture view both renders the player and reports touches back to this activity's
        // VideoGestureListener methods.
        binding.videoView.setVideoGestureListener(this@PlayVideoVideoActivity2)
        binding.videoView.setPlayer(player)


    }

    /**
     * Refreshes both bars' times and seek bars plus the thin bottomProgress, then reposts itself
     * every second until onDestroy clears handler. The duration is clamped to at least 0 because
     * ExoPlayer reports a negative value while it is still unknown.
     */
    fun updateProgress(player: ExoPlayer) {
        val currentPosition = player.currentPosition
        val duration = player.duration
        binding.bottomProgress.max = Math.toIntExact(duration.coerceAtLeast(0L))
        binding.bottomProgress.setProgress(Math.toIntExact(player.contentPosition), false)
        binding.playPauseButton.isSelected = player.isPlaying
        binding.playPauseButton2.isSelected = player.isPlaying
        binding.currTime.text = "${formatTime(currentPosition)}"
        binding.totalTime.text = "${formatTime(duration)}"

        binding.currTime2.text = "${formatTime(currentPosition)}"
        binding.totalTime2.text = "${formatTime(duration)}"

        binding.seekBar.max = Math.toIntExact(duration.coerceAtLeast(0L))   // Set max duration


        binding.seekBar.setProgress(Math.toIntExact(player.contentPosition), false)

        binding.seekBar2.max = Math.toIntExact(duration.coerceAtLeast(0L))   // Set max duration
        binding.seekBar2.setProgress(Math.toIntExact(player.contentPosition), false)

        handler.postDelayed({ updateProgress(player) }, 1000)
    }

    /**
     * Shows the shared centre overlay at the given side: START for brightness and END for volume.
     * Each call cancels the pending hide, so the overlay stays up during a scroll and disappears
     * one second after the last change.
     */
    private fun showOverlay(gravity: Int, percent: Int, iconResId: Int) {
        val container = binding.centerContainer
        container.removeCallbacks(hideCenterRunnable)
        container.visibility = View.VISIBLE

        binding.videoStateProgress.progress = percent
        binding.videoStateText.text = "$percent%"
        binding.videoStateIcon.setImageResource(iconResId)

        binding.videoStateIcon.setColorFilter(
            Color.parseColor("#8C8C8C"),
            PorterDuff.Mode.SRC_IN
        )

        container.centerInGroup(gravity)
        container.postDelayed(hideCenterRunnable, 1000)
    }

    /**
     * This replaces the view's layout params with new FrameLayout params, so it relies on the
     * parent being a FrameLayout. The view is centred with the given side gravity added and keeps
     * 30 dp side margins.
     */
    private fun ViewGroup.centerInGroup(gravity: Int) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER or gravity
        params.setMargins(SizeUtils.dp2px(30f), 0, SizeUtils.dp2px(30f), 0)
        layoutParams = params
    }

    /**
     * The other orientation's bar is always set to GONE, so only one bar can be visible at a time.
     * A bar being shown starts at alpha 0 and fades to 1.
     */
    private fun toggleControls() {
        val isLandscape = resources.configuration.orientation == ORIENTATION_LANDSCAPE

        if (controlsShown) {

            if (isLandscape) {
// In landscape mode
                binding.bottomContainer.visibility = View.GONE
                binding.bottomContainer2.animate().alpha(0f)
                binding.bottomContainer2.visibility = View.GONE
            } else {
// In portrait mode
                binding.bottomContainer2.visibility = View.GONE
                binding.bottomContainer.animate().alpha(0f)
                binding.bottomContainer.visibility = View.GONE
            }
        } else {
            if (isLandscape) {
// In landscape mode
                binding.bottomContainer.visibility = View.GONE
                binding.bottomContainer2.visibility = View.VISIBLE
                binding.bottomContainer2.alpha = 0f
                binding.bottomContainer2.animate().alpha(1f)
            } else {
// In portrait mode
                binding.bottomContainer2.visibility = View.GONE
                binding.bottomContainer.visibility = View.VISIBLE
                binding.bottomContainer.alpha = 0f
                binding.bottomContainer.animate().alpha(1f)
            }
        }
        controlsShown = !controlsShown
    }


    /**
     * Seeks five seconds back from the live position, not from seekPosition.
     */
    fun rewind() {
        val currentPosition = player.currentPosition
        player.seekTo(currentPosition - 5000)
    }

    /**
     * Seeks five seconds ahead from the live position.
     */
    fun fastForward() {
        val currentPosition = player.currentPosition
        player.seekTo(currentPosition + 5000)
    }

    /**
     * Changes only the current orientation's bar. INVISIBLE keeps each hidden control's layout
     * space so the bar does not reflow, and the thin bottomProgress bar is shown only while the
     * controls are hidden. The lock icons on both bars mirror the new controlsLocked value.
     */
    fun updateControlsVisibility() {
        val isLandscape = resources.configuration.orientation == ORIENTATION_LANDSCAPE

        if (isLandscape) {
            if (controlsLocked) {
                binding.timerToolView2.visibility = View.VISIBLE
                binding.speedToolView2.visibility = View.VISIBLE
                binding.screenStatus2.visibility = View.VISIBLE
                binding.fullscreen2.visibility = View.VISIBLE
                binding.seekBar2.visibility = View.VISIBLE
                binding.currTime2.visibility = View.VISIBLE
                binding.totalTime2.visibility = View.VISIBLE
                binding.rewindButton2.visibility = View.VISIBLE
                binding.playPauseButton2.visibility = View.VISIBLE
                binding.fastForwardButton2.visibility = View.VISIBLE
                binding.smallScreenButton2.visibility = View.VISIBLE
                binding.bottomProgress.visibility = View.GONE
            } else {
                binding.timerToolView2.visibility = View.INVISIBLE
                binding.speedToolView2.visibility = View.INVISIBLE
                binding.screenStatus2.visibility = View.INVISIBLE
                binding.fullscreen2.visibility = View.INVISIBLE
                binding.seekBar2.visibility = View.INVISIBLE
                binding.currTime2.visibility = View.INVISIBLE
                binding.totalTime2.visibility = View.INVISIBLE
                binding.rewindButton2.visibility = View.INVISIBLE
                binding.playPauseButton2.visibility = View.INVISIBLE
                binding.fastForwardButton2.visibility = View.INVISIBLE
                binding.smallScreenButton2.visibility = View.INVISIBLE
                binding.bottomProgress.visibility = View.VISIBLE
            }
        } else { // Portrait mode
            if (controlsLocked) {
                binding.timerToolView.visibility = View.VISIBLE
                binding.speedToolView.visibility = View.VISIBLE
                binding.screenStatus.visibility = View.VISIBLE
                binding.fullscreen.visibility = View.VISIBLE
                binding.seekBar.visibility = View.VISIBLE
                binding.currTime.visibility = View.VISIBLE
                binding.totalTime.visibility = View.VISIBLE
                binding.rewindButton.visibility = View.VISIBLE
                binding.playPauseButton.visibility = View.VISIBLE
                binding.fastForwardButton.visibility = View.VISIBLE
                binding.smallScreenButton.visibility = View.VISIBLE
                binding.bottomProgress.visibility = View.GONE
            } else {
                binding.timerToolView.visibility = View.INVISIBLE
                binding.speedToolView.visibility = View.INVISIBLE
                binding.screenStatus.visibility = View.INVISIBLE
                binding.fullscreen.visibility = View.INVISIBLE
                binding.seekBar.visibility = View.INVISIBLE
                binding.currTime.visibility = View.INVISIBLE
                binding.totalTime.visibility = View.INVISIBLE
                binding.rewindButton.visibility = View.INVISIBLE
                binding.playPauseButton.visibility = View.INVISIBLE
                binding.fastForwardButton.visibility = View.INVISIBLE
                binding.smallScreenButton.visibility = View.INVISIBLE
                binding.bottomProgress.visibility = View.VISIBLE
            }
        }
        controlsLocked = !controlsLocked

        binding.lockStatus.isSelected = controlsLocked
        binding.lockStatus2.isSelected = controlsLocked
    }


    /**
     * Hides both bars and resets controlsShown before the rotation, so the first tap after
     * rotating shows the bar for the new orientation.
     */
    fun toggleOrientation() {
        binding.bottomContainer.visibility = View.GONE
        binding.bottomContainer2.visibility = View.GONE
        controlsShown = false

        if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Switches between fit and zoom, and any mode other than fit goes to fit. Both orientation
     * buttons get the same icon so they keep matching.
     */
    fun toggleResizeMode() {


        val currentResizeMode = binding.videoView.resizeMode
        if (currentResizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIT) {
            binding.screenStatus.setImageResource(R.mipmap.sf_icon_player)
            binding.screenStatus2.setImageResource(R.mipmap.sf_icon_player)
            binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        } else {
            binding.screenStatus.setImageResource(R.mipmap.fd_icon_player)
            binding.screenStatus2.setImageResource(R.mipmap.fd_icon_player)
            binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
    }

    /**
     * Pauses when the activity is no longer visible. Nothing resumes playback on return; the user
     * presses play again.
     */
    override fun onStop() {
        super.onStop()
        if (player.isPlaying) {
            player.setPlayWhenReady(false)
        }
    }

    // Runs on a background thread
    fun extractFrameAt(timeMs: Long) {
        // onDown calls this with the position captured at finger-down, so each touch starts a new
        // thread.
        Thread(DispatchRunnable(this, timeMs, 3)).start()
    }
}
