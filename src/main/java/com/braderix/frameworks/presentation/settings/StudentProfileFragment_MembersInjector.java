/*
 * Implements Dagger's MembersInjector for StudentProfileFragment. The constructor or create keeps
 * a Provider, and injectMembers gets a ChatTimesHistoryAdapter from it and assigns it to the
 * fragment's chatTimesHistoryAdapter field.
 */
package com.braderix.frameworks.presentation.settings;

import com.braderix.adapter.ChatTimesHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentProfileFragment_MembersInjector implements MembersInjector<StudentProfileFragment> {
  private final Provider<ChatTimesHistoryAdapter> chatTimesHistoryAdapterProvider;

  public StudentProfileFragment_MembersInjector(
      Provider<ChatTimesHistoryAdapter> chatTimesHistoryAdapterProvider) {
    this.chatTimesHistoryAdapterProvider = chatTimesHistoryAdapterProvider;
  }

  public static MembersInjector<StudentProfileFragment> create(
      Provider<ChatTimesHistoryAdapter> chatTimesHistoryAdapterProvider) {
    return new StudentProfileFragment_MembersInjector(chatTimesHistoryAdapterProvider);
  }

  @Override
  public void injectMembers(StudentProfileFragment instance) {
    // The Provider is asked on every call. An exception from get propagates and leaves the field
    // as it was.
    injectChatTimesHistoryAdapter(instance, chatTimesHistoryAdapterProvider.get());
  }

  /**
   * This is a static direct assignment with no null check, usable without any Provider.
   */
  public static void injectChatTimesHistoryAdapter(StudentProfileFragment instance,
      ChatTimesHistoryAdapter chatTimesHistoryAdapter) {
    instance.chatTimesHistoryAdapter = chatTimesHistoryAdapter;
  }
}
