/*
 * Supplies adapter instances for injection, each built from the Application, and for
 * ConversationAdapter also from SharedPrefManager. No provider is scoped, so every injection site
 * gets a new adapter and no list state is shared between screens. Two providers return the same
 * SelectedSkillsAdapter type, so they carry @Named qualifiers, and an injection point must use
 * "Specialties" or "Languages" to receive one of them.
 */
package com.braderix.di

import android.app.Application
import com.braderix.adapter.CertificatesImagesAdapter
import com.braderix.adapter.ChatTimesHistoryAdapter
import com.braderix.adapter.ConversationAdapter
import com.braderix.adapter.HistoryStatisticsAdapter
import com.braderix.adapter.NotificationAdapter
import com.braderix.adapter.PriorityDaysAdapter
import com.braderix.adapter.SelectedSkillsAdapter
import com.braderix.adapter.chat.ChatAdapter
import com.braderix.adapter.priority_hours.PriorityHoursAdapter
import com.braderix.adapter.priority_hours.PriorityHoursPartsAdapter
import com.braderix.adapter.reservations.ReservationsHoursAdapter
import com.telsadex.util.SharedPrefManager
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class RecyclerAdaptersModule {

    /** start of recycler adapters */
    @Provides
    fun provideCertificatesImagesAdapter(application: Application): CertificatesImagesAdapter =
        CertificatesImagesAdapter(application)

    /**
     * Like the other single-argument providers, this passes only the Application, so the adapter
     * gets an application context rather than an activity one.
     */
    @Provides
    fun provideNotificationAdapter(application: Application): NotificationAdapter =
        NotificationAdapter(application)

    @Provides
    fun provideReservationsHoursAdapter(application: Application): ReservationsHoursAdapter =
        ReservationsHoursAdapter(application)

    @Provides
    fun provideHistoryStatisticsAdapter(application: Application): HistoryStatisticsAdapter =
        HistoryStatisticsAdapter(application)

    @Provides
    fun provideConversationAdapter(
        application: Application,
        sharedPrefManager: SharedPrefManager
    ): ConversationAdapter =
        ConversationAdapter(application, sharedPrefManager)

    @Provides
    fun provideChatTimesHistoryAdapter(application: Application): ChatTimesHistoryAdapter =
        ChatTimesHistoryAdapter(application)

    @Provides
    fun providePriorityDaysAdapter(application: Application): PriorityDaysAdapter =
        PriorityDaysAdapter(application)

    @Provides
    fun providePriorityHoursAdapter(application: Application): PriorityHoursAdapter =
        PriorityHoursAdapter(application)

    @Provides
    fun providePriorityHoursPartsAdapter(application: Application): PriorityHoursPartsAdapter =
        PriorityHoursPartsAdapter(application)

    @Provides
    fun provideChatAdapter(application: Application): ChatAdapter =
        ChatAdapter(application)

    /**
     * Only the qualifier separates this binding from the "Languages" one; both build an identical
     * adapter, so mixing up the names goes unnoticed at compile time.
     */
    @Provides
    @Named("Specialties")
    fun provideSpecialtiesAdapter(application: Application): SelectedSkillsAdapter =
        SelectedSkillsAdapter(application)

    /**
     * Each injection yields a new instance, distinct from any "Specialties" adapter.
     */
    @Provides
    @Named("Languages")
    fun provideLanguagesAdapter(application: Application): SelectedSkillsAdapter =
        SelectedSkillsAdapter(application)
    /** end of recycler adapters */
}
