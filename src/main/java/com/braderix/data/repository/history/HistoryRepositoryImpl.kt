/*
 * Fulfils HistoryRepository by handing every call and its arguments straight to the teacher
 * history endpoints of MainApi, keeping no state between calls and adding no error handling.
 */
package com.braderix.data.repository.history

import com.braderix.data.api.MainApi
import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.history.HistoryResponse
import com.braderix.data.model.history_details.HistoryDetailsResponse
import javax.inject.Inject

class HistoryRepositoryImpl @Inject constructor(
    val mainApi: MainApi
) : HistoryRepository {
    override suspend fun getHistory(): HistoryResponse = mainApi.historyTeacher()
    /**
     * The arguments keep the order studentId, day, month, year used by detailsHistoryTeacher;
     * since all are Strings, swapping two would compile and quietly request a different date or
     * student.
     */
    override suspend fun getHistoryDetails(
        studentId: String,
        day: String,
        month: String,
        year: String
    ): HistoryDetailsResponse = mainApi.detailsHistoryTeacher(studentId, day, month, year)

    /**
     * The three String arguments are likewise passed by position, so their order must match
     * reportCalls on MainApi.
     */
    override suspend fun reportCalls(
        studentId: String,
        reportId: String,
        report: String
    ): UserActionResponse = mainApi.reportCalls(studentId, reportId, report)

    override suspend fun financialSettlement(): UserActionResponse =
        mainApi.financialSettlement()

}
