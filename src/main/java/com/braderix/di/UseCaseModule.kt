/*
 * Builds the domain-layer objects for Dagger: a Validation that bundles nine field validators, and
 * one use case per feature, each given a concrete repository implementation. The repository
 * instances come already built from other providers in the graph, so this module only passes them
 * into constructors. None of the methods has a scope annotation, so Dagger calls them again for
 * every injection site and each consumer gets its own use case and Validation.
 */
package com.braderix.di

import com.brirovik.data.repository.services.ServicesRepositoryImpl
import com.brirovik.data.repository.tutors.TutorsRepositoryImpl
import com.braderix.data.repository.auth.AuthRepositoryImpl
import com.braderix.data.repository.conversation.ConversationRepositoryImpl
import com.braderix.data.repository.country.CountryRepositoryImpl
import com.braderix.data.repository.history.HistoryRepositoryImpl
import com.braderix.data.repository.profile.ProfileRepositoryImpl
import com.braderix.data.repository.reservations.ReservationRepositoryImpl
import com.braderix.data.repository.video_chat.VideoChatRepositoryImpl
import com.braderix.domain.AuthUseCase
import com.braderix.domain.ConversationsUseCase
import com.braderix.domain.CountryUseCase
import com.braderix.domain.HistoryUseCase
import com.braderix.domain.ProfileUseCase
import com.braderix.domain.ReservationsUseCase
import com.braderix.domain.ServicesUseCase
import com.braderix.domain.TutorsUseCase
import com.braderix.domain.VideoUseCase
import com.braderix.util.validation.ValidateConfirmPassword
import com.braderix.util.validation.ValidateEmail
import com.braderix.util.validation.ValidateInputText
import com.braderix.util.validation.ValidateLink
import com.braderix.util.validation.ValidateNumbers
import com.braderix.util.validation.ValidatePassword
import com.braderix.util.validation.ValidatePhone
import com.braderix.util.validation.ValidateSpinner
import com.braderix.util.validation.ValidateTextView
import com.braderix.util.validation.Validation
import dagger.Module
import dagger.Provides

/**
 * A concrete class with a no-argument constructor, so the component can create the module instance
 * itself without it being passed in.
 */
@Module
class UseCaseModule {

    /**
     * Dagger resolves all nine validator parameters from the graph before calling this; if any one
     * has no binding, the component fails to compile.
     */
    @Provides
    fun providesValidation(
        validateEmail: ValidateEmail,
        validatePhone: ValidatePhone,
        validateInputText: ValidateInputText,
        validateNumbers: ValidateNumbers,
        validateLink: ValidateLink,
        validatePassword: ValidatePassword,
        validateConfirmPassword: ValidateConfirmPassword,
        validateSpinner: ValidateSpinner,
        validateTextView: ValidateTextView
    ): Validation {
        // Arguments go by position, so their order has to follow Validation's constructor
        // parameters; reordering one side without the other breaks this call.
        return Validation(
            validateEmail,
            validatePhone,
            validateInputText,
            validateNumbers,
            validateLink,
            validatePassword,
            validateConfirmPassword,
            validateSpinner,
            validateTextView
        )
    }

    @Provides
    fun provideConversationUseCase(conversationRepositoryImpl: ConversationRepositoryImpl): ConversationsUseCase {
      return ConversationsUseCase(conversationRepositoryImpl)
    }

    @Provides
    fun provideAuthUseCase(authRepositoryImpl: AuthRepositoryImpl): AuthUseCase {
        return AuthUseCase(authRepositoryImpl)
    }

    @Provides
    fun provideServicesUseCase(servicesRepositoryImpl: ServicesRepositoryImpl): ServicesUseCase {
        return ServicesUseCase(servicesRepositoryImpl)
    }

    @Provides
    fun provideTutorsUseCase(tutorsRepositoryImpl: TutorsRepositoryImpl): TutorsUseCase {
        return TutorsUseCase(tutorsRepositoryImpl)
    }

    @Provides
    fun provideProfileUseCase(profileRepositoryImpl: ProfileRepositoryImpl): ProfileUseCase {
        return ProfileUseCase(profileRepositoryImpl)
    }

    @Provides
    fun provideCountryUseCase(countryRepositoryImpl: CountryRepositoryImpl): CountryUseCase {
        return CountryUseCase(countryRepositoryImpl)
    }

    @Provides
    fun provideReservationsUseCase(reservationRepositoryImpl: ReservationRepositoryImpl): ReservationsUseCase {
        return ReservationsUseCase(reservationRepositoryImpl)
    }

    @Provides
    fun provideHistoryUseCase(historyRepositoryImpl: HistoryRepositoryImpl): HistoryUseCase {
        return HistoryUseCase(historyRepositoryImpl)
    }

    /**
     * Same pattern: the use case is tied to the concrete video chat implementation type, so
     * putting in another VideoChatRepository needs a change here.
     */
    @Provides
    fun provideVideoUseCase(videoChatRepositoryImpl: VideoChatRepositoryImpl): VideoUseCase {
        return VideoUseCase(videoChatRepositoryImpl)
    }
}
