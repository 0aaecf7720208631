/*
 * Supplies Google Ad Manager banners through AdProvider. initialize starts the Mobile Ads SDK, and
 * createBannerView builds a full-width 50dp banner whose ad unit path ends with the current game
 * slug read from appStore(). loadAd casts the view back and sends a request carrying the map URL
 * as content URL and the game slug as targeting.
 */
package app.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import io.zaltalia.rdr2map.data.store.appStore
import io.zaltalia.rdr2map.utils.dp

class AdManagerBannerProvider : AdProvider {

    override fun initialize(context: Context) {
        MobileAds.initialize(context)
    }

    override fun createBannerView(context: Context): View = AdManagerAdView(context).apply {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50.dp())
        adUnitId = "/YOUR_NETWORK_CODE/example_android_app_display/" + appStore().state.mapData.game.slug
        adSize = AdSize.BANNER
    }

    /**
     * The view must come from createBannerView; any other View type throws ClassCastException here
     * and in loadAd.
     */
    override fun destroy(adView: View) {
        (adView as AdManagerAdView).destroy()
    }

    override fun loadAd(adView: View) {
        val request = AdManagerAdRequest.Builder().apply {
            appStore().state.run {
                setContentUrl(mapData.map.url)
                addCustomTargeting("post", "0")
                addCustomTargeting("objectSlug", mapData.game.slug)
            }
        }.build()
        (adView as AdManagerAdView).loadAd(request)
    }

}
