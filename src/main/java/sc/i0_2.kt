/*
 * Wraps a Single and delegates subscription to it. R returns a new wrapper that runs an action on
 * each success.
 */
package sc

import io.reactivex.Single
import io.reactivex.SingleObserver

class i0_2<T>(private val source: Single<T>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = source.subscribe(observer)

    fun R(action: (T) -> Unit) = i0_2(source.doOnSuccess { action(it) })
}
