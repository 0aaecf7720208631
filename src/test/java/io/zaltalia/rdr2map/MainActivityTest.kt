/*
 * Robolectric tests that start MainActivity and check its banner, date text and subscription
 * cleanup. A local HTTP server answers the cycles call.
 */
package io.zaltalia.rdr2map

import android.content.Intent
import com.google.android.gms.ads.AdView
import com.sun.net.httpserver.HttpServer
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.zaltalia.rdr2map.data.store.*
import java.net.InetSocketAddress
import java.time.*
import java.util.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun defaultStart() {
        val utc = LocalDateTime.now(ZoneOffset.UTC)
        // The local date always differs from the UTC date here; for example, 05:00 UTC is 17:00
        // the previous day in GMT-12. So the date check passes only if the text follows UTC.
        TimeZone.setDefault(TimeZone.getTimeZone(if (utc.hour < 12) "GMT-12" else "GMT+12"))
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/nazar/cycles") {
            it.sendResponseHeaders(200, 0)
            it.responseBody.use { body -> body.write("""{"validForToday":true}""".toByteArray()) }
        }
        server.start()
        System.setProperty("api.baseUrl", "http://127.0.0.1:${server.address.port}/")
        // Runs io work on the calling thread, so the response text is appended within setup().
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        appStore().state = AppState(MapData(Game("slug"), MapInfo("https://maps.test")))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        server.stop(0)
        val activity = controller.get()
        val banner = activity.banner as AdView
        // Expects the default banner to carry the store's slug in its unit id and targeting, and
        // the store's map URL as content URL.
        assertEquals("true BANNER https://maps.test {post=0, objectSlug=slug}",
            banner.run { "${adUnitId!!.endsWith("/slug")} $adSize ${request!!.contentUrl} ${request!!.customTargeting}" })
        // Formats utc as day of month and full month name, for example "7 June".
        assertEquals("%te %<tB\nValid for today: true".format(utc), activity.text.text.toString())
        assertTrue(activity.baseContext is ViewPumpContextWrapper)
        // Destroying the activity must clear its one subscription and the banner request.
        assertEquals(1, activity.subscription.size())
        controller.destroy()
        assertEquals(0, activity.subscription.size())
        assertNull(banner.request)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun footerStart() {
        val intent = Intent().putExtra("footerAdUnitId", "footer")
        val banner = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().banner as AdView
        // The footer path expects SMART_BANNER, a 100 px height at xhdpi, and a plain AdRequest.
        assertEquals("footer SMART_BANNER 100 AdRequest",
            banner.run { "$adUnitId $adSize ${layoutParams.height} ${request!!.javaClass.simpleName}" })
    }
}
