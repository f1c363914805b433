/*
 * Maps each repository interface to its implementation class, so classes that inject the interface
 * receive the concrete object. The module is abstract because @Binds methods have no body: Dagger
 * generates the delegation and forwards each interface request to whatever provides the Impl type,
 * which for most of these is the matching @Provides in RepoImplModule. Since neither side is
 * scoped, each injection of an interface yields a new repository instance.
 */
package com.braderix.di.repo

import com.brirovik.data.repository.helper.HelperRepositoryImpl
import com.brirovik.data.repository.services.ServicesRepository
import com.brirovik.data.repository.services.ServicesRepositoryImpl
import com.brirovik.data.repository.tutors.TutorsRepository
import com.brirovik.data.repository.tutors.TutorsRepositoryImpl
import com.braderix.data.repository.auth.AuthRepository
import com.braderix.data.repository.auth.AuthRepositoryImpl
import com.braderix.data.repository.conversation.ConversationRepository
import com.braderix.data.repository.conversation.ConversationRepositoryImpl
import com.braderix.data.repository.country.CountryRepository
import com.braderix.data.repository.country.CountryRepositoryImpl
import com.braderix.data.repository.helper.HelperRepository
import com.braderix.data.repository.history.HistoryRepository
import com.braderix.data.repository.history.HistoryRepositoryImpl
import com.braderix.data.repository.notification.NotificationRepository
import com.braderix.data.repository.notification.NotificationRepositoryImpl
import com.braderix.data.repository.profile.ProfileRepository
import com.braderix.data.repository.profile.ProfileRepositoryImpl
import com.braderix.data.repository.reservations.ReservationRepositoryImpl
import com.braderix.data.repository.reservations.ReservationsRepository
import com.braderix.data.repository.video_chat.VideoChatRepository
import com.braderix.data.repository.video_chat.VideoChatRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    /**
     * HelperRepository is declared in com.braderix but its implementation is imported from
     * com.brirovik, like the services and tutors pair below.
     */
    @Binds
    abstract fun bindHelperRepository(helperRepositoryImpl: HelperRepositoryImpl): HelperRepository

    @Binds
    abstract fun bindAuthRepository(authRepositoryImpl: AuthRepositoryImpl): AuthRepository

    @Binds
    abstract fun bindProfileRepository(profileRepositoryImpl: ProfileRepositoryImpl): ProfileRepository

    /**
     * ServicesRepository and TutorsRepository bind to implementations from the com.brirovik package,
     * not com.braderix.
     */
    @Binds
    abstract fun bindServicesRepository(servicesRepositoryImpl: ServicesRepositoryImpl): ServicesRepository

    @Binds
    abstract fun bindCountryRepository(countryRepositoryImpl: CountryRepositoryImpl): CountryRepository

    @Binds
    abstract fun bindTutorsRepository(tutorsRepositoryImpl: TutorsRepositoryImpl): TutorsRepository

    @Binds
    abstract fun bindHistoryRepository(historyRepositoryImpl: HistoryRepositoryImpl): HistoryRepository

    @Binds
    abstract fun bindConversationRepository(conversationRepositoryImpl: ConversationRepositoryImpl): ConversationRepository

    @Binds
    abstract fun bindReservationsRepository(reservationRepositoryImpl: ReservationRepositoryImpl): ReservationsRepository

    @Binds
    abstract fun bindVideoChatRepository(videoChatRepositoryImpl: VideoChatRepositoryImpl): VideoChatRepository

    /**
     * The implementation parameter type must be assignable to the return type, or Dagger rejects
     * the binding at compile time.
     */
    @Binds
    abstract fun bindNotificationRepository(notificationRepositoryImpl: NotificationRepositoryImpl): NotificationRepository
}
