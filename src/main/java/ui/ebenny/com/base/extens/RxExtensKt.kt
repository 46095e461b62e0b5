/*
 * Subscribes a Single or Observable on the io scheduler, optionally delays emissions by withDelay
 * milliseconds, and delivers results on the Android main thread. The top-level async functions
 * apply the same extension with no delay.
 */
@file:JvmName("RxExtensKt")

package ui.ebenny.com.base.extens

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 *  线程调度
 */
fun<T> Single<T>.async(withDelay: Long = 0): Single<T> = this.subscribeOn(Schedulers.io())
        .delay(withDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

fun<T> Observable<T>.async(withDelay: Long = 0): Observable<T> = this.subscribeOn(Schedulers.io())
        .delay(withDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

fun<T> async(single: Single<T>): Single<T> = single.async()

fun<T> async(observable: Observable<T>): Observable<T> = observable.async()
