/*
 * Exposes the activity's ViewModelStore as a no-argument function, reading it again on every call.
 */
package ai.ralvitro.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity):
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
