// Stand-in for the USB camera library (com.jiangdg.ausbc): the LiveData event bus.
package com.jiangdg.ausbc.utils.bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * One bus per key. An observer gets only the messages posted after it subscribed.
 */
object EventBus {
    private val buses = HashMap<String, Bus<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): Bus<T> = buses.getOrPut(key) { Bus<T>() } as Bus<T>

    class Bus<T> {
        private class Message<T>(val version: Int, val value: T)

        private val data = MutableLiveData<Message<T>>()
        private val version = AtomicInteger()
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Delivers to [observer], on the main thread while [owner] is started, each message
         * posted from now on.
         */
        fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val since = version.get()
            data.observe(owner) { if (it.version > since) observer.onChanged(it.value) }
        }

        /**
         * Posts [value] from any thread; from the main thread it is delivered at once.
         */
        fun postMessage(value: T) {
            val message = Message(version.incrementAndGet(), value)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                data.value = message
            } else {
                mainHandler.post { data.value = message }
            }
        }
    }
}
