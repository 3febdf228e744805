// Kinds 0, 1, 2, 4, 5 and the else branch of DispatchRunnable.run(), moved here unchanged. No app
// code constructs DispatchRunnable with them, and they call private or shrunk members of media3,
// ExoPlayer 2, ironSource, BidMachine and InMobi (most not served), so this file is left out of the
// build (README.md, "Files left out of the build").
            0 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val utilText = Util.a
                dispatcher.b.onAudioPositionAdvancing(time)
            }
            1 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.a(target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher, time)
            2 -> hm.t(target as hm, time)
            4 -> io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.h(target as io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher, time)
            5 -> PreloadMediaSource.d(target as PreloadMediaSource, time)
            else -> O4.a(target as O4, time)
