/*
 * Shows one chat conversation: it asks the view model for the conversation's messages, lists them
 * in a recycler, and then opens a socket to send and receive live messages. onActivityCreated
 * reads receiverId from the arguments and sets up the screen, then requests and observes the load.
 * A successful load fills the list, the toolbar and conversationId, and only then starts the
 * socket. Socket callbacks may come off the main thread, so list changes are posted to Main.
 * Tapping a message identifies its language with ML Kit and translates it into the user's language
 * in place.
 */
package com.braderix.frameworks.presentation.settings.chat

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.brirovik.framework.interactors.ILoadingProgress
import com.brirovikStudent.data.model.conversations.Messages
import com.braderix.R
import com.braderix.adapter.chat.ChatAdapter
import com.braderix.commons.setGlide
import com.braderix.databinding.FragmentChatBinding
import com.braderix.util.Resource
import com.braderix.util.SocketClass
import com.braderix.viewmodel.chat.ChatViewModel
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.telsadex.util.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import io.socket.client.Socket
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws between the two,
     * so late callbacks read _binding instead.
     */
    private var _binding: FragmentChatBinding? = null
    private val binding get() = _binding!!
    val viewModel: ChatViewModel by viewModels()
    /**
     * Set in onAttach by casting the activity, which throws ClassCastException unless the activity
     * implements ILoadingProgress.
     */
    private var iLoadingProgress: ILoadingProgress? = null

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var chatAdapter: ChatAdapter

    /**
     * Comes from the fragment arguments, then is replaced by the conversation's reciverId once the
     * chat loads; it goes out with each sent message.
     */
    private var receiverId: String? = null
    /**
     * Stays null until a load succeeds; addTextMessage sends nothing while it is null.
     */
    private var socket: Socket? = null
    /**
     * Stays null until the load gives it; it goes in the addUser and sendMessage payloads and
     * filters incoming checkMessage events.
     */
    private var conversationId: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The socket's listeners touch the binding, so the connection ends with the view.
        socket?.off()
        socket?.disconnect()
        _binding = null
    }

    /**
     * Order matters: receiveData must come before getChat, which dereferences receiverId with !!,
     * and the click and recycler setup need the binding made in onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        receiveData()
        handleClicks()
        setupRecycler()
        onLayoutChange()
        getChat()
        chatObserver()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        iLoadingProgress = activity as ILoadingProgress
        iLoadingProgress?.hideProgress()
    }

    private fun receiveData() {
        // requireArguments throws when no arguments were passed; a missing key gives null, which
        // then fails in getChat.
        receiverId = requireArguments().getString("receiverId")
    }

    private fun handleClicks() {
        binding.root.findViewById<View>(R.id.toolbar)
            .findViewById<ImageButton>(R.id.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }
        binding.root.findViewById<View>(R.id.toolbar)
            .findViewById<CircleImageView>(R.id.ivUser).setOnClickListener {
            }
        binding.ivSendMessage.setOnClickListener {
            addTextMessage()
        }

    }

    private fun setupRecycler() {
        binding.rvChat.adapter = chatAdapter
        // The tapped position is kept so translate can refresh just that row.
        chatAdapter.onItemClick = { messages, i ->
            detectLanguage(messages, i)
        }
    }

    // Keeps the last message visible when the list gets shorter, e.g. when the keyboard opens
    private fun onLayoutChange() {
        binding.rvChat.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom < oldBottom) {
                GlobalScope.launch(Dispatchers.Main) {
                    // The 100 ms delay lets the resize finish before scrolling; by then the view
                    // may be gone.
                    binding.rvChat.postDelayed(Runnable {
                        // The safe call skips its argument when _binding is null, so the binding
                        // getter inside it is only read while the view exists.
                        _binding?.rvChat?.scrollToPosition(
                            binding.rvChat.adapter!!.itemCount - 1
                        )
                    }, 100)
                }
            }
        }
    }

    // Runs later on Main, when the view may be gone (a message that came as the chat closed).
    fun scrollToBottom() {
        CoroutineScope(Dispatchers.Main).launch {
            _binding?.rvChat?.scrollToPosition(binding.rvChat.adapter!!.itemCount - 1)
        }
    }

    private fun initSocket() {
        // Each call takes the socket from a new SocketClass and registers its listeners before
        // connecting.
        val mSocket = SocketClass()
        socket = mSocket.getSocket()
        // addUser is sent each time the connection is made, again after a drop; the checkMessage
        // listener is set up once.
        socket!!.on("connect") {
            addUserToSocket()
        }
        listenToSocket()
        // Connection problems are not reported to the user
        socket!!.on("connect_error") { }
        socket!!.on("connect_timeout") { }
        socket!!.on("connecting") { }
        // Connecting after the listeners are set means the first connect event already sends
        // addUser.
        socket!!.connect()
    }

    private fun addTextMessage() {
        // Only an empty field is rejected; text of only spaces is sent. Until the chat has loaded
        // there is no socket to send on, and the text stays in its field.
        if (TextUtils.isEmpty(binding.etMessage.text.toString())) {
            binding.etMessage.error = getString(R.string.required_field)
            binding.etMessage.requestFocus()
        } else if (socket != null) {
            // The sent text is listed at once as the user's own, marked unseen and with no id,
            // before the server answers.
            val messages = Messages()
            messages.setMessage(binding.etMessage.text.toString())
            messages.setDirection("me")
            messages.setSeenMessage(false)
            addDataToRecycler(messages)
            // The field is read again here before sendMessageBySocket clears it, so the listed and
            // sent texts match.
            sendMessageBySocket(binding.etMessage.text.toString())
        }
    }

    private fun addUserToSocket() {
        val `object` = JSONObject()
        `object`.put("user_id", sharedPrefManager.getUserId())
        `object`.put("conversationId", conversationId)
        socket!!.emit("addUser", `object`)
    }

    private fun sendMessageBySocket(message: String) {
        val `object` = JSONObject()
        `object`.put("user_id", sharedPrefManager.getUserId())
        `object`.put("reciverId", receiverId)
        `object`.put("conversationId", conversationId)
        `object`.put("type", "text")
        `object`.put("message", message)
        socket!!.emit("sendMessage", `object`)
        // The field is cleared right after the emit, without waiting for any reply.
        binding.etMessage.setText("")
    }

    private fun listenToSocket() {
        try {
            // Only the first argument is used, and it must be a JSONObject; getString throws if
            // any of the four keys is absent.
            socket!!.on("checkMessage") { args ->
                val `object` = args[0] as JSONObject
                // Events for other conversations are dropped. Received messages get no direction,
                // unlike the "me" messages added locally.
                if (`object`.getString("conversationId") == conversationId) {
                    val messages = Messages()
                    messages.setMessageId(`object`.getString("messageId"))
                    messages.setMessage(`object`.getString("message"))
                    messages.setReciverId(`object`.getString("reciverId"))
                    messages.setConversationId(`object`.getString("conversationId"))
                    addDataToRecycler(messages)
                    scrollToBottom()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun addDataToRecycler(messages: Messages) {
        // RecyclerView adapters must be changed on the main thread, and this is called from socket
        // callbacks too; the whole list is rebound each time.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                chatAdapter.dataList.add(messages)
                chatAdapter.notifyDataSetChanged()
                scrollToBottom()
            } catch (e: Exception) {
            }
        }
    }

    private fun detectLanguage(messages: Messages, position: Int) {
        // The client is closed in the complete listener, which runs after either success or
        // failure.
        val languageIdentifier = LanguageIdentification.getClient()
        messages.message?.let {
            languageIdentifier.identifyLanguage(it)
                .addOnSuccessListener { languageCode ->
                    val sourceLanguage = languageCode.substringAfter(".")
                    // "und" is the code ML Kit returns when it cannot determine the language.
                    if (sourceLanguage == "und") {
                        Toast.makeText(
                            activity,
                            getString(R.string.undefined_lang),
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (sourceLanguage == "ar" || sourceLanguage == "en" || sourceLanguage == "tr" || sourceLanguage == "fr") {
                        // Only these four source languages reach translation; any other identified
                        // language gets a toast.
                        translate(sourceLanguage, messages, position)
                    } else {
                        Toast.makeText(
                            activity,
                            getString(R.string.unsupported_language),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                .addOnFailureListener {
                    Toast.makeText(activity, it.toString(), Toast.LENGTH_LONG).show()
                    iLoadingProgress?.hideProgress()
                }
                .addOnCompleteListener { languageIdentifier.close() }
        }
    }

    private fun translate(sourceLanguage: String, messages: Messages, position: Int) {
        // Each of the three outcomes below hides the progress again: translation success,
        // translation failure and download failure.
        iLoadingProgress?.showProgress()
        val options =
            TranslatorOptions.Builder().setSourceLanguage(sourceLanguage)
                .setTargetLanguage(sharedPrefManager.getLanguage())
                .build()
        val translator =
            Translation.getClient(options)
        // The model download only goes ahead on Wi-Fi.
        val conditions = DownloadConditions.Builder()
            .requireWifi()
            .build()
        // Registering the translator with the fragment lifecycle lets ML Kit close it when that
        // lifecycle is destroyed.
        lifecycle.addObserver(translator)
        translator.downloadModelIfNeeded(conditions)
            .addOnSuccessListener {
                // message is non-null here, because detectLanguage only calls translate from
                // inside messages.message?.let.
                translator.translate(messages.message!!)
                    .addOnSuccessListener { translatedText ->
                        messages.messageTranslated = translatedText
                        messages.isTranslated = true
                        chatAdapter.notifyItemChanged(position)
                        scrollToBottom()
                        iLoadingProgress?.hideProgress()
                    }

                    .addOnFailureListener { exception ->
                        Toast.makeText(activity, exception.toString(), Toast.LENGTH_LONG)
                            .show()
                        iLoadingProgress?.hideProgress()
                    }
            }
            .addOnFailureListener { exception ->
                Toast.makeText(activity, exception.toString(), Toast.LENGTH_LONG).show()
                iLoadingProgress?.hideProgress()
            }
    }

    private fun getChat() {
        // Throws if the receiverId argument was missing.
        viewModel.getAllMessagesInConversation(receiverId!!)
    }

    private fun chatObserver() {
        // Tied to the view's lifecycle, so updates stop after onDestroyView.
        viewModel.allMessagesInConversationObserver().observe(viewLifecycleOwner, { it ->
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // A body whose value is not "1" shows nothing, and the socket is never
                    // started.
                    if (it.data?.value == "1") {
                        it.data!!.data?.messages?.let {
                            // An empty message list leaves whatever the adapter already holds.
                            if (it.size > 0) {
                                // The loaded messages are added in reverse of the response order,
                                // so the last one in the response ends up first and the one
                                // scrollToBottom shows is the response's first. They replace what
                                // an earlier view of this chat listed.
                                chatAdapter.dataList.clear()
                                chatAdapter.dataList.addAll(it.reversed())
                                chatAdapter.notifyDataSetChanged()
                                scrollToBottom()
                            }
                        }
                        it.data!!.data?.conversation?.let {
                            it.image?.let { it1 ->
                                setGlide(
                                    binding.toolbar.ivUser, it1
                                )
                            }
                            binding.toolbar.tvUserName.text = (it.conversationName)
                            // From here on, sent messages use the conversation's reciverId, not
                            // the argument value.
                            receiverId = it.reciverId
                            conversationId = it.conversationId
                            // The socket starts only once conversationId is known, so addUser and
                            // the checkMessage filter both have it.
                            initSocket()
                        }
                    }
                }
                // The progress is hidden, but the user is shown no error.
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()

                }
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()

                }
            }
        })
    }
}
