package com.tortero.http.progress

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * 进度事件总线: requests post their progress under a key (the request's tag); listeners get the
 * events of one key only, from the moment they subscribe.
 */
object ProgressBus {

    private val bus = PublishSubject.create<Pair<String, Progress>>().toSerialized()

    fun post(key: String, progress: Progress) {
        bus.onNext(key to progress)
    }

    fun listen(key: String): Observable<Progress> {
        return bus.filter { it.first == key }.map { it.second }
    }

}
