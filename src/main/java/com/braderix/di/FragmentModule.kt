/*
 * Provides a new unscoped FileUtils, built from the Application, on each injection.
 */
package com.braderix.di

import android.app.Application
import com.braderix.util.file.FileUtils
import dagger.Module
import dagger.Provides

@Module
class FragmentModule {

    @Provides
    fun providesFileUtils(application: Application): FileUtils = FileUtils(application)
}
