/*
 * Loads the user's history when the view model is created and runs a financial settlement on
 * request, publishing each result as a Resource through its own MediatorLiveData. Each request
 * first posts loading, then launches in viewModelScope on the main dispatcher and posts success
 * with the use case's result. A thrown exception goes to that request's handler, which posts an
 * error with an empty message and no data.
 */
package com.braderix.viewmodel.settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.history.HistoryResponse
import com.braderix.domain.HistoryUseCase
import com.braderix.util.Resource
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel constructor(private val historyUseCase: HistoryUseCase) : ViewModel() {

    /**
     * Only failures while fetching history arrive here, and it posts only to the history stream;
     * settlement failures use the separate handler below.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            historyMediator.value = Resource.error("", null)
        }
    }

    /**
     * A failed settlement is reported on its own observer, not on the history one.
     */
    private val settlementExceptionHandler = CoroutineExceptionHandler { _, _ ->
        financialSettlementMediator.value = Resource.error("", null)
    }

    var historyMediator = MediatorLiveData<Resource<HistoryResponse>>()
    var financialSettlementMediator = MediatorLiveData<Resource<UserActionResponse>>()

    init {
        getHistory()
    }

    private fun getHistory() {
        // Loading is posted before the launch, so observers see it before the fetch starts
        // suspending.
        historyMediator.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            historyMediator.value = Resource.success(historyUseCase.executeGetHistory())
        }
    }

    fun historyObserver() = historyMediator

    fun financialSettlement() {
        financialSettlementMediator.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.Main + settlementExceptionHandler) {
            financialSettlementMediator.value =
                Resource.success(historyUseCase.executeFinancialSettlement())
        }
    }

    fun financialSettlementObserver() = financialSettlementMediator

}
