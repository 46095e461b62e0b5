/*
 * Upload observer that maps onNext to onUpLoadSuccess and onError to onUpLoadFail, and ignores
 * completion. It also turns byte counts into a whole percentage for onProgress.
 */
package ui.ebenny.com.network.data.source

import io.reactivex.observers.DefaultObserver

abstract class FileUploadObserver<T : Any> : DefaultObserver<T>() {

    override fun onNext(t: T) = onUpLoadSuccess(t)

    override fun onError(e: Throwable) = onUpLoadFail(e)

    override fun onComplete() {}

    fun onProgressChange(bytesWritten: Long, contentLength: Long) {
        // Multiplied as Long before dividing, then truncated: 512 of 2048 bytes gives 25.
        onProgress((bytesWritten * 100 / contentLength).toInt())
    }

    abstract fun onUpLoadSuccess(t: T)

    abstract fun onUpLoadFail(e: Throwable)

    abstract fun onProgress(progress: Int)
}
