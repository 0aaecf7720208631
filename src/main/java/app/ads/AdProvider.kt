/*
 * Contract for a banner ad source: set up, create, load and destroy banners.
 */
package app.ads

import android.content.Context
import android.view.View

interface AdProvider {
    fun initialize(context: Context)
    fun createBannerView(context: Context): View
    fun destroy(adView: View)
    fun loadAd(adView: View)
}
