/*
 * Reports whether the network is reachable by opening a TCP connection on the IO dispatcher; a
 * connect within the timeout gives true, and any IOException gives false.
 */
package com.dalratia.dinolearning.test.helpers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

class InternetReachabilityCheck(private val timeOutMS: Int) {

     suspend operator fun invoke() : Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val sock = Socket()
                val socketAddress = InetSocketAddress("8.8.8.8", 53)

                // A timeOutMS of zero means the connect waits without limit.
                sock.connect(socketAddress, timeOutMS)
                sock.close()

                true
            } catch (e: IOException) { false }
        }
    }
}
