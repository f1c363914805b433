/*
 * Describes the history operations: listing past entries, loading a student's details for one
 * calendar day, reporting a call, and requesting financial settlement.
 */
package com.braderix.data.repository.history

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.history.HistoryResponse
import com.braderix.data.model.history_details.HistoryDetailsResponse

interface HistoryRepository {

    suspend fun getHistory(): HistoryResponse

    /**
     * Day, month and year are separate strings, so callers format each part themselves before
     * calling.
     */
    suspend fun getHistoryDetails(
        studentId: String,
        day: String,
        month: String,
        year: String,
    ): HistoryDetailsResponse

    suspend fun reportCalls(
        studentId: String,
        reportId: String,
        report: String,
    ): UserActionResponse

    suspend fun financialSettlement(): UserActionResponse

}
