/*
 * Forwards call-history requests to HistoryRepositoryImpl: the history list, the details for one
 * student on one date, reporting a call, and requesting financial settlement. The repository is
 * held in a var, so it can be replaced after injection.
 */
package com.braderix.domain

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.history.HistoryResponse
import com.braderix.data.model.history_details.HistoryDetailsResponse
import com.braderix.data.repository.history.HistoryRepositoryImpl

import javax.inject.Inject

class HistoryUseCase @Inject constructor(var historyRepositoryImpl: HistoryRepositoryImpl) {

    suspend fun executeGetHistory(): HistoryResponse {
        return historyRepositoryImpl.getHistory()
    }

    /**
     * Day, month and year are Strings here and are forwarded after studentId in that order.
     */
    suspend fun getHistoryDetails(
        studentId: String,
        day: String,
        month: String,
        year: String
    ): HistoryDetailsResponse {
        return historyRepositoryImpl.getHistoryDetails(studentId, day, month, year)
    }

    suspend fun reportCalls(
        studentId: String,
        reportId: String,
        report: String
    ): UserActionResponse {
        return historyRepositoryImpl.reportCalls(studentId, reportId, report)
    }

    suspend fun executeFinancialSettlement(): UserActionResponse {
        return historyRepositoryImpl.financialSettlement()
    }
}
