// Stand-in for the SkyBlock API library's HTTP helper: real GET requests through java.net.http; a URL without a scheme is resolved against the `skyblockpv.api.base` setting.
package tech.evberio.skyblockapi.utils.http

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HttpResponse(val statusCode: Int, private val body: String) {
    fun isOk() = statusCode in 200..299
    fun asText() = body
}

object Http {
    private val client = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).connectTimeout(Duration.ofSeconds(10)).build()
    private val scheme = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:")

    fun resolve(url: String): String {
        if (scheme.containsMatchIn(url)) return url
        val base = System.getProperty("skyblockpv.api.base") ?: throw IllegalStateException("No scheme in '$url' and skyblockpv.api.base is not set")
        return base.trimEnd('/') + "/" + url.trimStart('/')
    }

    suspend fun <T> get(url: String, headers: Map<String, String> = emptyMap(), handler: suspend (HttpResponse) -> T): T {
        val request = HttpRequest.newBuilder(URI.create(resolve(url))).timeout(Duration.ofSeconds(30)).GET()
        headers.forEach { (k, v) -> request.header(k, v) }
        val res = withContext(Dispatchers.IO) { client.send(request.build(), java.net.http.HttpResponse.BodyHandlers.ofString()) }
        return handler(HttpResponse(res.statusCode(), res.body() ?: ""))
    }
}
