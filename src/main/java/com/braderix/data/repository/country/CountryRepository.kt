/*
 * Defines how the country list and the cities of one chosen country are fetched, each as a suspend
 * call.
 */
package com.braderix.data.repository.country

import com.braderix.data.model.city.CityResponse
import com.braderix.data.model.country.CountryResponse

interface CountryRepository {
    suspend fun getCountries() : CountryResponse
    suspend fun getCities(countryId : String) : CityResponse
}
