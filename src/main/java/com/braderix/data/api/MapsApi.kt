package com.braderix.data.api

/**
 * The maps service's API on map-retrofit; nothing calls it yet.
 */
interface MapsApi
