/*
 * Dagger factory that builds a TutorsRepositoryImpl from a MainApi provider for any generated
 * component that asks for the repository.
 */
package com.brirovik.data.repository.tutors;

import com.braderix.data.api.MainApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorsRepositoryImpl_Factory implements Factory<TutorsRepositoryImpl> {
    private final Provider<MainApi> mainApiProvider;

    public TutorsRepositoryImpl_Factory(Provider<MainApi> mainApiProvider) {
        this.mainApiProvider = mainApiProvider;
    }

    @Override // javax.inject.Provider
    public TutorsRepositoryImpl get() {
        return newInstance(this.mainApiProvider.get());
    }

    public static TutorsRepositoryImpl_Factory create(Provider<MainApi> mainApiProvider) {
        return new TutorsRepositoryImpl_Factory(mainApiProvider);
    }

    /**
     * Lets generated code that already holds a MainApi build the repository without a provider;
     * get goes through it too, so both paths construct alike.
     */
    public static TutorsRepositoryImpl newInstance(MainApi mainApi) {
        return new TutorsRepositoryImpl(mainApi);
    }
}
