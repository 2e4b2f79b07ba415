/*
 * Resolves an ApiViewModel through Koin each time it is invoked, binding it to the activity's
 * ViewModelStore and Koin scope so that repeated calls for the same store get the stored instance.
 * Creation extras come from the optional producer or else the activity defaults, and the qualifier
 * and parameter producer are passed to Koin unchanged.
 */
package ai.ralvitro.activity

import ai.ralvitro.api_mvvm.ApiViewModel
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
): Function0<ApiViewModel> {
    override fun invoke(): ApiViewModel {
        val viewModelStore = activity.viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            ApiViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
