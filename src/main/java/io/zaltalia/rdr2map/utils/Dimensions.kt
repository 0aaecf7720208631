/*
 * Converts dp to whole pixels by system density, so 50 at density 2 gives 100.
 */
package io.zaltalia.rdr2map.utils

import android.content.res.Resources

fun Int.dp() = (this * Resources.getSystem().displayMetrics.density).toInt()
