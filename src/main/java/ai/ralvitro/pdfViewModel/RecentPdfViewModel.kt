/*
 * Exposes two LiveData lists of PDFs taken from RecentPDfRepo and refreshes them on request. Each
 * get call scans the folder in a coroutine on Dispatchers.IO and delivers the result with
 * postValue, so observers receive it on the main thread. If several results are posted before
 * delivery, observers see only the last.
 */
package ai.ralvitro.pdfViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentPdfViewModel(private val repo: RecentPDfRepo):ViewModel() {
    private val _pdfList = MutableLiveData<ArrayList<FilesData>>()
    val pdfList:MutableLiveData<ArrayList<FilesData>> = _pdfList
    private val _pdfListWithFullInfo = MutableLiveData<ArrayList<FilesDataWithFullInfo>>()
    val pdfListWithFullInfo:MutableLiveData<ArrayList<FilesDataWithFullInfo>> = _pdfListWithFullInfo

    fun getAllPdf(){
        CoroutineScope(Dispatchers.IO).launch {
            _pdfList.postValue(repo.pdfReader())
        }
    }
    fun getAllPdfWithFullInfo(){
        CoroutineScope(Dispatchers.IO).launch {
            _pdfListWithFullInfo.postValue(repo.pdfReaderWithFullInfo())
        }
    }
}
