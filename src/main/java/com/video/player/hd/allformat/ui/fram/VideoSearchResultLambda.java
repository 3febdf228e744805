package com.video.player.hd.allformat.ui.fram;

import com.video.player.hd.allformat.data.HomeEntity;
import com.video.player.hd.allformat.manger.advertising.Ad;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Puts search results into the adapter: id 0 also handles empty results, while other ids skip null
 * and log a success event.
 */
public final class VideoSearchResultLambda implements Function1 {
    public final int switchId;
    public final VideoSearchFragment fragment;

    public VideoSearchResultLambda(VideoSearchFragment fragment, int i) {
        this.switchId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoSearchFragment videoSearchFragment = this.fragment;
        int i = this.switchId;
        List it = (List) obj;
        switch (i) {
            case 0:
                Collection collection = it;
                // Null or empty results show an empty list, so the empty view appears.
                if (collection == null || collection.isEmpty()) {
                    videoSearchFragment.getSearchVideoAdapter().submitList(CollectionsKt.emptyList());
                } else {
                    ArrayList arrayList = new ArrayList();
                    int size = collection.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        arrayList.add(new HomeEntity(it.get(i2), 0));
                    }
                    // A type-1 HomeEntity with null content is inserted at index 0 ahead of every
                    // result, so 3 results give 4 entries.
                    arrayList.add(0, new HomeEntity(null, 1));
                    videoSearchFragment.getSearchVideoAdapter().submitList(CollectionsKt.toList(arrayList));
                }
                return Unit.INSTANCE;
            default:
                // Null results leave the adapter untouched and log nothing; an empty list shows the
                // empty view and still logs search_success.
                if (it != null) {
                    ArrayList arrayList2 = new ArrayList();
                    int size2 = it.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        arrayList2.add(new HomeEntity(it.get(i3), 0));
                    }
                    // The ad entry leads only a non-empty result, so no match shows the empty view.
                    if (size2 > 0) {
                        arrayList2.add(0, new HomeEntity(null, 1));
                    }
                    videoSearchFragment.getSearchVideoAdapter().submitList(CollectionsKt.toList(arrayList2));
                    Ad.INSTANCE.logAdEvent("search_success");
                }
                return Unit.INSTANCE;
        }
    }
}
