/*
 * Exposes the state of three priority-hour requests, loading a date's hours, adding one and
 * cancelling one, each as a Resource in its own mediator. An action method sets LOADING, runs the
 * matching use case call in viewModelScope and sets SUCCESS with its result. The observer methods
 * hand out those same mediators, so a screen observes each once and then sees every later state.
 */
package com.braderix.viewmodel.bottom_nav

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.add_priority_hour.AddPriorityHourResponse
import com.braderix.data.model.priority_hours.PriorityHoursResponse
import com.braderix.domain.ReservationsUseCase
import com.braderix.util.Resource

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import org.json.JSONArray

class PriorityHoursViewModel(val reservationsUseCase: ReservationsUseCase) : ViewModel() {
    // A failed request ends as an error, so its observer takes the progress away
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        fun <T> MediatorLiveData<Resource<T>>.fail() {
            // A mediator holding SUCCESS, an error or no value is left alone; the error it sets
            // has an empty message and null data.
            if (value?.status == Resource.Status.LOADING) value = Resource.error("", null)
        }
        priorityHoursMediator.fail(); addPriorityHourMediator.fail(); cancelPriorityHourMediator.fail()
    }
    private var priorityHoursMediator = MediatorLiveData<Resource<PriorityHoursResponse>>()
    private var addPriorityHourMediator = MediatorLiveData<Resource<AddPriorityHourResponse>>()
    private var cancelPriorityHourMediator = MediatorLiveData<Resource<UserActionResponse>>()

    fun getPriorityHours(day: Int, mon: Int, year: Int) {
        // Set synchronously, before the coroutine starts, so an observer shows progress at once.
        priorityHoursMediator.value = Resource.loading(null)
        // Overlapping calls are not cancelled, and whichever finishes last sets the value.
        viewModelScope.launch(coroutineExceptionHandler) {
            priorityHoursMediator.value = Resource.success(
                reservationsUseCase.executeGetPriorityHours(
                    day,
                    mon,
                    year
                )
            )
        }
    }

    fun priorityHoursObserver(): MediatorLiveData<Resource<PriorityHoursResponse>> {
        return priorityHoursMediator
    }

    fun addPriorityHour(
        fromHourDayId: String,
        toHourDayId: String,
        day: String,
        month: String,
        year: String,
        date: String,
        duration: JSONArray
    ) {
        // The duration array and the string fields go to the use case as they are; nothing is
        // parsed or checked here.
        addPriorityHourMediator.value = Resource.loading(null)
        viewModelScope.launch(coroutineExceptionHandler) {
            addPriorityHourMediator.value = Resource.success(
                reservationsUseCase.executeAddPriorityHour(
                    fromHourDayId,
                    toHourDayId,
                    day,
                    month,
                    year,
                    date,
                    duration
                )
            )
        }
    }

    fun addPriorityHourObserver(): MediatorLiveData<Resource<AddPriorityHourResponse>> {
        return addPriorityHourMediator
    }

    fun cancelPriorityHour(priorityId: String) {
        cancelPriorityHourMediator.value = Resource.loading(null)
        viewModelScope.launch(coroutineExceptionHandler) {
            cancelPriorityHourMediator.value =
                Resource.success(reservationsUseCase.executeCancelPriorityHour(priorityId))
        }
    }

    fun cancelPriorityHourObserver(): MediatorLiveData<Resource<UserActionResponse>> {
        return cancelPriorityHourMediator
    }
}
