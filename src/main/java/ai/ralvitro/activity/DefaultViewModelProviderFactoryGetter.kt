/*
 * Wraps a ComponentActivity as a no-argument function that returns its default ViewModel factory,
 * read fresh on each call.
 */
package ai.ralvitro.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryGetter(private val activity: ComponentActivity):
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
