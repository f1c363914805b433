/*
 * Lets a screen show, hide and query its loading progress indicator.
 */
package com.brirovik.framework.interactors

interface ILoadingProgress {
    fun showProgress()
    fun hideProgress()
    fun isShown(): Boolean
}
