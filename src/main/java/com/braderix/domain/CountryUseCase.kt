/*
 * Exposes the country list and the cities of one country by forwarding to CountryRepositoryImpl;
 * executeGetCities takes countryId as a String, and both calls suspend and return the repository's
 * response unchanged.
 */
package com.braderix.domain

import com.braderix.data.model.city.CityResponse
import com.braderix.data.model.country.CountryResponse
import com.braderix.data.repository.country.CountryRepositoryImpl

import javax.inject.Inject

class CountryUseCase @Inject constructor(val countryRepositoryImpl: CountryRepositoryImpl) {
    suspend fun executeGetCountries(): CountryResponse {
        return countryRepositoryImpl.getCountries()
    }

    suspend fun executeGetCities(countryId: String): CityResponse {
        return countryRepositoryImpl.getCities(countryId)
    }
}
