// Stand-in for AndroidX AppCompat: a plain Activity.
package androidx.appcompat.app

open class AppCompatActivity : android.app.Activity()
