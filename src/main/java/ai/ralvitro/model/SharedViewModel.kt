/*
 * Exposes one read-only ad-configuration flag; only updateAdConfig writes it, setting the value
 * directly, so callers must be on the main thread.
 */
package ai.ralvitro.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    private val _adConfig = MutableLiveData<Boolean>()
    val adConfig: LiveData<Boolean> get() = _adConfig

    fun updateAdConfig(value: Boolean) {
        _adConfig.value = value
    }
}
