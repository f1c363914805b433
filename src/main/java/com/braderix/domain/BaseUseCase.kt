package com.braderix.domain

/**
 * Contract for a one-parameter use case; operator invoke allows calling an instance as
 * useCase(params) inside a coroutine.
 */
interface BaseUseCase<Parameter, Result> {
    suspend operator fun invoke(params: Parameter): Result
}
