/*
 * Wraps one Socket.IO client for a consultation chat. It routes server events to a ChatListener
 * and emits JSON payloads for payment status, room joins, bot questions and chat messages. Calls
 * must run in order: init, then initSocket, then connectSocket. Most emit methods use mSocket
 * directly, so they also need initSocket first. Bot responses are parsed into a BotQuestion before
 * they reach the listener, while the other events pass their raw arguments through, and
 * unregisterListeners disconnects and detaches the handlers.
 */
package app.consult2

import android.app.Application
import android.text.TextUtils
import app.config.AppConfig
import app.resources2.CountdownViewModel
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import java.util.ArrayList

class ChatSocketManager(application: Application) : CountdownViewModel(application) {
    /**
     * Built once by initSocket and kept for later calls; connectSocket, disconnectSocket and
     * joinRoom check that it is initialized, while the other emit methods use it directly.
     */
    lateinit var mSocket: Socket
    lateinit var configMap: AppConfig
    lateinit var listener: ChatListener

    /**
     * Each handler reads listener only when its event arrives, so init must run before the socket
     * delivers events.
     */
    private val startVideoConsult = Emitter.Listener { args -> listener.onStartVideoConsult(*args) }
    private val receiveMessage = Emitter.Listener { args -> listener.onReceiveMessage(*args) }
    private val doctor = Emitter.Listener { args -> listener.onDoctorJoined(*args) }
    private val consultationCompleted =
        Emitter.Listener { args -> listener.onConsultationCompleted(*args) }
    private val prescriptionSubmitted =
        Emitter.Listener { args -> listener.onPrescriptionSubmitted(*args) }
    private val onConnect = Emitter.Listener { args -> listener.onConnected() }
    private val onDisconnect = Emitter.Listener { args -> listener.onDisconnected() }
    private val onConnectError = Emitter.Listener { args -> listener.onConnectError() }
    private val onError = Emitter.Listener { args -> listener.onError() }
    /**
     * Unlike the handlers above, this one parses its arguments into a BotQuestion instead of
     * forwarding them raw.
     */
    private val onBotResponse = Emitter.Listener { args -> parseBotResponse(*args) }

    fun init(configMap: AppConfig, listener: ChatListener) {
        this.configMap = configMap
        this.listener = listener
    }

    fun connectSocket() {
        // Does nothing before initSocket, and skips connect when the socket is already connected.
        if (::mSocket.isInitialized) {
            if (!mSocket.connected()) mSocket.connect()
        }
    }

    fun disconnectSocket() {
        if (::mSocket.isInitialized) {
            mSocket.disconnect()
        }
    }


    /**
     * A missing or null nextQuestion keeps its default. Any other parse failure, such as a missing
     * field or a first argument that is not a JSONObject, is printed and the listener is not called.
     */
    private fun parseBotResponse(vararg args: Any?) {
        // The fields id, message, answerType, name and type are required; if any one is missing,
        // getInt or getString throws and the whole response is dropped.
        val question = BotQuestion()
        try {
            val response = args[0] as JSONObject
            question.id = response.getInt("id")
            if (response.has("nextQuestion") && !response.isNull("nextQuestion")) {
                question.nextQuestion = response.getInt("nextQuestion")
            }
            question.message = response.getString("message")
            question.answerType = response.getString("answerType")
            question.name = response.getString("name")
            // isNull is also true for an absent key, so a missing note and a null note both become
            // "".
            if (!response.isNull("note")) {
                question.note = response.getString("note")
            } else {
                question.note = ""
            }
            question.type = response.getString("type")
            // For example, "answerValues": ["Yes","No"] gives a two-item list, while a missing or
            // null array leaves answerValues at its BotQuestion default.
            if (response.has("answerValues") && !response.isNull("answerValues")) {
                val answerValueJArray = response.getJSONArray("answerValues")
                val answerValueList: MutableList<String> = ArrayList()
                for (i in 0..<answerValueJArray.length()) {
                    answerValueList.add(answerValueJArray.getString(i))
                }
                question.answerValues = answerValueList
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Reached only when every read above succeeded.
        listener.onBotMessage(question)
    }

    fun initSocket() {
        // configMap is set by init, so init must be called before this method.
        val baseUrl = configMap.getProperty("Consultation_base_url")
        try {
            val IO_OPTIONS = IO.Options()
            // Limits the client to the websocket transport.
            IO_OPTIONS.transports = arrayOf("websocket")
            // A later call keeps the existing socket, even if the configured URL has changed, and
            // registers the handlers on it again.
            if (!::mSocket.isInitialized)
                mSocket = IO.socket(
                    baseUrl,
                    IO_OPTIONS
                )
            mSocket.on("doctorJoinedChat", doctor)
            mSocket.on("consultationStatus", consultationCompleted)
            mSocket.on("receiveMessage", receiveMessage)
            mSocket.on("presSubmitted", prescriptionSubmitted)
            // Both video events reach the same handler, so the listener cannot tell by event name
            // whether the session was started or joined.
            mSocket.on("startDoctorVideoSession", startVideoConsult)
            mSocket.on("joinDoctorVideoSession", startVideoConsult)
            mSocket.on("botresponse", onBotResponse)
            mSocket.on("connect", onConnect)
            mSocket.on("disconnect", onDisconnect)
            mSocket.on("connect_error", onConnectError)
            // A timeout is reported to the listener in the same way as a connect error.
            mSocket.on("connect_timeout", onConnectError)
            mSocket.on("error", onError)
        } catch (e: URISyntaxException) {
            // A malformed base URL is only printed, and mSocket stays uninitialized unless an
            // earlier call had set it.
            e.printStackTrace()
        }
    }

    fun notifyPaymentStatus(
        consultationId: String,
        userId: String,
        specialityCode: String
    ) {
        // The status is always sent as "success"; the consultation id goes under "id" and the
        // speciality code under "speciality".
        val response = JSONObject()
        response.put("id", consultationId)
        response.put("userId", userId)
        response.put("speciality", specialityCode)
        response.put("status", "success")
        mSocket.emit("paymentstatusv2", response)
    }

    fun requestConsultation(consultationId: String, doctorId: String) {
        // The two ids go as one JSON array argument (a plain Object[] would go out as its toString).
        mSocket.emit(
            "consultationRequestV2",
            JSONArray(listOf(consultationId, doctorId))
        )
    }

    @Throws(JSONException::class)
    fun joinBotRoomV2(consultationId: String, userId: String, specialityCode: String) {
        // The payload is emitted when at least one of the three values is non-empty.
        if (!TextUtils.isEmpty(consultationId) || !TextUtils.isEmpty(userId) || !TextUtils.isEmpty(specialityCode)) {
            val jsonObject = JSONObject()
            jsonObject.put("id", consultationId)
            jsonObject.put("userId", userId)
            jsonObject.put("speciality", specialityCode)
            jsonObject.put("next_question", null)
            mSocket.emit("joinbotroomv2", jsonObject)
        }
    }

    @Throws(JSONException::class)
    fun sendBotRequest(
        consultationId: String,
        userId: String,
        doctorId: String,
        message: String,
        nextQuestion: String,
        specialityCode: String,
        hashId: String,
        type: String,
        time: String,
        mStarLoganSession: String,
        question: String,
        answer: String
    ) {
        // The outer object carries the bot state and wraps a single chat message in its "reply"
        // array. For example: {"nextQuestion":…, "userId":…, "id":consultationId, …,
        // "reply":[{"hashId":…, "chatId":consultationId, "from":{"role":"user"},
        // "to":{"role":"doctor"}}]}.
        val jsonDummyObject = JSONObject()
        jsonDummyObject.put("nextQuestion", nextQuestion)
        jsonDummyObject.put("userId", userId)
        jsonDummyObject.put("speciality", specialityCode)
        jsonDummyObject.put("id", consultationId)
        jsonDummyObject.put("mstarLoganId", mStarLoganSession)
        jsonDummyObject.put("question", question)
        jsonDummyObject.put("answer", answer)
        val jsonBody = JSONObject()
        jsonBody.put("hashId", hashId)
        jsonBody.put("message", message)
        jsonBody.put("type", type)
        // chatId repeats the consultation id that the outer object sends under "id".
        jsonBody.put("chatId", consultationId)
        jsonBody.put("time", time)
        val jsonFrom = JSONObject()
        jsonFrom.put("role", "user")
        jsonFrom.put("id", userId)

        jsonBody.put("from", jsonFrom)
        val jsonTo = JSONObject()
        jsonTo.put("role", "doctor")
        jsonTo.put("id", doctorId)
        jsonBody.put("to", jsonTo)
        val jsonDummy = JSONArray()
        jsonDummy.put(jsonBody)
        jsonDummyObject.put("reply", jsonDummy)
        mSocket.emit("botrequestv2", jsonDummyObject)
    }

    fun joinRoom(userId: String, consultationId: String) {
        // Nothing is sent for an empty userId or before initSocket; otherwise userId "42" gives
        // roomName "user:42".
        if (!TextUtils.isEmpty(userId) && ::mSocket.isInitialized) {
            val json = JsonObject()
            json.addProperty(
                "roomName",
                String.format("%s:%s", "user", userId)
            )
            json.addProperty("consultationId", consultationId)
            mSocket.emit("joinRoom", json)
        }
    }

    fun unregisterListeners() {
        // Disconnects first, then detaches the handlers; calling initSocket later registers them
        // again on the same socket.
        mSocket.let { mSocket ->
            mSocket.disconnect()
            mSocket.off()
            mSocket.off("doctorJoinedChat", doctor)
            mSocket.off("consultationStatus", consultationCompleted)
            mSocket.off("receiveMessage", receiveMessage)
            mSocket.off("presSubmitted", prescriptionSubmitted)
            mSocket.off("startDoctorVideoSession", startVideoConsult)
            mSocket.off("joinDoctorVideoSession", startVideoConsult)
            mSocket.off("botresponse", onBotResponse)
            mSocket.off("connect", onConnect)
            mSocket.off("disconnect", onDisconnect)
            mSocket.off("connect_error", onConnectError)
            mSocket.off("connect_timeout", onConnectError)
            mSocket.off("error", onError)
        }
    }

    @Throws(JSONException::class)
    fun joinConsultRoom(consultationId: String) {
        // An empty consultation id sends nothing.
        if (!TextUtils.isEmpty(consultationId)) {
            val jsonObject = JSONObject()
            jsonObject.put("id", consultationId)
            mSocket.emit("joinconsultroom", jsonObject)
        }
    }

    fun sendMessage(
        message: String,
        messageType: String,
        role: String,
        chatId: String,
        userId: String,
        doctorId: String,
        hashId: String
    ) {
        // An empty message sends nothing.
        if (!TextUtils.isEmpty(message)) {
            var messageObject: JSONObject? = null
            try {
                messageObject = JSONObject()
                messageObject.put("message", message)
                messageObject.put("type", messageType)
                messageObject.put(
                    "from", JSONObject()
                        .put("id", userId)
                        .put("role", role)
                )
                messageObject.put(
                    "to", JSONObject()
                        .put("id", doctorId)
                        .put("role", "doctor")
                )

                messageObject.put("chatId", chatId)
                // hashId is left out of the payload when it is empty.
                if (!TextUtils.isEmpty(hashId)) {
                    messageObject.put("hashId", hashId)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The event carries two arguments: the target room string, for example "doctor:7" for
            // doctorId "7", and then the message object.
            mSocket.emit(
                "sendMessage",
                "doctor:$doctorId",
                messageObject
            )
        }
    }

    /**
     * Every callback except onBotMessage either receives the raw Socket.IO arguments or takes
     * none.
     */
    interface ChatListener {
        fun onReceiveMessage(vararg args: Any)
        fun onStartVideoConsult(vararg args: Any)
        fun onDoctorJoined(vararg args: Any)
        fun onConsultationCompleted(vararg args: Any)
        fun onPrescriptionSubmitted(vararg args: Any)
        fun onBotMessage(botQuestion: BotQuestion)
        fun onConnected()
        fun onDisconnected()
        fun onConnectError()
        fun onError()
    }
}
