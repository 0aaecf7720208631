/*
 * Supplies AdMob banners through AdProvider using an ad unit id fixed at construction. The banner
 * view is 50dp high with a smart banner size, and loadAd sends a plain request with no targeting.
 */
package app.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import io.zaltalia.rdr2map.utils.dp

class AdViewBannerProvider(private val footerAdUnitId: String) : AdProvider {

    override fun initialize(context: Context) {
        MobileAds.initialize(context)
    }

    override fun createBannerView(context: Context): View = AdView(context).apply {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50.dp())
        adUnitId = footerAdUnitId
        adSize = AdSize.SMART_BANNER
    }

    /**
     * The view must come from createBannerView; any other View type throws ClassCastException here
     * and in loadAd.
     */
    override fun destroy(adView: View) {
        (adView as AdView).destroy()
    }

    override fun loadAd(adView: View) {
        val request = AdRequest.Builder().build()
        (adView as AdView).loadAd(request)
    }

}
