/*
 * Constructs each repository implementation from one of two API objects taken from the graph:
 * AuthApi for the auth repository and MainApi for all others. These concrete instances are what
 * the use case providers and the interface bindings in RepositoryModule resolve to. No method is
 * scoped, so every request builds a fresh repository around whatever API instance the component
 * supplies.
 */
package com.braderix.di.repo

import com.brirovik.data.repository.helper.HelperRepositoryImpl
import com.brirovik.data.repository.services.ServicesRepositoryImpl
import com.brirovik.data.repository.tutors.TutorsRepositoryImpl
import com.braderix.data.api.AuthApi
import com.braderix.data.api.MainApi
import com.braderix.data.repository.auth.AuthRepositoryImpl
import com.braderix.data.repository.conversation.ConversationRepositoryImpl
import com.braderix.data.repository.country.CountryRepositoryImpl
import com.braderix.data.repository.history.HistoryRepositoryImpl
import com.braderix.data.repository.notification.NotificationRepositoryImpl
import com.braderix.data.repository.profile.ProfileRepositoryImpl
import com.braderix.data.repository.reservations.ReservationRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class RepoImplModule {

    /**
     * Every provider here depends only on its API parameter, so changing a repository's
     * constructor means updating the matching call here.
     */
    @Provides
    fun providesConversationRepoImpl(mainApi: MainApi): ConversationRepositoryImpl {
        return ConversationRepositoryImpl(mainApi)
    }

    @Provides
    fun providesNotificationRepositoryImpl(mainApi: MainApi): NotificationRepositoryImpl {
        return NotificationRepositoryImpl(mainApi)
    }

    @Provides
    fun providesHistoryRepositoryImpl(mainApi: MainApi): HistoryRepositoryImpl {
        return HistoryRepositoryImpl(mainApi)
    }

    @Provides
    fun providesTutorsRepositoryImpl(mainApi: MainApi): TutorsRepositoryImpl {
        return TutorsRepositoryImpl(mainApi)
    }

    /**
     * The only repository built on AuthApi rather than MainApi, so the component needs an AuthApi
     * binding as well as a MainApi one.
     */
    @Provides
    fun providesAuthRepoImpl(authApi: AuthApi): AuthRepositoryImpl {
        return AuthRepositoryImpl(authApi)
    }

    @Provides
    fun providesServicesRepoImpl(mainApi: MainApi): ServicesRepositoryImpl {
        return ServicesRepositoryImpl(mainApi)
    }

    @Provides
    fun providesHelperRepositoryImpl(mainApi: MainApi): HelperRepositoryImpl {
        return HelperRepositoryImpl(mainApi)
    }

    @Provides
    fun providesProfileRepositoryImpl(mainApi: MainApi): ProfileRepositoryImpl {
        return ProfileRepositoryImpl(mainApi)
    }

    @Provides
    fun providesCountryRepositoryImpl(mainApi: MainApi): CountryRepositoryImpl {
        return CountryRepositoryImpl(mainApi)
    }

    @Provides
    fun providesReservationRepositoryImpl(mainApi: MainApi): ReservationRepositoryImpl {
        return ReservationRepositoryImpl(mainApi)
    }
}
