/*
 * Loads a student's history details for one day, passed as separate day, month and year strings,
 * and publishes them as a Resource in historyDetailsMediator. getDetails sets loading, then a
 * main-dispatcher coroutine sets success with the use case's response; if that call throws, the
 * handler sets an error with an empty message and null data.
 */
package com.braderix.viewmodel.settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braderix.data.model.history_details.HistoryDetailsResponse
import com.braderix.domain.HistoryUseCase
import com.braderix.util.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentProfileViewModel(private val historyUseCase: HistoryUseCase) :
    ViewModel() {
    var historyDetailsMediator = MediatorLiveData<Resource<HistoryDetailsResponse>>()
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        historyDetailsMediator.value = Resource.error("", null)
    }

    fun getDetails(
        studentId: String,
        day: String,
        month: String,
        year: String
    ) {
        historyDetailsMediator.value = Resource.loading(null)
        // Each call starts a new coroutine without cancelling earlier ones, so whichever finishes
        // last sets the final value.
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            historyDetailsMediator.value = Resource.success(
                historyUseCase.getHistoryDetails(studentId, day, month, year)
            )
        }
    }

    /**
     * Returns the same mediator instance, so observers receive every later getDetails update.
     */
    fun detailsObserver(): MediatorLiveData<Resource<HistoryDetailsResponse>> {
        return historyDetailsMediator
    }

}
