/*
 * Drives the sign-in side of the app end to end on Robolectric against the StubServer that AppTest
 * starts: log in, two-step registration with picked documents and the contract download, account
 * verification, password reset, log-out, a session the server ended, and the saved language.
 * Helpers fill screens by typing into views and clicking, answer the pickers the activity starts
 * for a result, then wait with until for a new fragment in container, a toast or a started
 * activity. Each test then compares the server's State, SharedPrefManager and the Room user row
 * with what the user did. Any uncaught exception, on any thread, fails the test afterwards.
 */
package com.braderix.jobs

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.braderix.R
import com.braderix.data.model.User
import com.braderix.di.RoomModule
import com.braderix.fcm.MyFirebaseMessagingService
import com.braderix.frameworks.presentation.activity.AuthActivity
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.frameworks.presentation.activity.SplashActivity
import com.braderix.frameworks.presentation.auth.ForgetPasswordFragment
import com.braderix.frameworks.presentation.auth.LoginFragment
import com.braderix.frameworks.presentation.auth.RegisterFirstFragment
import com.braderix.frameworks.presentation.auth.RegisterSecondFragment
import com.braderix.frameworks.presentation.auth.ResetPasswordFragment
import com.braderix.frameworks.presentation.auth.VerifyAccountFragment
import com.braderix.frameworks.presentation.bottom_nav.HomeContainerFragment
import com.braderix.frameworks.presentation.bottom_nav.SettingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yariksoffice.lingver.Lingver
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Locale
import kotlin.concurrent.thread
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 2-11: log in, register, contract, verify, forgot / reset password, log out, HTTP 419, language. */
class AuthJobsTest : AppTest() {
    /**
     * Appended under its own lock, since the handler may run on the main thread or on a request
     * thread.
     */
    private val crashes = mutableListOf<Throwable>()

    /** An exception no code of the app catches would end the app on a device: it fails the test. */
    @Before
    fun watchCrashes() = Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }

    @After
    fun noCrash() {
        // Cleared before asserting, so a later test never reports into this instance's list.
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /**
     * Grants storage permissions first, so the file option starts the document picker; one test
     * denies them later to make that option pick nothing. Returns the AuthActivity with its
     * LoginFragment once it is shown.
     */
    private fun login(): Pair<AuthActivity, Fragment> {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val auth = launch(AuthActivity::class.java)
        until { shown(auth) is LoginFragment }
        return auth to shown(auth)!!
    }

    /**
     * Compares by identity, so a new instance of the same fragment class also counts as the next
     * screen; fails when until runs out of time.
     */
    private fun AuthActivity.open(link: Int, from: Fragment): Fragment {
        val before = from
        click(from.view(link))
        until("the next screen") { shown(this) !== before }
        return shown(this)!!
    }

    /**
     * Reads the activity's progressBar; tests call it after a server answer to check the indicator
     * was hidden again.
     */
    private fun progressShown(activity: Activity) = activity.findViewById<View>(R.id.progressBar)!!.isVisible

    /**
     * Only types and clicks; the request answers later, so callers wait with until or opened.
     */
    private fun signIn(auth: AuthActivity, login: Fragment, userName: String, password: String) {
        type(login.view(R.id.etUserName), userName)
        type(login.view(R.id.etPassword), password)
        click(login.view(R.id.btnLogin))
    }

    /** Gives [uri] the content [bytes] and answers the document picker the screen started (request 6) with it. */
    private fun pickDocument(auth: AuthActivity, uri: Uri, bytes: ByteArray) {
        // Takes the request the screen started for a result; checking its action and request code
        // 6 ties this answer to the document picker.
        val request = shadowOf(auth).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals(6, request.requestCode)
        // Registering the bytes for the uri lets the app's openInputStream read them when it
        // copies the document into its files.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        // Returns RESULT_OK with the uri as data, as a picker would; idle then lets the copy and
        // the screen's update run.
        shadowOf(auth).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /** Answers the image picker the screen started with [file]. */
    private fun pickImage(auth: AuthActivity, file: File) {
        val request = shadowOf(auth).nextStartedActivityForResult
        assertEquals("image/*", request.intent.type)
        shadowOf(auth).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    /**
     * Register step 1 filled as a user would: Jordan / Irbid, the bank account as a picked document,
     * then [more] before Register.
     */
    private fun registerStepOne(auth: AuthActivity, login: Fragment, bank: ByteArray = "bank".toByteArray(),
                                more: (Fragment) -> Unit = {}): Fragment {
        // The Register link on the log-in screen opens step one.
        val first = auth.open(R.id.tvRegister, login)
        assertTrue(first is RegisterFirstFragment)
        val country = first.view<Spinner>(R.id.spCountry)
        val city = first.view<Spinner>(R.id.spCity)
        // The first country's cities load first; waiting for Cairo ensures the spinner is filled
        // before the country changes.
        until("the first country's cities") { city.adapter?.getItem(0) == "Cairo" }
        idle()
        // Index 1 picks the second country of the data file, whose city list begins with Amman.
        country.setSelection(1)
        until("Jordan's cities") { city.adapter?.getItem(0) == "Amman" }
        idle()
        // Index 1 of that list is Irbid; job 3 sees this choice carried as country 2 and city 22.
        city.setSelection(1)
        idle()
        assertEquals("Irbid", city.selectedItem)
        type(first.view(R.id.etFirstName), "Sara"); type(first.view(R.id.etMiddleName), "Omar")
        type(first.view(R.id.etLastName), "Haddad"); type(first.view(R.id.etEmail), "sara@x.example")
        type(first.view(R.id.etPhone), "0790000000"); type(first.view(R.id.etBankAccount), "JO11 0002")
        // The bank account image opens a dialog offering liFile for a document and liGallery for
        // an image.
        click(first.view(R.id.ivBankAccountFile))
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.liFile)!!)
        // The file option started the request-6 picker, answered here with the given bytes.
        pickDocument(auth, Uri.parse("content://docs.example/bank.pdf"), bank)
        // Extra steps, such as image picks, run before Register so they are carried to step two.
        more(first)
        // Register leads to step two when the form is accepted; open waits for that fragment.
        return auth.open(R.id.btnRegister, first)
    }

    /**
     * The same password goes in both fields, so only the user name decides whether the sign-up is
     * accepted.
     */
    private fun registerStepTwo(second: Fragment, userName: String = "sara") {
        type(second.view(R.id.etUserName), userName)
        type(second.view(R.id.etPassword), "secret22")
        type(second.view(R.id.etConfirmPassword), "secret22")
        click(second.view(R.id.btnRegister))
    }

    /** The user row in Room (read off the main thread, as Room requires). */
    private fun storedUser(): User? {
        var user: User? = null
        // Opens its own database handle for this one read and closes it once join has waited for
        // the read.
        val database = RoomModule().provideUserDatabase(app)
        thread { user = RoomModule().providesUserDao(database).getAll() }.join()
        database.close()
        return user
    }

    /**
     * Peeks instead of taking the next started activity, so follow can still open it afterwards.
     */
    private fun opened(type: Class<out Activity>) = until("${type.simpleName} to be opened") {
        shadowOf(app).peekNextStartedActivity()?.component?.className == type.name
    }

    /**
     * Waits for MainActivity to be started and the login to be saved, checks that prefs and the
     * Room row hold the same id, then opens MainActivity through follow.
     */
    private fun assertLoggedIn(from: Activity, userId: String) {
        opened(MainActivity::class.java)
        until("the login to be stored") { prefs.isLogin() }
        assertEquals(userId, prefs.getUserId())
        assertEquals(userId, storedUser()?.userId)
        assertTrue(follow(from) is MainActivity)
    }

    // ---- one test a job ----

    @Test
    fun job2_logInOpensTheMainScreenAndKeepsTheUser() {
        // A seeded, verified tutor with the right password.
        val (auth, login) = login()
        signIn(auth, login, "mona", "secret1")
        val mona = state.userByLogin("mona")
        assertLoggedIn(auth, mona.user_id)
        // The server marks the tutor signed in and records the device type sent with the login.
        assertTrue(mona.signedIn)
        assertEquals("android", mona.deviceType)
        assertEquals("Mona", storedUser()!!.firstName)
    }

    @Test
    fun job3_registerStepOneCarriesTheTutorToStepTwo() {
        // The bank document's content is chosen here so step two's copy can be compared with it.
        val (auth, login) = login()
        val second = registerStepOne(auth, login, "bank statement".toByteArray())
        assertTrue(second is RegisterSecondFragment)
        val tutor = second.requireArguments().getParcelable<User>("tutor")!!
        // Step one hands a User to step two in the tutor argument: 2 and 22 are the chosen
        // country's and city's ids, file the kind of bank account picked.
        assertEquals(listOf("Sara", "Omar", "Haddad", "sara@x.example", "0790000000", "JO11 0002", "2", "22", "file"),
            listOf(tutor.firstName, tutor.middleName, tutor.lastName, tutor.email, tutor.phoneNo, tutor.bankAccount,
                tutor.countryId, tutor.cityId, tutor.bankAccountType))
        // bankAccountFile is the path of the copy in the app's files, so reading it gives back the
        // picked bytes.
        assertEquals("bank statement", File(tutor.bankAccountFile!!).readText())
        // The activity keeps the contract link that matches the chosen country.
        assertEquals("https://files.example/contracts/jordan.pdf", auth.contractFileUrl)
    }

    @Test
    fun job4_registerStepTwoSignsUpAndAsksForTheCode() {
        val (auth, login) = login()
        val second = registerStepOne(auth, login, "bank statement".toByteArray())
        registerStepTwo(second)
        // A successful sign-up moves the same activity to the verify screen.
        until("the verify screen") { shown(auth) is VerifyAccountFragment }
        val sara = state.userByLogin("sara")
        // The server's record of the new tutor, with activitionStatus 0, as not yet verified.
        assertEquals(listOf("Sara", "Haddad", "sara@x.example", "2", "22", "Irbid", "file", "0"),
            listOf(sara.firstName, sara.lastName, sara.email, sara.countryId, sara.cityId, sara.cityName, sara.bankAccountType,
                sara.activitionStatus))
        // The bank document was uploaded as the multipart field bankAccountFile with exactly the
        // picked bytes.
        assertArrayEquals("bank statement".toByteArray(), sara.uploads.single { it.field == "bankAccountFile" }.data)
        // The code mailed at sign-up is the one the server stored for verification.
        assertEquals(sara.activationCode, state.lastCode("sara"))
        // The id is kept for the verify step, but the login is not saved until the code is
        // confirmed.
        assertEquals(sara.user_id, prefs.getUserId())
        assertFalse(prefs.isLogin())
        // The indicator shown for the request is hidden once it answers.
        assertFalse(progressShown(auth))
    }

    @Test
    fun job5_theContractIsDownloadedAndTheSignedOneAttached() {
        val (auth, login) = login()
        val second = registerStepOne(auth, login)
        // The contract download goes to the system DownloadManager, whose shadow records the
        // request without fetching anything.
        click(second.view(R.id.ivDownloadContract))
        assertEquals("started download...", lastToast())
        val download = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, download.requestCount)
        val request = shadowOf(download.getRequest(0))
        assertEquals(Uri.parse("https://files.example/contracts/jordan.pdf"), request.uri)
        assertEquals("contract File", request.title)
        // The saved file keeps the name from the contract link.
        assertTrue(request.destination.toString().endsWith("/jordan.pdf"))

        // The signed contract goes through the same request-6 document picker.
        click(second.view(R.id.ivUploadFile))
        pickDocument(auth, Uri.parse("content://docs.example/signed-contract.pdf"), "signed".toByteArray())
        registerStepTwo(second)
        until("the verify screen") { shown(auth) is VerifyAccountFragment }
        // The signed contract reaches the server as the fileAttach field.
        assertArrayEquals("signed".toByteArray(), state.userByLogin("sara").uploads.single { it.field == "fileAttach" }.data)
    }

    @Test
    fun job6_theAccountIsVerifiedWithTheCodeSentAgain() {
        val mona = state.userByLogin("mona")
        // Changed under the state's lock, as the server thread reads it: the tutor now needs
        // verifying, with a known code.
        synchronized(state) { mona.activitionStatus = "0"; mona.activationCode = "1111" }
        val (auth, login) = login()
        signIn(auth, login, "mona", "secret1")
        until("the verify screen") { shown(auth) is VerifyAccountFragment }
        val verify = shown(auth)!!
        // Logging in an unverified tutor opens the verify screen without marking a session.
        assertFalse(mona.signedIn)

        click(verify.view(R.id.tvDidntReceiveCode))
        until("the new code") { lastToast() == "A new code was sent to mona@teacher-app.example" }
        assertEquals(2, state.mails.size) // at the log-in, then again
        // The last mailed code is the one that must be typed.
        val code = state.lastCode("mona")

        // Of two fixed values, one always differs from the current code, so this guess is always
        // wrong.
        type(verify.view(R.id.etActivationCode), if (code == "9999") "1111" else "9999")
        click(verify.view(R.id.btnConfirm))
        until("the refusal") { lastToast() == "The activation code is wrong" }
        // After the refusal the indicator is hidden and the screen stays open for another try.
        assertFalse(progressShown(auth))

        type(verify.view(R.id.etActivationCode), code)
        click(verify.view(R.id.btnConfirm))
        // The right code logs the tutor in just as a normal login does.
        assertLoggedIn(auth, mona.user_id)
        assertEquals("1", mona.activitionStatus)
        assertTrue(mona.signedIn)
    }

    @Test
    fun job7_forgotPasswordMailsACodeAndAsksForIt() {
        val (auth, login) = login()
        // The forgot-password link on the log-in screen opens this screen.
        val forget = auth.open(R.id.tvForgetPassword, login)
        assertTrue(forget is ForgetPasswordFragment)
        type(forget.view(R.id.etEmail), "mona@teacher-app.example")
        click(forget.view(R.id.btnSend))
        until("the reset screen") { shown(auth) is ResetPasswordFragment }
        val mona = state.userByLogin("mona")
        // The last mail is a reset mail, holding the reset code the server stored.
        assertEquals("reset", state.mails.last().kind)
        assertEquals(mona.resetCode, state.lastCode("mona"))
        // The user id is saved before the reset so the next screen can send it.
        assertEquals(mona.user_id, prefs.getUserId())
        assertEquals("A reset code was sent to mona@teacher-app.example", lastToast())
    }

    @Test
    fun job8_thePasswordIsResetWithTheCodeSentAgain() {
        // Sends a reset mail first, then asks for another one.
        val (auth, login) = login()
        val forget = auth.open(R.id.tvForgetPassword, login)
        type(forget.view(R.id.etEmail), "mona@teacher-app.example")
        click(forget.view(R.id.btnSend))
        until("the reset screen") { shown(auth) is ResetPasswordFragment }
        val reset = shown(auth)!!
        click(reset.view(R.id.tvDidntReceiveCode))
        // The resend adds a second mail; its code is the valid one.
        until("the new code") { state.mails.size == 2 }
        val code = state.lastCode("mona")
        type(reset.view(R.id.etActivationCode), code)
        type(reset.view(R.id.etPassword), "newpass1")
        type(reset.view(R.id.etConfirmPassword), "newpass1")
        click(reset.view(R.id.btnConfirm))
        val mona = state.userByLogin("mona")
        assertLoggedIn(auth, mona.user_id)
        // The new password is stored and the used reset code cleared.
        assertEquals("newpass1", mona.password)
        assertNull(mona.resetCode)
    }

    @Test
    fun job9_logOutEndsTheSessionAndClearsTheApp() {
        // Starts with a tutor already logged in, as after a login.
        val mona = signedIn()
        // The messaging service receives a new push token before the main screen opens.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("push-token-9")
        val main = launch(MainActivity::class.java)
        until { shown(main) is HomeContainerFragment }
        val home = shown(main)!!
        // Selecting the setting item shows the setting fragment in the home fragment's child
        // manager, found by tag.
        home.view<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.setting
        until("the settings") { home.childFragmentManager.findFragmentByTag("setting_fragment")?.isResumed == true }
        click(home.childFragmentManager.findFragmentByTag("setting_fragment")!!.view(R.id.tvLogout))
        // Log-out ends the session on the server, clears the login and id, and opens the auth
        // screen.
        opened(AuthActivity::class.java)
        assertFalse(mona.signedIn)
        assertFalse(prefs.isLogin())
        assertEquals("", prefs.getUserId())
        // The Room row is deleted asynchronously, so this polls until it is gone.
        until("the user to be deleted") { storedUser() == null }
        val auth = follow(main) as AuthActivity
        until { shown(auth) is LoginFragment }
        // the push token, which comes only when it changes, is still sent at the next log-in
        signIn(auth, shown(auth)!!, "mona", "secret1")
        assertLoggedIn(auth, mona.user_id)
        // The token from before the log-out reached the server with the new login.
        assertEquals("push-token-9", mona.deviceID)
    }

    @Test
    fun job10_anEndedSessionLogsOutOnHttp419() {
        val mona = signedIn()
        // The server now treats the session as ended, so the main screen's request is refused with
        // HTTP 419.
        synchronized(state) { mona.signedIn = false }
        val main = launch(MainActivity::class.java)
        // The refusal clears the saved login and id and restarts at the splash screen.
        opened(SplashActivity::class.java)
        assertFalse(prefs.isLogin())
        assertEquals("", prefs.getUserId())
        assertTrue(follow(main) is SplashActivity)
    }

    @Test
    fun job11_theSavedLanguageIsAppliedToEveryScreen() {
        // The JVM default locale is shared by every test; it is restored in finally.
        val before = Locale.getDefault()
        try {
            // Saved before the splash starts, so the first screen already uses the language.
            prefs.saveLanguage("ar")
            val splash = launch(SplashActivity::class.java)
            assertEquals("ar", splash.resources.configuration.locales[0].language)
            // The splash finishes once it has started the auth screen.
            until("the splash to hand over") { splash.isFinishing }
            val auth = follow(splash) as AuthActivity
            until { shown(auth) is LoginFragment }
            val login = shown(auth)!!
            // Both the activity's and the fragment's contexts carry the saved locale.
            for (context in listOf(auth, login.requireContext())) assertEquals("ar", context.resources.configuration.locales[0].language)
            // An Arabic locale lays the views out right to left.
            assertEquals(View.LAYOUT_DIRECTION_RTL, login.requireView().layoutDirection)
            assertEquals("ar", Lingver.getInstance().getLocale().language)

            signIn(auth, login, "mona", "secret1")
            // The next activity after login also uses the saved language.
            opened(MainActivity::class.java)
            val main = follow(auth) as MainActivity
            assertEquals("ar", main.resources.configuration.locales[0].language)
            assertEquals(View.LAYOUT_DIRECTION_RTL, main.window.decorView.layoutDirection)
        } finally {
            Locale.setDefault(before)
        }
    }

    // ---- rules and error paths ----

    @Test
    fun logInChecksTheFieldsAndShowsTheServersRefusal() {
        val (auth, login) = login()
        // An empty user name is refused on the screen with the required_field error.
        signIn(auth, login, "", "secret1")
        assertEquals(app.getString(R.string.required_field), login.view<EditText>(R.id.etUserName).error)
        // A wrong password reaches the server, whose refusal is shown as a toast.
        signIn(auth, login, "mona", "wrong-password")
        until("the refusal") { lastToast() == "Wrong user name or password" }
        assertFalse(progressShown(auth))
        // No session is marked or saved, and the log-in screen stays.
        assertFalse(state.userByLogin("mona").signedIn)
        assertFalse(prefs.isLogin())
        assertTrue(shown(auth) is LoginFragment)
    }

    @Test
    fun theBankAccountIsSentAsTheKindLastPickedForIt() {
        val (auth, login) = login()
        // Three bytes in the cache serve as the picked image.
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // a bank document, then images for the personal ID and the certificates
        val second = registerStepOne(auth, login) { first ->
            click(first.view(R.id.ivPersonalId)); pickImage(auth, photo)
            // Personal ID and certificates each get the same image.
            click(first.view(R.id.ivCertificates)); pickImage(auth, photo)
        }
        var tutor = second.requireArguments().getParcelable<User>("tutor")!!
        // The images fill personalId and certifications, the latter as a one-item list, while the
        // bank account keeps the document kind.
        assertEquals(listOf(photo.path, listOf(photo.path), "file"), listOf(tutor.personalId, tutor.certifications, tutor.bankAccountType))

        // back on step 1: a bank image, then the file option without storage permission, which picks nothing
        auth.onBackPressed()
        idle()
        val first = shown(auth)!!
        click(first.view(R.id.ivBankAccountFile))
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.liGallery)!!)
        // The gallery option picks an image for the bank account.
        pickImage(auth, photo)
        // With the permissions denied, the file option then starts no picker.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(first.view(R.id.ivBankAccountFile))
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.liFile)!!)
        tutor = auth.open(R.id.btnRegister, first).requireArguments().getParcelable<User>("tutor")!!
        // The last real pick, the image, is what step two receives.
        assertEquals(listOf(photo.path, "image"), listOf(tutor.bankAccountFile, tutor.bankAccountType))
    }

    @Test
    fun aTakenUserNameIsRefusedOnTheRegisterScreen() {
        val (auth, login) = login()
        val second = registerStepOne(auth, login)
        // A user name the data file already holds.
        registerStepTwo(second, userName = "mona")
        until("the refusal") { lastToast() == "This user name is taken" }
        assertFalse(progressShown(auth))
        // The refusal keeps step two open with the indicator hidden.
        assertTrue(shown(auth) is RegisterSecondFragment)
        // No account was created for the new email.
        assertNull(state.userByLogin("sara@x.example"))
    }

    @Test
    fun anUnknownEmailAndAWrongResetCodeAreRefused() {
        val (auth, login) = login()
        val forget = auth.open(R.id.tvForgetPassword, login)
        type(forget.view(R.id.etEmail), "nobody@x.example")
        click(forget.view(R.id.btnSend))
        // An address no account uses is refused and the screen stays.
        until("the refusal") { lastToast() == "No account uses this email" }
        assertTrue(shown(auth) is ForgetPasswordFragment)
        // No mail goes out for an unknown address.
        assertTrue(state.mails.isEmpty())

        type(forget.view(R.id.etEmail), "mona@teacher-app.example")
        click(forget.view(R.id.btnSend))
        until("the reset screen") { shown(auth) is ResetPasswordFragment }
        val reset = shown(auth)!!
        // One of two fixed values is always different from the mailed code.
        type(reset.view(R.id.etActivationCode), if (state.lastCode("mona") == "9999") "1111" else "9999")
        type(reset.view(R.id.etPassword), "newpass1")
        type(reset.view(R.id.etConfirmPassword), "newpass1")
        click(reset.view(R.id.btnConfirm))
        until("the refusal") { lastToast() == "The code is wrong" }
        assertFalse(progressShown(auth))
        // The refused code leaves the password unchanged and no login is saved.
        assertEquals("secret1", state.userByLogin("mona").password)
        assertFalse(prefs.isLogin())
    }

    @Test
    fun anUnreachableServerIsShownAndTheProgressHidden() {
        val (auth, login) = login()
        // With the server stopped, requests fail to connect and the screen toasts the exception.
        server.stop()
        signIn(auth, login, "mona", "secret1")
        until("the failure") { lastToast()?.contains("ConnectException") == true }
        assertFalse(progressShown(auth))
        assertFalse(prefs.isLogin())

        val forget = auth.open(R.id.tvForgetPassword, login)
        // Clears the earlier toast so the next wait sees a new failure.
        ShadowToast.reset()
        type(forget.view(R.id.etEmail), "mona@teacher-app.example")
        click(forget.view(R.id.btnSend))
        until("the failure") { lastToast()?.contains("ConnectException") == true }
        assertFalse(progressShown(auth))
        // The failure leaves the forgot-password screen open.
        assertTrue(shown(auth) is ForgetPasswordFragment)
    }

    @Test
    fun logOutAfterTheSessionEndedStillLogsOut() {
        val mona = signedIn()
        val main = launch(MainActivity::class.java)
        until { shown(main) is HomeContainerFragment }
        // The session ends on the server after the main screen is up, so the log-out request
        // itself is refused.
        synchronized(state) { mona.signedIn = false }
        val home = shown(main)!!
        home.view<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.setting
        until("the settings") { home.childFragmentManager.findFragmentByTag("setting_fragment")?.isResumed == true }
        click(home.childFragmentManager.findFragmentByTag("setting_fragment")!!.view(R.id.tvLogout))
        // The app still clears the login and returns to the splash screen.
        opened(SplashActivity::class.java)
        assertFalse(prefs.isLogin())
        // The indicator shown for the refused log-out is hidden again.
        until("the progress to be hidden") { !progressShown(main) }
    }
}
