// Stand-in for the consultation chat's Socket.IO server (the doctors' chat service, not served here),
// as part of the stand-in backend. netty-socketio (Maven Central) speaks Socket.IO; this file carries
// the app's chat events through the backend: a sent message is stored on its consultation
// (Consultation.chat) and handed back to the sender as "receiveMessage", followed by what the
// doctor's side answers to it (after the doctor's typing row). The app opens the socket at the
// backend's own base URL, so a small front door stands at the backend's port: a connection whose
// first request asks for /socket.io/ goes to the Socket.IO server, every other one to the HTTP server.
package server;

import com.corundumstudio.socketio.MultiTypeArgs;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;

final class ChatSocket {

    /** Sends the doctor's answers once typed, in order. */
    private static final java.util.concurrent.ScheduledExecutorService DOCTOR = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-chat-doctor");
        t.setDaemon(true);
        return t;
    });

    private final ServerSocket front;
    private final SocketIOServer io;
    private final int ioPort;
    private final int httpPort;

    private ChatSocket(ServerSocket front, SocketIOServer io, int ioPort, int httpPort) {
        this.front = front;
        this.io = io;
        this.ioPort = ioPort;
        this.httpPort = httpPort;
    }

    /** Opens the front door on {@code port} (0: a free one) before the HTTP server on {@code httpPort}. */
    static ChatSocket start(int port, int httpPort, Consultation consultation) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        int ioPort;
        try (ServerSocket probe = new ServerSocket(0, 1, loopback)) {
            ioPort = probe.getLocalPort();
        }
        com.corundumstudio.socketio.Configuration config = new com.corundumstudio.socketio.Configuration();
        config.setHostname(loopback.getHostAddress());
        config.setPort(ioPort);
        // Under Robolectric netty takes itself to be on Android (an old Java, so no JDK zlib for
        // the compressed frames): the frames go uncompressed.
        config.setWebsocketCompression(false);
        SocketIOServer io = new SocketIOServer(config);
        Gson gson = new Gson();
        // sendMessage: the room ("doctor:ID") and the message (message, type, from, to, chatId).
        // The doctor's typing row comes at once, what follows it after the answer's typing time.
        io.addMultiTypeEventListener("sendMessage", (SocketIOClient client, MultiTypeArgs args, com.corundumstudio.socketio.AckRequest ack) -> {
            JsonObject sent = gson.toJsonTree(args.get(1)).getAsJsonObject();
            java.util.List<JsonObject> out = consultation.chat(sent);
            long after = 0;
            for (int i = 0; i < out.size(); i++) {
                JsonObject m = out.get(i);
                String event = m.has("videoSession") ? "startDoctorVideoSession" : "receiveMessage";
                Map<?, ?> data = gson.fromJson(m, Map.class);
                if (after == 0) client.sendEvent(event, data);
                else DOCTOR.schedule(() -> client.sendEvent(event, data), after, java.util.concurrent.TimeUnit.MILLISECONDS);
                if ("typing".equals(m.get("fromRole").getAsString()) && i + 1 < out.size()) after = consultation.typingMillis(out.get(i + 1));
            }
        }, String.class, Map.class);
        // The booking bot: joining its room asks the first question; each answer is stored and
        // answered with the bot's rows where the booking has come to (the patient's details, the
        // chosen package) and the next question; then the payment status and the consultation
        // request (booked: the note, the package's validity and the doctor's profile row).
        io.addEventListener("joinbotroomv2", Map.class, (client, data, ack) -> {
            ask(client, consultation.botQuestion(String.valueOf(data.get("id"))), gson);
        });
        io.addEventListener("botrequestv2", Map.class, (client, data, ack) -> {
            JsonObject sent = gson.toJsonTree(data).getAsJsonObject();
            JsonObject answer = consultation.botAnswer(sent);
            if (answer == null) return;
            client.sendEvent("receiveMessage", gson.fromJson(answer, Map.class));
            for (JsonObject row : consultation.botRows(sent)) client.sendEvent("receiveMessage", gson.fromJson(row, Map.class));
            ask(client, consultation.botQuestion(sent.get("id").getAsString()), gson);
        });
        io.addEventListener("paymentstatusv2", Map.class, (client, data, ack) -> {
            JsonObject note = consultation.paymentStatus(gson.toJsonTree(data).getAsJsonObject());
            if (note != null) client.sendEvent("receiveMessage", gson.fromJson(note, Map.class));
        });
        // The app sends its two ids (consultation, doctor) as one array.
        io.addEventListener("consultationRequestV2", Object.class, (client, data, ack) -> {
            java.util.List<?> ids = data instanceof java.util.List ? (java.util.List<?>) data : java.util.List.of();
            if (ids.size() < 2) return;
            for (JsonObject note : consultation.requestConsultation(String.valueOf(ids.get(0)), String.valueOf(ids.get(1)))) {
                client.sendEvent("receiveMessage", gson.fromJson(note, Map.class));
            }
        });
        io.start();
        ServerSocket front = new ServerSocket(port, 50, loopback);
        ChatSocket chat = new ChatSocket(front, io, ioPort, httpPort);
        Thread t = new Thread(chat::accept, "backend-front-door");
        t.setDaemon(true);
        t.start();
        return chat;
    }

    /** Asks the bot's question (botresponse), then hands over the rows that come with it (the doctor question's count and list). */
    private static void ask(SocketIOClient client, JsonObject q, Gson gson) {
        if (q == null) return;
        com.google.gson.JsonElement rows = q.remove("rows");
        client.sendEvent("botresponse", gson.fromJson(q, Map.class));
        if (rows != null) for (com.google.gson.JsonElement row : rows.getAsJsonArray()) client.sendEvent("receiveMessage", gson.fromJson(row, Map.class));
    }

    int port() {
        return front.getLocalPort();
    }

    void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        io.stop();
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket in = front.accept();
                Thread t = new Thread(() -> relay(in), "backend-front-door-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the request line, then joins the connection to the server that serves that path. */
    private void relay(Socket in) {
        try (Socket client = in) {
            InputStream from = client.getInputStream();
            StringBuilder line = new StringBuilder();
            java.io.ByteArrayOutputStream head = new java.io.ByteArrayOutputStream();
            for (int b; (b = from.read()) != -1; ) {
                head.write(b);
                if (b == '\n') break;
                line.append((char) b);
            }
            String[] parts = line.toString().split(" ");
            boolean socketIo = parts.length > 1 && parts[1].startsWith("/socket.io/");
            try (Socket server = new Socket(InetAddress.getLoopbackAddress(), socketIo ? ioPort : httpPort)) {
                OutputStream to = server.getOutputStream();
                to.write(head.toByteArray());
                to.flush();
                Thread back = new Thread(() -> pipe(server, client), "backend-front-door-back");
                back.setDaemon(true);
                back.start();
                pipe(client, server);
                back.join();
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static void pipe(Socket a, Socket b) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = a.getInputStream();
            OutputStream out = b.getOutputStream();
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            b.shutdownOutput();
        } catch (IOException ignored) {
            try {
                b.close();
            } catch (IOException ignoredToo) {
            }
        }
    }
}
