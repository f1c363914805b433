/*
 * Extension helpers that put fragments into the container of a MainActivity, an AuthActivity or a
 * parent Fragment, and that restart the app at one of the two activities. A fragment helper may
 * first attach a Bundle as the fragment's arguments. It then builds one transaction that chooses
 * add or replace, an animation set, and whether to push a back-stack entry and under what name.
 * Several bundle-taking overloads only set the arguments and delegate to a bundle-less overload.
 * Every transaction uses commit(), so it runs later and throws if called after the host has saved
 * its state.
 */
package com.braderix.commons

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.ui.R
import com.braderix.frameworks.presentation.activity.AuthActivity
import com.braderix.frameworks.presentation.activity.MainActivity

/**
 * Adds with no back-stack entry and no animation, so Back cannot remove this fragment as a layer.
 */
fun MainActivity.initFragment(fragment: Fragment, fragmentTag:String?) {
    supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, fragmentTag)
            .commit()
}

fun AuthActivity.initFragment(fragment: Fragment, fragmentTag:String?) {
    supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, fragmentTag)
            .commit()
}

/**
 * Replace removes the fragments the container holds, and with no back-stack entry Back cannot
 * restore them.
 */
fun MainActivity.addFragmentWithoutBack(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(com.braderix.R.anim.enter, com.braderix.R.anim.exit, com.braderix.R.anim.pop_enter, com.braderix.R.anim.pop_exit)
            .replace(R.id.container, fragment)
            .commit()
}

fun MainActivity.addFragmentWithBackWithFade(fragment : Fragment, bundle: Bundle?, fragmentTag: String?) {
    // Arguments are set before the transaction because a fragment that is already added and has
    // saved state rejects new arguments.
    fragment.setArguments(bundle)
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(com.braderix.R.anim.fade_in, com.braderix.R.anim.fade_out, com.braderix.R.anim.fade_in, com.braderix.R.anim.fade_out)
            .add(R.id.container, fragment, fragmentTag)
            .addToBackStack(null)
            .commit()
}

fun MainActivity.addFragmentWithoutBackWithFade(fragment : Fragment, bundle: Bundle?, fragmentTag: String?) {
    fragment.arguments = bundle
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(com.braderix.R.anim.fade_in, com.braderix.R.anim.fade_out, com.braderix.R.anim.fade_in, com.braderix.R.anim.fade_out)
            .add(R.id.container, fragment, fragmentTag)
            .addToBackStack("orders_fragment")
            .commit()
}

fun MainActivity.addFragmentWithBack(fragment: Fragment, bundle: Bundle?, fragmentTag: String?) {
    fragment.setArguments(bundle)
    // Resolves to the two-argument MainActivity overload below, which adds with the enter/exit
    // animations and an unnamed back-stack entry.
    addFragmentWithBack(fragment, fragmentTag)
}

fun AuthActivity.addFragmentWithBack(fragment: Fragment, bundle: Bundle?, fragmentTag: String?) {
    fragment.setArguments(bundle)
    addFragmentWithBack(fragment, fragmentTag)
}

/**
 * Only bundle has a default, so callers must still pass fragmentTag, by name if they skip bundle.
 */
fun AuthActivity.addFragmentWithoutBack(fragment: Fragment, bundle: Bundle? = null, fragmentTag: String?) {
    fragment.setArguments(bundle)
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(com.braderix.R.anim.enter, com.braderix.R.anim.exit, com.braderix.R.anim.pop_enter, com.braderix.R.anim.pop_exit)
            .replace(R.id.container, fragment,fragmentTag)
            .commit()
}

fun AuthActivity.addFragmentWithBack(fragment : Fragment, fragmentTag: String?) {
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(com.braderix.R.anim.enter, com.braderix.R.anim.exit, com.braderix.R.anim.pop_enter, com.braderix.R.anim.pop_exit)
            .add(R.id.container, fragment, fragmentTag)
            .addToBackStack(null)
            .commit()
}

fun MainActivity.addFragmentWithBack(fragment : Fragment ,fragmentTag: String?) {
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(com.braderix.R.anim.enter, com.braderix.R.anim.exit, com.braderix.R.anim.pop_enter, com.braderix.R.anim.pop_exit)
            .add(R.id.container, fragment ,fragmentTag)
            .addToBackStack(null)
            .commit()
}

/**
 * Replace plus a back-stack entry: Back reverses the replace and brings back the previous
 * fragments.
 */
fun MainActivity.addFragmentWithBackWithOutAnimation(fragment : Fragment, fragmentTag: String?) {
    supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment ,fragmentTag)
            .addToBackStack(null)
            .commit()
}

fun MainActivity.addFragmentWithBackWithOutAnimation(fragment : Fragment, bundle: Bundle?,fragmentTag: String?) {
    fragment.setArguments(bundle)
    supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment,fragmentTag)
            .addToBackStack(null)
            .commit()
}


fun Fragment.addFragmentWithBackWithOutAnimation(fragment: Fragment ,fragmentTag: String?) {
    // Uses the child manager, so the container must lie inside this fragment's own view.
    childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment ,fragmentTag)
            .addToBackStack(null)
            .commit()
}

fun Fragment.addFragmentWithOutBackWithOutAnimation(fragment: Fragment, fragmentTag: String?) {
    childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment ,fragmentTag)
            .commit()
}

fun MainActivity.addFragmentSlideUp(fragment: Fragment,bundle: Bundle? = null) {
    fragment.setArguments(bundle)
    // Only enter and exit animations are given, so popping this entry plays none.
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(com.braderix.R.anim.slide_in_up, com.braderix.R.anim.slide_out_up)
            .add(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
}

fun AuthActivity.addFragmentSlideUp(fragment : Fragment) {
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(com.braderix.R.anim.slide_in_up, com.braderix.R.anim.slide_in_down, com.braderix.R.anim.slide_out_down, com.braderix.R.anim.slide_out_up)
            .add(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
}

fun MainActivity.addFragmentFade(fragment : Fragment,bundle: Bundle?) {
        fragment.setArguments(bundle)
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(com.braderix.R.anim.fade_in, com.braderix.R.anim.fade_out, com.braderix.R.anim.fade_in, com.braderix.R.anim.fade_out)
            .add(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
}

fun MainActivity.addFragmentWithoutBack(fragment: Fragment, bundle: Bundle?) {
    fragment.setArguments(bundle)
    // Delegates to the one-argument overload, which replaces without a back-stack entry.
    addFragmentWithoutBack(fragment)
}

fun MainActivity.addFragmentWithBackWithTag(fragment: Fragment, bundle: Bundle?, fragmentTag: String?) {
    fragment.setArguments(bundle)
    val fragmentManager: FragmentManager = supportFragmentManager
    // With flag 0, this pops every entry above the one named fragmentTag, keeps that entry, and
    // returns true if anything was popped; a null tag pops only the top entry. A new replace runs
    // only when nothing was popped and no fragment has that tag, so a tag already on the stack
    // brings back its screen instead of adding a duplicate.
    if((!fragmentManager.popBackStackImmediate(fragmentTag, 0))
            && (fragmentManager.findFragmentByTag(fragmentTag)==null)){
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment, fragmentTag)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // The entry is named after the tag so that a later call with this tag can pop back to it.
        transaction.addToBackStack(fragmentTag)
        transaction.commit()
    }
}

fun Activity.openAuthActivity() {
    val intent = Intent(this, AuthActivity::class.java)
    // The assignment drops any earlier flags; CLEAR_TASK only works together with NEW_TASK, and
    // the pair empties the task so AuthActivity becomes its only activity.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    finish()
}

fun Activity.openMainActivity() {
    val intent = Intent(this, MainActivity::class.java)
    // Same flag pair as openAuthActivity: the task is emptied and MainActivity becomes its root.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    finish()
}
