package app.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Subclasses add their Rx subscriptions here so all of them can be disposed together as one
     * group.
     */
    val subscription = CompositeDisposable()

    // Wraps the base context so ViewPump can intercept view inflation.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

}
