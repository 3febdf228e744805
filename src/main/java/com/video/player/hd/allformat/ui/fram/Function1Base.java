/*
 * An empty abstract base for one-argument Kotlin callbacks; each concrete subclass must supply
 * invoke.
 */
package com.video.player.hd.allformat.ui.fram;

import kotlin.jvm.functions.Function1;

public abstract class Function1Base implements Function1 {
}
