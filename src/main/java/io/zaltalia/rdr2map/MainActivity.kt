/*
 * Shows the current Nazar date over a bottom-aligned banner, then appends whether locations are
 * valid today once the cycles request finishes. The ad provider is chosen lazily: the
 * footerAdUnitId extra if present, otherwise Ad Manager. It is initialized before the banner loads
 * and destroyed after the subscriptions are cleared.
 */
package io.zaltalia.rdr2map

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.AdManagerBannerProvider
import app.ads.AdViewBannerProvider
import app.base.BaseActivity
import io.reactivex.schedulers.Schedulers
import io.zaltalia.rdr2map.repository.NazarRepository

class MainActivity : BaseActivity() {
    private val ads by lazy {
        intent.getStringExtra("footerAdUnitId")?.let(::AdViewBannerProvider) ?: AdManagerBannerProvider()
    }
    val banner by lazy { ads.createBannerView(this) }
    val text by lazy { TextView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nazar = NazarRepository.instance
        text.text = nazar.getCurrentNazarDateString()
        ads.initialize(this)
        (banner.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
        setContentView(FrameLayout(this).apply { addView(text); addView(banner) })
        ads.loadAd(banner)
        // Both callback arguments are ignored, and runOnUiThread is needed because subscribeOn(io)
        // may call back off the UI thread.
        subscription.add(nazar.getNazarCycles().subscribeOn(Schedulers.io()).subscribe { _, _ ->
            runOnUiThread { text.append("\nValid for today: " + nazar.areLocationsValidForToday()) }
        })
    }

    override fun onDestroy() {
        subscription.clear()
        ads.destroy(banner)
        super.onDestroy()
    }
}
