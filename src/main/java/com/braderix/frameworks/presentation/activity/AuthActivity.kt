/*
 * Hosts the authentication screens: it applies the stored language, shows a login fragment on
 * first creation and offers a progress bar through ILoadingProgress. Documents picked elsewhere
 * come back through onActivityResult, are saved by FileUtils, and the resulting path goes to
 * whichever register fragment is currently in the container. The contract download reads
 * contractFileUrl, which other code sets, and queues it with DownloadManager after the storage
 * permission check. Storage permission is requested at startup, so a later download can proceed
 * without prompting again.
 */
package com.braderix.frameworks.presentation.activity

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.braderix.R
import com.braderix.commons.initFragment
import com.braderix.commons.remove
import com.braderix.commons.show
import com.braderix.databinding.ActivityAuthBinding
import com.braderix.frameworks.presentation.auth.LoginFragment
import com.braderix.frameworks.presentation.auth.RegisterFirstFragment
import com.braderix.frameworks.presentation.auth.RegisterSecondFragment
import com.braderix.util.Constants
import com.braderix.util.MyContextWrapper
import com.braderix.util.file.FileUtils
import com.brirovik.framework.interactors.ILoadingProgress
import com.telsadex.util.SharedPrefManager
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity(), ILoadingProgress {

    private lateinit var binding: ActivityAuthBinding

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var fileUtils: FileUtils

    /**
     * Read only by downloadFile; while it is null, a download attempt only shows the no-files
     * toast.
     */
    var contractFileUrl: String? = null

    override fun attachBaseContext(newBase: Context?) {
        // Hilt field injection has not run yet when attachBaseContext is called, so the manager is
        // built by hand here to read the language before the context is wrapped.
        sharedPrefManager = SharedPrefManager(newBase!!)
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPrefManager.getLanguage()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Lingver.getInstance().setLocale(this, sharedPrefManager.getLanguage())

        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLanguage(sharedPrefManager.getLanguage())

        // After a recreation the restored login fragment is already in place.
        if (savedInstanceState == null) initFragment(LoginFragment(), "login_fragment")

        // The result is ignored; the call only makes sure the permission prompt appears when the
        // screen opens.
        isStoragePermissionGranted()

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the document pick is handled; a null intent or a null data Uri is ignored.
        if (requestCode == Constants.PICK_DOCUMENT_REQUEST) {
            // Runs on the main dispatcher, so the fragment receives the path on the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                data?.let {
                    data.data?.let {
                        val path = fileUtils.saveFileInStorage(it)
                        sendFileDataToRegisterFragment(path)
                    }
                }
            }

        }
    }

    override fun onBackPressed() {
        // An open progress bar is hidden before the default back handling runs, so it does not
        // remain on screen.
        if (this@AuthActivity.isShown()) {
            this@AuthActivity.hideProgress()
        }
        super.onBackPressed()
    }

    override fun showProgress() {
        binding.progressBar.show()
    }

    override fun hideProgress() {
        binding.progressBar.remove()
    }

    override fun isShown(): Boolean {
        return binding.progressBar.isVisible
    }

    /**
     * Returns true only when both storage permissions are held. Otherwise it asks for both with
     * STORAGE_REQUEST and returns false, so the caller has to act again after the grant.
     */
    fun isStoragePermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), Constants.STORAGE_REQUEST)
                false
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            true
        }
    }

    /**
     * Only the two register fragments accept the path; if any other fragment occupies the
     * container, the saved file's path is dropped.
     */
    private fun sendFileDataToRegisterFragment(path: String) {
        val navHost = supportFragmentManager
            .findFragmentById(R.id.container)
        if (navHost is RegisterFirstFragment) {
            navHost.selectedFileData(path)
        }else if (navHost is RegisterSecondFragment){
            navHost.selectedFileData(path)
        }
    }


    /**
     * Does nothing visible when permission is missing, apart from the permission request, so the
     * user has to trigger the download again after granting it.
     */
    fun downloadFile() {
        if (isStoragePermissionGranted()) {
            if (contractFileUrl != null) {
                Toast.makeText(
                    this, "started download...", Toast.LENGTH_LONG
                ).show()
                val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri = Uri.parse(contractFileUrl)
                val lastIndex = contractFileUrl?.lastIndexOf("/")
                val myFile = contractFileUrl?.subSequence(lastIndex!!, contractFileUrl!!.length)
                val destinationUri = Uri.parse("file:///mnt/sdcard/download$myFile")
                val request = DownloadManager.Request(uri)
                request.setTitle("contract File")
                request.setDescription("Download complete")
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationUri(destinationUri)

                // This call comes after setDestinationUri, so it sets the final destination: the
                // file's name in the app's own Downloads directory.
                request.setDestinationInExternalFilesDir(applicationContext, Environment.DIRECTORY_DOWNLOADS, myFile.toString())
                // The download id that enqueue returns is not kept, so no completion callback is
                // tied to this request.
                manager.enqueue(request)
            }else{
                Toast.makeText(this, getString(R.string.no_files_found), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
