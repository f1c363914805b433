/*
 * Drives the chat screens through the settings screen's message row against a stub HTTP and
 * socket.io server whose state the tests read and change. A conversation list leads to one chat,
 * where messages are loaded, sent, received, translated and deleted. A second socket.io client
 * joins the same conversation as the student, so messages travel both ways through the server's
 * rooms. Several tests stop the server and start a fresh one to see how the list and chat behave
 * when it fails or comes back; the server variable is reassigned so that later steps and teardown
 * use the new one.
 */
package com.braderix.jobs

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.frameworks.presentation.settings.chat.ChatFragment
import com.braderix.frameworks.presentation.settings.chat.ConversationFragment
import com.braderix.frameworks.presentation.bottom_nav.SettingFragment
import io.socket.client.IO
import java.nio.file.Path
import stubserver.StubServer
import io.socket.client.Socket
import java.util.Collections
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Jobs 26-28: the conversations, the chat over the socket, and the translation of a message. */
class ChatJobsTest : SettingsTest() {
    /**
     * The student's socket.io client, opened only by the socket tests and disconnected after each
     * test.
     */
    private var student: Socket? = null

    @After
    fun closeStudent() {
        // Null when the test never opened a student client; then there is nothing to close.
        student?.disconnect()
    }

    private fun openChatWithOmar(): ChatFragment {
        // Opens the conversation list from the settings row, waits for its one row, checks the
        // name, taps it and returns the chat now on top.
        val list = openRow<ConversationFragment>(R.id.tvMessage)
        val rows = list.view<RecyclerView>(R.id.rvConversations)
        until("the conversations") { rows.adapter?.itemCount == 1 }
        assertEquals("Omar Ali", rows.row(0).findViewById<TextView>(R.id.tvTutorName).text.toString())
        click(rows.row(0))
        return top()
    }

    private fun ChatFragment.messages() = view<RecyclerView>(R.id.rvChat)

    private fun ChatFragment.shownText(position: Int) =
        messages().row(position).findViewById<TextView>(R.id.tvMessage).text.toString()

    @Test
    fun job26_conversationsListedOpenedAndDeleted() {
        val chat = openChatWithOmar()
        // The chat is opened for the student's id, taken from the tapped row.
        assertEquals("501", chat.requireArguments().getString("receiverId"))
        main.onBackPressed()
        val list = top<ConversationFragment>()
        val rows = list.view<RecyclerView>(R.id.rvConversations)
        // A long press asks to delete the conversation; its positive button confirms.
        rows.row(0).performLongClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        until("the answer") { lastToast() == "Conversation deleted" }
        until("the row to go") { rows.adapter?.itemCount == 0 }
        // The delete reaches the server, not only the list: the tutor has no conversations left
        // there.
        synchronized(state) { assertTrue(tutor.conversations.isEmpty()) }
    }

    @Test
    fun job27_chatLoadsSendsAndReceivesOverTheSocket() {
        val chat = openChatWithOmar()
        until("the messages") { chat.messages().adapter?.itemCount == 3 }
        assertEquals("Hello, can we talk about the exam?", chat.shownText(0))
        assertEquals("Thank you!", chat.shownText(2))
        val conversationId = synchronized(state) { tutor.conversation("501").conversationId }
        // Messages are routed by conversation, so the test waits until the app has joined it
        // before the student joins.
        until("the app to join the conversation") { server.socket().usersIn(conversationId).contains(tutor.user_id) }

        // the student, on the other end
        val received = Collections.synchronizedList(ArrayList<JSONObject>())
        // forceNew gives the student its own connection instead of sharing one with another client
        // in the same process.
        student = IO.socket(server.rootUrl(), IO.Options().apply { forceNew = true }).apply {
            on("checkMessage") { received.add(it[0] as JSONObject) }
            // On connect, addUser joins the student to the same conversation the app joined.
            on(Socket.EVENT_CONNECT) { emit("addUser", JSONObject().put("user_id", "501").put("conversationId", conversationId)) }
            connect()
        }
        until("the student to join") { server.socket().usersIn(conversationId).contains("501") }

        // an empty message is not sent
        click(chat.view(R.id.ivSendMessage))
        // An empty field is not sent: an error is set on it and nothing reaches the student.
        assertNotNull(chat.view<EditText>(R.id.etMessage).error)

        type(chat.view(R.id.etMessage), "See you tomorrow")
        click(chat.view(R.id.ivSendMessage))
        until("the student to get it") { received.isNotEmpty() }
        assertEquals("See you tomorrow", received[0].getString("message"))
        // The sent message follows the three loaded ones at position 3, and the field is cleared.
        assertEquals("See you tomorrow", chat.shownText(3))
        assertEquals("", chat.view<EditText>(R.id.etMessage).text.toString())

        // The student's send names the tutor as receiver, so the server passes it to the app,
        // where it becomes the fifth row.
        student!!.emit("sendMessage", JSONObject().put("user_id", "501").put("reciverId", tutor.user_id)
            .put("conversationId", conversationId).put("type", "text").put("message", "Great, thanks"))
        until("the student's message in the chat") { chat.messages().adapter?.itemCount == 5 }
        assertEquals("Great, thanks", chat.shownText(4))
        synchronized(state) {
            // The server recorded both messages in order and stored them in the conversation.
            assertEquals(listOf("See you tomorrow", "Great, thanks"), state.socketMessages.map { it.message })
            assertEquals(listOf("See you tomorrow", "Great, thanks"),
                tutor.conversation("501").messages.takeLast(2).map { it.message })
        }
    }

    @Test
    fun aServerOutOfReachEndsTheProgressOfTheListAndOfTheChat() {
        val list = openRow<ConversationFragment>(R.id.tvMessage)
        val rows = list.view<RecyclerView>(R.id.rvConversations)
        val row = rows.row(0)
        // the app's server goes away; a fresh one on another port takes its place for the test's end
        server.stop()
        server = StubServer.start(0, Path.of("stubs/server/data.json"))
        click(row)
        val chat = top<ChatFragment>()
        // A second lets the failed request end, and then no progress indicator may remain.
        idle(1000)
        assertTrue(!progressShown())
        // with no conversation loaded a message is not sent: it stays in its field
        type(chat.view(R.id.etMessage), "Are you there?")
        click(chat.view(R.id.ivSendMessage))
        // With no conversation loaded the send does nothing and the text stays in its field.
        assertEquals("Are you there?", chat.view<EditText>(R.id.etMessage).text.toString())
        // Two backs leave the chat and the list; the message row is then found in the settings
        // fragment inside the main screen's child fragments, and the list reopened with the server
        // down must also end its progress.
        main.onBackPressed()
        main.onBackPressed()
        click(main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SettingFragment>().first().view(R.id.tvMessage))
        top<ConversationFragment>()
        idle(1000)
        assertTrue(!progressShown())
    }

    @Test
    fun job28_translateAReceivedMessageAndBack() {
        val chat = openChatWithOmar()
        until("the messages") { chat.messages().adapter?.itemCount == 3 }
        val row = chat.messages().row(0)
        val label = row.findViewById<TextView>(R.id.tvTranslate)
        assertEquals(main.getString(R.string.translate), label.text.toString())
        // The label switches to origin_language once a translation is shown, and a second tap
        // brings back the translate label.
        click(label)
        until("the translation") {
            chat.messages().row(0).findViewById<TextView>(R.id.tvTranslate).text == main.getString(R.string.origin_language)
        }
        // the stand-in translator gives the text back as it is
        assertEquals("Hello, can we talk about the exam?", chat.shownText(0))
        assertTrue(!progressShown())
        click(chat.messages().row(0).findViewById(R.id.tvTranslate))
        until("the original") {
            chat.messages().row(0).findViewById<TextView>(R.id.tvTranslate).text == main.getString(R.string.translate)
        }
    }

    @Test
    fun job28_aMessageInNoKnownScriptIsNotTranslated() {
        // A fourth message of digits and punctuation only, added on the server before the chat
        // loads.
        synchronized(state) { state.addMessage(state.userByLogin("mona"), "501", false, "12345 !!") }
        val chat = openChatWithOmar()
        until("the messages") { chat.messages().adapter?.itemCount == 4 }
        click(chat.messages().row(3).findViewById(R.id.tvTranslate))
        // Its language cannot be found: a toast says so and the label stays on translate.
        until("the toast") { lastToast() == main.getString(R.string.undefined_lang) }
        assertEquals(main.getString(R.string.translate),
            chat.messages().row(3).findViewById<TextView>(R.id.tvTranslate).text.toString())
    }

    @Test
    fun job26_aDeleteThatFailsLeavesTheListThroughARotation() {
        val rows = openRow<ConversationFragment>(R.id.tvMessage).view<RecyclerView>(R.id.rvConversations)
        until("the conversations") { rows.adapter?.itemCount == 1 }
        // The server is down when the delete is confirmed, so the delete fails.
        server.stop()
        server = StubServer.start(0, Path.of("stubs/server/data.json"))
        rows.row(0).performLongClick()
        idle()
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        idle(1000)
        // After recreating the main screen, the reopened list still loads its one conversation
        // from the fresh server.
        recreateMain()
        val list = top<ConversationFragment>()
        until("the list again") { list.view<RecyclerView>(R.id.rvConversations).adapter?.itemCount == 1 }
    }

    @Test
    fun afterTheConnectionDropsAndComesBackAMessageShowsOnce() {
        val chat = openChatWithOmar()
        until("the messages") { chat.messages().adapter?.itemCount == 3 }
        val conversationId = synchronized(state) { tutor.conversation("501").conversationId }
        until("the app to join") { server.socket().usersIn(conversationId).contains(tutor.user_id) }
        // the server goes down and comes back at the same address; the app's socket connects again
        val port = server.port()
        server.stop()
        server = StubServer.start(port, Path.of("stubs/server/data.json"))
        synchronized(state) { state.userByLogin("mona").signedIn = true }
        // the socket.io client tries again after pauses that grow with each failed try (up to 5 s)
        val deadline = System.currentTimeMillis() + 20_000
        while (!server.socket().usersIn(conversationId).contains(tutor.user_id) && System.currentTimeMillis() < deadline) Thread.sleep(100)
        until("the app to join again") { server.socket().usersIn(conversationId).contains(tutor.user_id) }
        student = IO.socket(server.rootUrl(), IO.Options().apply { forceNew = true }).apply {
            on(Socket.EVENT_CONNECT) { emit("addUser", JSONObject().put("user_id", "501").put("conversationId", conversationId)) }
            connect()
        }
        until("the student to join") { server.socket().usersIn(conversationId).contains("501") }
        student!!.emit("sendMessage", JSONObject().put("user_id", "501").put("reciverId", tutor.user_id)
            .put("conversationId", conversationId).put("type", "text").put("message", "Back again"))
        // The student's message shows as the fourth row.
        until("the message in the chat") { chat.messages().adapter?.itemCount == 4 }
        idle(1000)
        // A further second passes and the count stays at 4, so the message was not added twice
        // after the reconnect.
        assertEquals(4, chat.messages().adapter?.itemCount)
    }
}
