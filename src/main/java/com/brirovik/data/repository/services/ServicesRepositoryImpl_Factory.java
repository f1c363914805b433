/*
 * Dagger factory that builds a ServicesRepositoryImpl from a MainApi provider for any generated
 * component that asks for the repository.
 */
package com.brirovik.data.repository.services;

import com.braderix.data.api.MainApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesRepositoryImpl_Factory implements Factory<ServicesRepositoryImpl> {
    private final Provider<MainApi> mainApiProvider;

    public ServicesRepositoryImpl_Factory(Provider<MainApi> mainApiProvider) {
        this.mainApiProvider = mainApiProvider;
    }

    @Override // javax.inject.Provider
    public ServicesRepositoryImpl get() {
        return newInstance(this.mainApiProvider.get());
    }

    /**
     * Only stores the provider; no MainApi is requested until get runs, so creating the factory
     * never triggers MainApi construction.
     */
    public static ServicesRepositoryImpl_Factory create(Provider<MainApi> mainApiProvider) {
        return new ServicesRepositoryImpl_Factory(mainApiProvider);
    }

    public static ServicesRepositoryImpl newInstance(MainApi mainApi) {
        return new ServicesRepositoryImpl(mainApi);
    }
}
