/*
 * Sends a student report through HistoryUseCase.reportCalls and publishes the outcome as a
 * Resource in reportsMediator. setReports first sets loading, then a coroutine sets success with
 * the call's response; if the call throws, the exception handler sets an error with an empty
 * message and null data.
 */
package com.braderix.viewmodel.settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braderix.data.model.UserActionResponse
import com.braderix.domain.HistoryUseCase
import com.braderix.util.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportsViewModel(private val historyUseCase: HistoryUseCase) :
    ViewModel() {
    var reportsMediator = MediatorLiveData<Resource<UserActionResponse>>()
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        reportsMediator.value = Resource.error("", null)
    }

    fun setReports(
        studentId: String,
        reportId: String,
        report: String
    ) {
        reportsMediator.value = Resource.loading(null)
        // The main dispatcher lets both the coroutine and the handler assign value directly, since
        // LiveData.setValue requires the main thread.
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            reportsMediator.value = Resource.success(
                historyUseCase.reportCalls(studentId, reportId, report)
            )
        }
    }

    /**
     * Returns the same mediator each time, so observers see every later setReports result.
     */
    fun reportsObserver(): MediatorLiveData<Resource<UserActionResponse>> {
        return reportsMediator
    }

}
