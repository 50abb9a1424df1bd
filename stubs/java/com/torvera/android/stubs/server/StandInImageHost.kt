// Stand-in for the app's image host (tofu), which can't be had: a small local HTTPS server on the JDK's
// HttpsServer, started with StandInServer, that serves the photos posted to the stand-in server's albums.
// The app builds an image's address as https://<host>/<resource type>/<resource id>/<size>/<signature>.<format>
// (a host without a port); an album photo's tofu_image_params name this host (HOST) as their authorization_domain,
// and a GET answers the photo kept under the resource id as it was posted (no resizing), else 404. start() points
// this JVM's HTTPS proxy setting (https.proxyHost/Port, which the app's HTTP client follows) at a small local proxy
// that tunnels each CONNECT to this host, and makes the JVM trust its certificate (javax.net.ssl.trustStore), made
// once a run for HOST with the JDK's keytool; so the app's own client reaches it as it reaches the real host.
package com.torvera.android.stubs.server

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.security.Provider
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread

class StandInImageHost {
    private val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val photos = ConcurrentHashMap<String, ByteArray>()
    private val proxy = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    /** The host, as a photo's authorization_domain names it. */
    val authority: String get() = HOST

    /** Keeps the [bytes] of the photo whose resource id is [resourceId]. */
    fun keep(resourceId: String, bytes: ByteArray) {
        photos[resourceId] = bytes
    }

    fun start(): StandInImageHost = apply {
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(KEYS, PASSWORD) }
        server.httpsConfigurator = HttpsConfigurator(tls().apply { init(keys.keyManagers, null, null) })
        server.createContext("/") { exchange ->
            exchange.use {
                val photo = photos[it.requestURI.path.split("/").getOrNull(2)]
                it.sendResponseHeaders(if (photo == null) 404 else 200, photo?.size?.toLong() ?: -1)
                photo?.let(it.responseBody::write)
            }
        }
        server.start()
        thread(isDaemon = true) { while (!proxy.isClosed) runCatching { proxy.accept() }.getOrNull()?.let { thread(isDaemon = true) { tunnel(it) } } }
        System.setProperty(PROXY_HOST, proxy.inetAddress.hostAddress)
        System.setProperty(PROXY_PORT, proxy.localPort.toString())
        System.setProperty(TRUST_STORE, STORE.path)
        System.setProperty(TRUST_STORE_PASSWORD, String(PASSWORD))
    }

    fun stop() {
        server.stop(0)
        proxy.close()
        System.clearProperty(PROXY_HOST)
        System.clearProperty(PROXY_PORT)
        System.clearProperty(TRUST_STORE)
        System.clearProperty(TRUST_STORE_PASSWORD)
    }

    /**
     * Conscrypt's TLS where the run has Conscrypt (the host makes it the first security provider once a test starts, and the
     * JDK's own TLS then fails its handshakes on that provider's keys), else the JDK's.
     */
    private fun tls(): SSLContext = runCatching {
        SSLContext.getInstance("TLS", Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null) as Provider)
    }.getOrElse { SSLContext.getInstance("TLS") }

    /** Answers the CONNECT that [client] sends (whatever host it names) with a tunnel to this host. */
    private fun tunnel(client: Socket): Unit = client.use {
        val request = StringBuilder()
        while (!request.endsWith("\r\n\r\n")) request.append(client.getInputStream().read().takeIf { it >= 0 }?.toChar() ?: return)
        Socket(server.address.address, server.address.port).use { host ->
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
            val back = thread(isDaemon = true) { runCatching { host.getInputStream().copyTo(client.getOutputStream()) } }
            runCatching { client.getInputStream().copyTo(host.getOutputStream()) }
            runCatching { host.shutdownOutput() }
            back.join()
        }
    }

    companion object {
        /** The image host's name: reached only through the proxy, so no resolver needs to know it. */
        const val HOST = "images.stand-in.test"
        private const val PROXY_HOST = "https.proxyHost"
        private const val PROXY_PORT = "https.proxyPort"
        private const val TRUST_STORE = "javax.net.ssl.trustStore"
        private const val TRUST_STORE_PASSWORD = "javax.net.ssl.trustStorePassword"
        private val PASSWORD = "stand-in".toCharArray()

        /** The host's key and certificate, made by keytool once a run. */
        private val STORE: File by lazy {
            File.createTempFile("stand-in-image-host", ".p12").apply {
                delete()
                deleteOnExit()
                val keytool = File(System.getProperty("java.home"), "bin/keytool").path
                val made = ProcessBuilder(keytool, "-genkeypair", "-keystore", path, "-storetype", "PKCS12",
                    "-storepass", String(PASSWORD), "-alias", "image-host", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "2", "-dname", "CN=$HOST", "-ext", "SAN=dns:$HOST")
                    .redirectErrorStream(true).start().apply { inputStream.readBytes() }.waitFor()
                check(made == 0) { "keytool could not make the image host's certificate" }
            }
        }
        private val KEYS: KeyStore by lazy { KeyStore.getInstance("PKCS12").apply { STORE.inputStream().use { load(it, PASSWORD) } } }
    }
}
