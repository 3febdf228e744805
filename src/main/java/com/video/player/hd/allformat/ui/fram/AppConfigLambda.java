package com.video.player.hd.allformat.ui.fram;

import com.blankj.utilcode.util.SPUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Not tied to any fragment; switchId alone decides what invoke returns.
 */
public final class AppConfigLambda implements Function0 {
    public final int switchId;

    public AppConfigLambda(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            // Ids 0 and 1 do nothing and return Unit.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return CharDirectionality.d();
            case 3:
                return JsonElementSerializer.b();
            case 4:
                return JsonElementSerializer.c();
            case 5:
                return JsonElementSerializer.d();
            case 6:
                return JsonElementSerializer.e();
            case 7:
                return JsonElementSerializer.f();
            case 8:
                return SPUtils.a("");
            // Any id outside 0 to 8 throws IllegalArgumentException, so callers must pass only
            // those ids.
            default:
                throw new IllegalArgumentException("Call 'setCache(File,long)' method to set the cache directory and size before using the cache");
        }
    }
}
