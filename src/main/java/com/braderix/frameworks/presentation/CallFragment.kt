/*
 * Shows an incoming call: the caller's name, the avatar with a blurred copy behind it, and a
 * looping ringtone on the ring stream, with a 30-second no-answer timeout. onActivityCreated runs
 * the setup steps in order, and setBg needs the fields receiveData fills. Answering removes this
 * fragment, stops the ring and the timer, and opens VideoChatFragment with the same caller
 * details. Ending the call or timing out goes back through the activity. Both the answer path and
 * onDestroy use closeRing and the timer's container.
 */
package com.braderix.frameworks.presentation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.braderix.R
import com.braderix.commons.addFragmentWithBackWithOutAnimation
import com.braderix.databinding.FragmentCallBinding
import com.braderix.frameworks.presentation.activity.MainActivity
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import jp.wasabeef.blurry.Blurry

@AndroidEntryPoint
class CallFragment : Hilt_CallFragment() {

    private var _binding: FragmentCallBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    private var secondId: String? = null
    private var userName: String? = null
    private var image: String? = null
    private var player: MediaPlayer? = null
    /** Held here, as Picasso keeps its targets only weakly. */
    private var bgTarget: Target? = null

    /**
     * Holds the no-answer timer, so answering and onDestroy can stop it.
     */
    private val cancellationTimerCompositeDisposable = CompositeDisposable()


    /**
     * Replaced in ring() with the activity's stream before switching to the ring stream; closeRing
     * gives it back.
     */
    private var savedVolumeControlStream = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        receiveData()
        setBg()
        handleClicks()
        ring()
        handleCancellationTime()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the looping ringtone and the no-answer timer when the fragment goes away without
        // being answered.
        closeRing()
        cancellationTimerCompositeDisposable.clear()
    }

    /**
     * requireArguments throws if no arguments were set. A missing key leaves its field null.
     */
    private fun receiveData() {
        secondId = requireArguments().getString("secondId")
        image = requireArguments().getString("secondImage")
        userName = requireArguments().getString("secondName")

    }

    private fun setBg() {
        Picasso.get().load(image).into(object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                // Blurs the loaded bitmap at radius 15 into the background view. If loading fails,
                // the background stays unchanged.
                Blurry.with(activity).radius(15).sampling(1).from(bitmap).into(binding.bgAvatar)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }.also { bgTarget = it })
        // Loads the same image a second time, unblurred, into the round avatar.
        Picasso.get().load(image).into(binding.avatar)
        binding.tvName.text = userName

    }

    private fun handleClicks() {
        binding.ivEndCall.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.ivAnswer.setOnClickListener {
            // Stops the ring and timer at once rather than waiting for onDestroy.
            activity?.supportFragmentManager?.beginTransaction()?.remove(this@CallFragment)?.commit()
            closeRing()
            // Disposing marks the container disposed, and the timer's 30-second check reads that
            // flag.
            cancellationTimerCompositeDisposable.dispose()
            cancellationTimerCompositeDisposable.clear()
            // The video chat gets the caller details under the same keys this fragment read.
            val intent1 = Bundle()
            intent1.putString("secondId", secondId)
            intent1.putString("secondName", userName)
            intent1.putString("secondImage", image)
            (activity as MainActivity).addFragmentWithBackWithOutAnimation(VideoChatFragment(), intent1,"video_chat_fragment")
        }
    }

    private fun ring() {
        // Keeps the current stream for closeRing. While ringing, the volume keys change ring
        // volume.
        savedVolumeControlStream = requireActivity().volumeControlStream
        activity?.setVolumeControlStream(AudioManager.STREAM_RING)
        // create returns null if the resource can't be prepared, and the safe calls then skip
        // playback.
        player = MediaPlayer.create(activity, R.raw.hang)
        player?.isLooping = true
        player?.start()

    }

    /**
     * Restores the volume stream first. Exceptions from stopping or releasing the player are
     * swallowed.
     */
    private fun closeRing() {
        activity?.volumeControlStream = savedVolumeControlStream
        try {
            if (player != null) {
                player?.stop()
                player?.release()
            }
        } catch (e: Exception) {}
    }

    private fun handleCancellationTime() {
        var elapsedSeconds = 0
        // The count lives in this closure, so each call starts from zero. Ticks are counted on the
        // main thread, and the 30th tick, about 30 seconds in, triggers the timeout.
        val timer = Observable.interval(1, TimeUnit.SECONDS).map { 1L }
            .subscribeOn(Schedulers.io()).doOnError { }.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                elapsedSeconds++
                // Give up on the call after 30 seconds without an answer
                if (elapsedSeconds == 30) {
                    try {
                        // Skips the timeout if answering already disposed the container or the
                        // fragment is detached.
                        if (!cancellationTimerCompositeDisposable.isDisposed && activity != null) {
                            Toast.makeText(
                                activity,
                                activity?.getString(R.string.no_answer),
                                Toast.LENGTH_LONG
                            ).show()
                            activity?.onBackPressed()
                        }
                    } catch (e: Exception) {}
                }
            }
        // Without this, nothing could cancel the ticks, and they would keep running after the
        // fragment is gone.
        cancellationTimerCompositeDisposable.add(timer)
    }


}
