/*
 * Dagger factory that builds a HelperRepositoryImpl from a MainApi provider for any generated
 * component that asks for the repository.
 */
package com.brirovik.data.repository.helper;

import com.braderix.data.api.MainApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelperRepositoryImpl_Factory implements Factory<HelperRepositoryImpl> {
    private final Provider<MainApi> mainApiProvider;

    public HelperRepositoryImpl_Factory(Provider<MainApi> mainApiProvider) {
        this.mainApiProvider = mainApiProvider;
    }

    @Override // javax.inject.Provider
    public HelperRepositoryImpl get() {
        // Asks the provider for a MainApi on every call, so each get builds a new repository
        // unless the caller caches or scopes the result.
        return newInstance(this.mainApiProvider.get());
    }

    public static HelperRepositoryImpl_Factory create(Provider<MainApi> mainApiProvider) {
        return new HelperRepositoryImpl_Factory(mainApiProvider);
    }

    public static HelperRepositoryImpl newInstance(MainApi mainApi) {
        return new HelperRepositoryImpl(mainApi);
    }
}
