/*
 * Drives WeatherRepository through a real RemoteDataSource against a MockWebServer that answers
 * three queued responses in order: a success, a body with a non-200 code, and an HTTP 502. It then
 * points the backend-URL property at a host that cannot resolve. Each call goes through the same
 * repository, so the checks also show that the URL property is read when a call is made, not when
 * the repository is built. The results must always come back as BKResultData values and never as
 * thrown exceptions.
 */
package com.velbedor.cloud.based.protection

import app.repository.WeatherRepository
import app.repository.datasource.RemoteDataSource
import com.velbedor.cloud.based.protection.api.BKBaseRetrofitClient
import com.velbedor.cloud.based.protection.bean.base.BKResultData
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.UnknownHostException

class BackendCallTest : AppTestBase() {
    @Test
    fun weatherCallsCarryTheCommonHeadersAndFailuresBecomeErrors() = MockWebServer().use { mock ->
        mock.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","data":{"city":"东城"}}"""))
        mock.enqueue(MockResponse().setBody("""{"code":500,"message":"忙"}"""))
        mock.enqueue(MockResponse().setResponseCode(502))
        // Overrides the URL that AppTestBase set for this test; AppTestBase's @After clears it
        // again.
        System.setProperty(BKBaseRetrofitClient.BACKEND_URL_PROPERTY, mock.url("/").toString())
        val repository = WeatherRepository(RemoteDataSource())
        val call = { runBlocking { repository.getWeatherInfo(mapOf("X-Call" to "1"), mapOf("province" to "北京市", "area" to "东城区")) } }

        assertEquals("东城", (call() as BKResultData.Success).data!!.city)
        // takeRequest returns requests in arrival order, so this is the first call's request, the
        // one answered with the success body.
        val first = mock.takeRequest()
        assertEquals("/gj_app/v1/weather/getWeather.json", first.path)
        // platform and version are added by the client on every call, while X-Call comes from the
        // header map passed to getWeatherInfo.
        assertEquals(listOf("android", "1.0", "1"), listOf("platform", "version", "X-Call").map { first.getHeader(it) })
        // The body is the two parameters form-encoded as UTF-8 in the map's insertion order,
        // province first, area second.
        assertEquals("province=%E5%8C%97%E4%BA%AC%E5%B8%82&area=%E4%B8%9C%E5%9F%8E%E5%8C%BA", first.body.readUtf8())
        // A code other than 200: the server's message follows the request's own text.
        assertEquals("Failed to get weather忙", (call() as BKResultData.Error).exception.message)
        // A failed HTTP answer throws inside the call.
        assertTrue(call() is BKResultData.Error)
        // No network: the call fails with the lookup's own exception.
        System.setProperty(BKBaseRetrofitClient.BACKEND_URL_PROPERTY, "http://backend.invalid/")
        // The .invalid name never resolves, so the call fails at the DNS lookup, before any
        // request reaches the mock server.
        assertTrue((call() as BKResultData.Error).exception is UnknownHostException)
    }
}
