/*
 * Passes the repository's plan list and purchase call straight through, so screens share whatever
 * RepositoryPremium the caller built; the view model keeps no state of its own.
 */
package ai.ralvitro.ads.subscription

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

/** The premium screens' view of RepositoryPremium. */
class ViewModelPremium(application: Application, private val repositoryPremium: RepositoryPremium) :
    AndroidViewModel(application) {

    /**
     * This is the repository's own LiveData object.
     */
    val subSkuDetailsModelListLiveData: LiveData<List<SubSkuDetailsModel>> =
        repositoryPremium.subSkuDetailsModelListLiveData

    fun getBySkuId(sku: String): SubSkuDetailsModel? = repositoryPremium.getBySkuId(sku)

    fun makePurchase(activity: Activity, subSkuDetailsModel: SubSkuDetailsModel) {
        repositoryPremium.makePurchase(activity, subSkuDetailsModel)
    }
}
