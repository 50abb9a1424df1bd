/*
 * Runs OutLogendActivityLogs with a LogendClient against a local JDK HttpServer whose reply status
 * the test sets before each emit. One batch of activity logs is sent three times, with the server
 * answering 200, 404 and 500. The onSuccess and onFailed callbacks show which answers count the
 * batch as sent and which keep it. The first request's path and body are also checked, and the
 * server is stopped in finally even if an assertion fails.
 */
package com.torvera.android.activities.puree.plugins

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.logend.LogendClient
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which logend answers count a batch of activity logs as sent, and which keep it for a retry. */
class OutLogendActivityLogsTest {

    @Test
    fun clientErrorsDropTheBatchWhileServerErrorsKeepIt() {
        // The handler reads this variable on each request, so setting it before emit picks that
        // request's status.
        var status = 0
        val posted = mutableListOf<String>()
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                posted += exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString()
                // A length of -1 sends the status with no response body.
                exchange.sendResponseHeaders(status, -1)
                exchange.close()
            }
            start()
        }
        try {
            // The executor runs each task on the calling thread, which the loop relies on to read
            // outcome right after emit.
            val client = LogendClient(OkHttpClient(), "http://127.0.0.1:${server.address.port}", "test", { it.run() })
            val output = OutLogendActivityLogs(client, object : AppSettings {
                override val isDebuggable = false
            })
            val logs = JsonArray().apply { add(JsonObject().apply { addProperty("table_name", "mobile_view") }) }
            // Traced: 200 gives "sent", 404 also gives "sent" (the batch is dropped), 500 gives
            // "kept".
            val outcomes = listOf(200, 404, 500).map { code ->
                status = code
                var outcome = "none"
                output.emit(logs, onSuccess = { outcome = "sent" }, onFailed = { outcome = "kept" })
                outcome
            }
            assertEquals(listOf("sent", "sent", "kept"), outcomes)
            // Only the first request is checked: path /activity_logs with the logs wrapped under
            // "logs".
            assertEquals("/activity_logs {\"logs\":[{\"table_name\":\"mobile_view\"}]}", posted.first())
        } finally {
            server.stop(0)
        }
    }
}
