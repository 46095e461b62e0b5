/*
 * Streams a file as an application/octet-stream body and reports cumulative upload progress to a
 * FileUploadObserver. The secondary constructor builds the inner body and stores the observer; the
 * no-arg one leaves both lateinit fields to be assigned before use. Length and type are delegated
 * to the inner body, and writeTo routes its bytes through a CountingSink.
 */
package com.eb.socialfinance.model.data

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

import ui.ebenny.com.network.data.source.FileUploadObserver

/**
 * Wraps a file request body and reports upload progress to the observer.
 */
class UploadFileRequestBody() :
    RequestBody() {

    lateinit var mRequestBody: RequestBody
    lateinit var fileUploadObserver: FileUploadObserver<VideoUploadBean>

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return mRequestBody.contentLength()
    }


    constructor(file: File, fileUploadObserver: FileUploadObserver<VideoUploadBean>) : this() {
        mRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        this.fileUploadObserver = fileUploadObserver
    }

    override fun contentType(): MediaType? {
        return mRequestBody.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink?) {
        val countingSink = CountingSink(sink!!)
        val bufferedSink = Okio.buffer(countingSink)
        mRequestBody.writeTo(bufferedSink)
        // Flushing pushes bytes still held in the buffer through CountingSink, so the last chunk
        // is written and counted.
        bufferedSink.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        var bytesWritten: Long = 0
        @Throws(IOException::class)
        override fun write(source: Buffer?, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            if (fileUploadObserver != null) {
                // Reports the running total against the full length, e.g. 8192 then 16384 of a
                // 20000-byte file.
                fileUploadObserver.onProgressChange(bytesWritten, contentLength())
            }

        }


    }


}
