// Stand-in for Google Mobile Ads: shows no ads.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    fun initialize(context: Context) {}
}

enum class AdSize { BANNER, SMART_BANNER }

open class AdRequest {
    var contentUrl: String? = null
    val customTargeting = mutableMapOf<String, String>()

    class Builder {
        fun build() = AdRequest()
    }
}

open class AdView(context: Context) : android.widget.FrameLayout(context) {
    var adUnitId: String? = null
    var adSize: AdSize? = null
    var request: AdRequest? = null

    /**
     * Only stores the request; the real AdView fetches an ad.
     */
    fun loadAd(request: AdRequest) { this.request = request }

    fun destroy() { request = null }
}
