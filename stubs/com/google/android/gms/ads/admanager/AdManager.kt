// Stand-in for Google Mobile Ads' Ad Manager.
package com.google.android.gms.ads.admanager

import android.content.Context
import com.google.android.gms.ads.*

class AdManagerAdRequest : AdRequest() {
    class Builder {
        private val request = AdManagerAdRequest()

        /**
         * Returns nothing; the real builder returns itself.
         */
        fun setContentUrl(url: String) { request.contentUrl = url }
        fun addCustomTargeting(key: String, value: String) { request.customTargeting[key] = value }
        fun build() = request
    }
}

class AdManagerAdView(context: Context) : AdView(context)
