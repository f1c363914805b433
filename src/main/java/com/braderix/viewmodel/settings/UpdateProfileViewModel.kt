/*
 * Backs a profile-edit screen: it loads the current profile as soon as it is built, fetches
 * countries and cities on request, and turns form input into multipart pieces for an update
 * request. Each result reaches the UI through a MediatorLiveData holding a Resource. Failures
 * thrown inside the launched coroutines go as text to a separate exception stream.
 * onUpdateProfileClicked fills the private request fields and then calls updateProfile, which
 * reads those fields, so they are shared state that must be set before the update launches. The
 * last two methods store the user and user ID through the Room repository.
 */
package com.braderix.viewmodel.settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braderix.data.model.User
import com.braderix.data.model.auth.AuthResponse
import com.braderix.data.model.city.CityResponse
import com.braderix.data.model.country.CountryResponse
import com.braderix.data.model.profile.ProfileResponse
import com.braderix.data.repository.RoomRepository
import com.braderix.domain.CountryUseCase
import com.braderix.domain.ProfileUseCase
import com.braderix.util.MultiPartUtil
import com.braderix.util.Resource

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

class UpdateProfileViewModel(
    private val profileUseCase: ProfileUseCase,
    private val roomRepository: RoomRepository,
    private val countryUseCase: CountryUseCase,
    private val multiPartUtil: MultiPartUtil
) :ViewModel(){

    private val exceptionMediator = MediatorLiveData<String>()
    fun exceptionObserver(): MediatorLiveData<String> = exceptionMediator

    /**
     * When a launched coroutine throws, its assignment never runs, so the matching Resource stream
     * keeps its previous value (for example loading). Only the exception's toString() reaches
     * exceptionMediator.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exceptionMediator.value = exception.toString()
    }

    /**
     * These text parts are built in onUpdateProfileClicked and read later by updateProfile. Each
     * click overwrites all of them.
     */
    private var reusername: RequestBody? = null
    private var reFirstName: RequestBody? = null
    private var reMiddleName: RequestBody? = null
    private var reLastName: RequestBody? = null
    private var reEmail: RequestBody? = null
    private var rePhone: RequestBody? = null
    private var reBankAccount: RequestBody? = null

    private var reCountryId: RequestBody? = null
    private var reCityId: RequestBody? = null
    private var reBankAccountType: RequestBody? = null
    private var reUserType: RequestBody? = null
    private var reDeviceType: RequestBody? = null

    /**
     * Optional parts. Any left null is passed as null to executeUpdateProfile.
     */
    private var reBankAccountImageOrFile: MultipartBody.Part? = null
    private var rePersonalId: MultipartBody.Part? = null
    private var rePersonalImage: MultipartBody.Part? = null
    private var reCertificatesImagesList: ArrayList<MultipartBody.Part>? = null
    private var reDeletedImages: ArrayList<RequestBody>? = null

    private val citiesMediator = MediatorLiveData<Resource<CityResponse>>()
    fun citiesObserver(): MediatorLiveData<Resource<CityResponse>> = citiesMediator

    private val updateProfileMediator = MediatorLiveData<Resource<AuthResponse>>()
    fun updateProfileObserver(): MediatorLiveData<Resource<AuthResponse>> = updateProfileMediator

    private val countriesMediator = MediatorLiveData<Resource<CountryResponse>>()
    fun countriesObserver(): MediatorLiveData<Resource<CountryResponse>> = countriesMediator

    private val getProfileDataMediatorLiveData = MediatorLiveData<Resource<ProfileResponse>>()
    fun getUserDataObserver(): MediatorLiveData<Resource<ProfileResponse>> = getProfileDataMediatorLiveData


    /**
     * The profile request starts at construction, so an observer attaching afterwards first
     * receives the latest value: loading, or success once the call has returned.
     */
    init
    {
        getUserDataFromApi()
    }

    fun getCountries() {
        try {
            // Dispatchers.Main is used because assigning LiveData.value must happen on the main
            // thread.
            viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                countriesMediator.value = Resource.success(countryUseCase.executeGetCountries())
            }
        }
        catch (e: Exception){
            countriesMediator.value = Resource.error("", null)
        }
    }

    fun getCities(countryId: String) {
        try {
            viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                citiesMediator.value = Resource.success(countryUseCase.executeGetCities(countryId))
            }
        }
        catch (e: Exception){
            citiesMediator.value = Resource.error("", null)
        }
    }


    private fun getUserDataFromApi()
    {
        try {
            // Loading is posted synchronously, before the coroutine starts.
            getProfileDataMediatorLiveData.value = Resource.loading(null)
            viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                getProfileDataMediatorLiveData.value = Resource.success(profileUseCase.executeGetUserData())
            }
        }
        catch (e: Exception){
            getProfileDataMediatorLiveData.value = Resource.error("error", null)
        }
    }


    /**
     * The ten text arguments must be non-null. Their !! checks run after loading has been posted,
     * so a null throws NullPointerException to the caller and the stream stays at loading.
     */
    fun onUpdateProfileClicked(username: String?, firstName: String?, middleName: String?, lastName: String?,
                               email: String?, phone: String?, bankAccount: String?,
                               countryId: String?, cityId: String?, bankAccountType: String?,
                               bankAccountImageOrFilePath: String?, personalIdPath: String?, personalImagePath: String?,
                               certificatesImagesList: ArrayList<String>?, deletedImages: ArrayList<String>)
    {
        updateProfileMediator.value = Resource.loading(null)

        reEmail = multiPartUtil.convertStringToPart(email!!)
        rePhone = multiPartUtil.convertStringToPart(phone!!)
        reCityId = multiPartUtil.convertStringToPart(cityId!!)
        reLastName = multiPartUtil.convertStringToPart(lastName!!)
        reusername = multiPartUtil.convertStringToPart(username!!)
        reCountryId = multiPartUtil.convertStringToPart(countryId!!)
        reFirstName = multiPartUtil.convertStringToPart(firstName!!)
        reMiddleName = multiPartUtil.convertStringToPart(middleName!!)
        reBankAccount = multiPartUtil.convertStringToPart(bankAccount!!)
        reBankAccountType = multiPartUtil.convertStringToPart(bankAccountType!!)

        // These two fields always get these literal values, whatever the form holds.
        reUserType = multiPartUtil.convertStringToPart("teacher")
        reDeviceType = multiPartUtil.convertStringToPart("android")

        // Parts of an earlier request are dropped, so only this request's files and deletions go.
        reBankAccountImageOrFile = null
        rePersonalId = null
        rePersonalImage = null
        reCertificatesImagesList = null
        reDeletedImages = null

        if (bankAccountImageOrFilePath != null) {
            // A bankAccountType of "file" sends the path as a PDF part. Any other value, including
            // null, goes through prepareFilePart. Both use the part name "bankAccountFile".
            reBankAccountImageOrFile = if (bankAccountType == "file")
                multiPartUtil.preparePDFPart("bankAccountFile", bankAccountImageOrFilePath)
            else
                multiPartUtil.prepareFilePart("bankAccountFile", bankAccountImageOrFilePath)

        }

        if (personalIdPath != null)
            rePersonalId = multiPartUtil.prepareFilePart("personalId", personalIdPath)

        if (personalImagePath != null)
            rePersonalImage = multiPartUtil.prepareFilePart("image", personalImagePath)

        // Each path becomes its own part under the repeated name "certifications". An empty list
        // yields an empty ArrayList rather than null.
        if (certificatesImagesList != null)
        {
            reCertificatesImagesList = ArrayList()
            for (certificatesImage in certificatesImagesList) {
                reCertificatesImagesList?.add(multiPartUtil.prepareFilePart("certifications", certificatesImage))
            }
        }


        // An empty deletedImages leaves reDeletedImages null, unlike certificates, where an empty
        // list still produces an empty ArrayList. Each ID is sent as a plain text part.
        if(deletedImages.size > 0)
        {
            reDeletedImages = ArrayList()
            for (deletedImage in deletedImages) {
                reDeletedImages?.add(multiPartUtil.convertStringToPart(deletedImage))
            }
        }

        // This must come last, because updateProfile only reads the fields set above.
        updateProfile()

    }

    private fun updateProfile()
    {
        try {
            // The !! on the twelve text fields holds here, because onUpdateProfileClicked, the
            // only caller, assigns them all first. Success wraps whatever AuthResponse the use
            // case returns.
            viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                updateProfileMediator.value = Resource.success(profileUseCase.executeUpdateProfile(
                    reusername!!, reFirstName!!, reMiddleName!!, reLastName!!, reEmail!!, rePhone!!,
                    reCountryId!!, reCityId!!,reBankAccount!!, reBankAccountType!!, reUserType!!, reDeviceType!!,
                    reBankAccountImageOrFile, rePersonalId, rePersonalImage, reCertificatesImagesList, reDeletedImages))
            }
        }
        catch (e: Exception){
            updateProfileMediator.value = Resource.error("error", null)
        }
    }


    /**
     * This passes the user straight to the Room repository. No LiveData is updated and no result
     * is reported.
     */
    fun saveUserData(user: User) {
        roomRepository.insertUser(user)
    }

    /**
     * This stores the ID through the repository and sends no result back to the UI.
     */
    fun saveUserId(userId: String) {
        roomRepository.saveUserId(userId)
    }

}
