/*
 * Drives a registration screen: it loads countries and cities, turns the form values into
 * multipart request parts, and submits them through the auth use case. Each request runs in
 * viewModelScope on the main dispatcher. Each request posts its result into its own private
 * MediatorLiveData, which the screen reads through a matching observer method. onRegisterClicked
 * fills the part fields and then calls register, which reads those same fields, so the two steps
 * must run in that order. Exceptions thrown inside the coroutines go to one shared handler, which
 * posts them to exceptionMediator and not to the request's own LiveData.
 */
package com.braderix.viewmodel.auth

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braderix.data.model.auth.AuthResponse
import com.braderix.data.model.city.CityResponse
import com.braderix.data.model.country.CountryResponse
import com.braderix.data.repository.RoomRepository
import com.braderix.domain.AuthUseCase
import com.braderix.domain.CountryUseCase
import com.braderix.util.MultiPartUtil
import com.braderix.util.Resource

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

class RegisterViewModel(
    private val authUseCase: AuthUseCase,
    private val roomRepository: RoomRepository,
    private val countryUseCase: CountryUseCase,
    private val multiPartUtil: MultiPartUtil
) : ViewModel() {

    /**
     * launch returns before its body runs, so the try/catch blocks around each launch only see
     * failures in starting the coroutine. A failing use-case call lands here instead. The lambda
     * reads exceptionMediator only when it runs, which is after construction, so declaring that
     * field below is fine.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            exceptionMediator.value = throwable.toString()
        }

    /**
     * Holds the toString of the latest uncaught throwable, which is the exception class name plus
     * its message.
     */
    private var exceptionMediator: MediatorLiveData<String> = MediatorLiveData()
    fun exceptionObserver(): MediatorLiveData<String> = exceptionMediator

    private var citiesMediator: MediatorLiveData<Resource<CityResponse>> = MediatorLiveData()
    private var registerMediator: MediatorLiveData<Resource<AuthResponse>> = MediatorLiveData()
    private var countriesMediator: MediatorLiveData<Resource<CountryResponse>> = MediatorLiveData()

    /**
     * These text parts are rebuilt on every onRegisterClicked call. register reads them with !!,
     * so they must be set before it runs.
     */
    private var reFirstName: RequestBody? = null
    private var reMiddleName: RequestBody? = null
    private var reLastName: RequestBody? = null
    private var reEmail: RequestBody? = null
    private var rePhone: RequestBody? = null
    private var reCityId: RequestBody? = null
    private var reusername: RequestBody? = null
    private var reCountryId: RequestBody? = null
    private var reBankAccount: RequestBody? = null
    private var rePassword: RequestBody? = null
    private var reDeviceId: RequestBody? = null
    private var reUserType: RequestBody? = null
    private var reDeviceType: RequestBody? = null
    private var reBankAccountType: RequestBody? = null
    private var reBankAccountImageOrFile: MultipartBody.Part? = null

    /**
     * No loading state is posted first. A success value replaces the previous one, while a failure
     * goes to exceptionMediator and leaves countriesMediator unchanged.
     */
    fun getCountries() {
        try {
            viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                countriesMediator.value = Resource.success(countryUseCase.executeGetCountries())
            }
        } catch (e: Exception) {
            countriesMediator.value = Resource.error("", null)
        }
    }

    fun countriesObserver(): MediatorLiveData<Resource<CountryResponse>> = countriesMediator

    /**
     * countryId goes to the use case unchanged. Every call launches its own coroutine, so if two
     * calls overlap, the value set by whichever finishes last stays.
     */
    fun getCities(countryId: String) {
        try {
            viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                citiesMediator.value =
                    Resource.success(countryUseCase.executeGetCities(countryId))
            }
        } catch (e: Exception) {
            citiesMediator.value = Resource.error("", null)
        }
    }

    fun citiesObserver(): MediatorLiveData<Resource<CityResponse>> = citiesMediator

    // region REGISTER
    fun onRegisterClicked(username: String?=null,
        firstName: String?,
        middleName: String?,
        lastName: String?,
        email: String?,
        phone: String?,
        bankAccount: String?,
        countryId: String?,
        cityId: String?,
        password: String?,
        deviceId: String?,
        bankAccountType: String?,
        bankAccountImageOrFilePath: String?,
        personalIdPath: String?,
        certificatesImagesList: ArrayList<String>?,
        attachFile: String?
    ) {
        // Loading is posted before any part is built, so the screen can show progress while the
        // register coroutine is in flight.
        registerMediator.value = Resource.loading(null)

        // Every text field here is required. A null value makes !! throw a NullPointerException
        // back to the caller. That includes username, whose default is null, so callers must pass
        // it explicitly.
        reEmail = multiPartUtil.convertStringToPart(email!!)
        rePhone = multiPartUtil.convertStringToPart(phone!!)
        reCityId = multiPartUtil.convertStringToPart(cityId!!)
        rePassword = multiPartUtil.convertStringToPart(password!!)
        reDeviceId = multiPartUtil.convertStringToPart(deviceId!!)
        reLastName = multiPartUtil.convertStringToPart(lastName!!)
        reusername = multiPartUtil.convertStringToPart(username!!)
        reCountryId = multiPartUtil.convertStringToPart(countryId!!)
        reFirstName = multiPartUtil.convertStringToPart(firstName!!)
        reMiddleName = multiPartUtil.convertStringToPart(middleName!!)
        reBankAccount = multiPartUtil.convertStringToPart(bankAccount!!)
        reBankAccountType = multiPartUtil.convertStringToPart(bankAccountType!!)

        // The user type and device type are fixed constants and are never taken from the caller.
        reUserType = multiPartUtil.convertStringToPart("teacher")
        reDeviceType = multiPartUtil.convertStringToPart("android")

        // The part name is "bankAccountFile" either way. A type of exactly "file" sends the path
        // as a PDF part, and any other type sends it through prepareFilePart. An attachment not
        // given in this call is sent as none, not as the part of an earlier call.
        reBankAccountImageOrFile = null
        rePersonalId = null
        reAttachFile = null
        reCertificatesImagesList = null
        if (bankAccountImageOrFilePath != null) {
            if (bankAccountType == "file") {
                reBankAccountImageOrFile = multiPartUtil.preparePDFPart(
                    "bankAccountFile",
                    bankAccountImageOrFilePath
                )

            } else {
                reBankAccountImageOrFile = multiPartUtil.prepareFilePart(
                    "bankAccountFile",
                    bankAccountImageOrFilePath
                )
            }
        }

            // The personal ID and the attached file each become one file part, named "personalId"
            // and "fileAttach" respectively.
            if(personalIdPath != null){
        rePersonalId = multiPartUtil.prepareFilePart(
            "personalId",
            personalIdPath
        )}
        if (attachFile != null) {
            reAttachFile = multiPartUtil.prepareFilePart(
                "fileAttach",
                attachFile
            )
        }
        // Each path becomes its own part, all under the same name "certifications", in list order.
        // An empty list yields an empty list rather than null.
        if (certificatesImagesList != null) {
            reCertificatesImagesList = arrayListOf()
            for (s in certificatesImagesList) {
                reCertificatesImagesList?.add(
                    multiPartUtil.prepareFilePart("certifications", s)
                )
            }
        }
        register()
    }

    /**
     * These optional attachment parts may stay null and are passed to executeRegister as nullable
     * arguments.
     */
    private var reCertificatesImagesList: ArrayList<MultipartBody.Part>? = null
    private var reAttachFile: MultipartBody.Part? = null
    private var rePersonalId: MultipartBody.Part? = null

    private fun register() {
        try {
            // Success wraps whatever executeRegister returns. If that call throws, the shared
            // handler records the error, and registerMediator keeps the loading value posted
            // earlier.
            viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                registerMediator.value =
                    Resource.success(
                        authUseCase.executeRegister(
                            username = reusername!!,
                            firstName = reFirstName!!,
                            middleName = reMiddleName!!,
                            lastName = reLastName!!,
                            password = rePassword!!,
                            deviceId = reDeviceId!!,
                            email = reEmail!!,
                            phone = rePhone!!,
                            countryId = reCountryId!!,
                            cityId = reCityId!!,
                            bankAccount = reBankAccount!!,
                            bankAccountType = reBankAccountType!!,
                            reUserType = reUserType!!,
                            reDeviceType = reDeviceType!!,
                            bankAccountImageOrFile = reBankAccountImageOrFile,
                            personalIdImage = rePersonalId,
                            certificatesImages = reCertificatesImagesList,
                            attachFile = reAttachFile
                        )
                    )
            }
        } catch (e: Exception) {
            // This error state is reached only if launching the coroutine itself throws, not if
            // the request inside it fails.
            registerMediator.value = Resource.error("error", null)
        }
    }

    /**
     * Returns the same mediator instance on every call, so observers registered at different times
     * all see the latest value.
     */
    fun registerObserver(): MediatorLiveData<Resource<AuthResponse>> = registerMediator
    // end region

    fun saveUserId(userId: String) {
        // Delegates straight to the repository on the caller's thread, without going through
        // viewModelScope.
        roomRepository.saveUserId(userId)
    }
}
