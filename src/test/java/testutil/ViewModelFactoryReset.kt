package testutil

import androidx.lifecycle.ViewModelProvider

/**
 * AndroidViewModelFactory.getInstance keeps the first Application it is given in a static, so an
 * AndroidViewModel made in a later Robolectric test would read the previous test's app (its
 * SharedPreferences). Call in @Before of tests that open screens with an AndroidViewModel.
 */
fun resetViewModelFactory() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply {
        isAccessible = true
        set(null, null)
    }
}
