/*
 * Serves countries and their cities by delegating each suspend call directly to MainApi, so
 * results and failures come straight from the API layer.
 */
package com.braderix.data.repository.country

import com.braderix.data.api.MainApi
import com.braderix.data.model.city.CityResponse
import com.braderix.data.model.country.CountryResponse
import javax.inject.Inject

class CountryRepositoryImpl @Inject constructor(
    val mainApi: MainApi
) : CountryRepository {

    override suspend fun getCountries(): CountryResponse = mainApi.allCountry()
    override suspend fun getCities(countryId: String): CityResponse = mainApi.allCity(countryId)

}
