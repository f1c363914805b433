package com.braderix.util.map

import android.app.Application
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressFromLatLngTest {
    @Test
    fun placeWithNoAddressGivesNone() {
        // the host's geocoder knows no address, as for a point in open sea
        assertNull(RuntimeEnvironment.getApplication().getAddressFromLatLng(30.0, -40.0))
    }
}
