/*
 * Robolectric tests of Validation, which is built from nine field validators. Validation reports a
 * refusal both by returning false and by setting the error text of the EditText it checked. Each
 * test feeds fields made from plain strings and compares that error with the app's string
 * resources.
 */
package com.braderix.util

import android.app.Application
import android.widget.EditText
import com.braderix.R
import com.braderix.util.validation.ValidateConfirmPassword
import com.braderix.util.validation.ValidateEmail
import com.braderix.util.validation.ValidateInputText
import com.braderix.util.validation.ValidateLink
import com.braderix.util.validation.ValidateNumbers
import com.braderix.util.validation.ValidatePassword
import com.braderix.util.validation.ValidatePhone
import com.braderix.util.validation.ValidateSpinner
import com.braderix.util.validation.ValidateTextView
import com.braderix.util.validation.Validation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidationTest {
    private val context = RuntimeEnvironment.getApplication()
    private val validation = Validation(
        ValidateEmail(context), ValidatePhone(context), ValidateInputText(context), ValidateNumbers(context),
        ValidateLink(context), ValidatePassword(context), ValidateConfirmPassword(context),
        ValidateSpinner(context), ValidateTextView(context)
    )

    /**
     * A real EditText is used because the result is read back through its error property.
     */
    private fun field(text: String) = EditText(context).apply { setText(text) }

    /**
     * The validate call is passed in as ok, so it has already run and set the error by the time
     * this body reads et.error.
     */
    private fun assertRefused(et: EditText, ok: Boolean, message: Int) {
        assertFalse(ok)
        assertEquals(context.getString(message), et.error.toString())
    }

    @Test
    fun emptyFieldIsRequired() {
        val et = field("")
        assertRefused(et, validation.validateInputText(et), R.string.required_field)
        val email = field("")
        assertRefused(email, validation.validateEmail(email), R.string.required_field)
    }

    @Test
    fun emailMustBeAnAddress() {
        // An address with an @ but no dot after it is refused, so the check needs more than an @.
        // The accepted address below leaves error null.
        val et = field("tutor@example")
        assertRefused(et, validation.validateEmail(et), R.string.invalid_email)
        val good = field("tutor@example.com")
        assertTrue(validation.validateEmail(good))
        assertNull(good.error)
    }

    @Test
    fun passwordNeedsSixCharacters() {
        // Five characters are refused and six are accepted, which is the edge the message names.
        val et = field("abcde")
        assertRefused(et, validation.validatePassword(et), R.string.password_must_be_greater_than_5_chars)
        assertTrue(validation.validatePassword(field("abcdef")))
    }

    @Test
    fun confirmationMustEqualPassword() {
        val password = field("secret1")
        val empty = field("")
        // An empty confirmation gets required_field and a differing one gets passwords_not_equal.
        // In both cases the error lands on the confirmation field, while the password field keeps
        // none.
        assertRefused(empty, validation.validateConfirmPassword(password, empty), R.string.required_field)
        val other = field("secret2")
        assertRefused(other, validation.validateConfirmPassword(password, other), R.string.passwords_not_equal)
        assertNull(password.error)
        assertTrue(validation.validateConfirmPassword(password, field("secret1")))
    }
}
