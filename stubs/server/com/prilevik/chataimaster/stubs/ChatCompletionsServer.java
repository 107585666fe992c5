// Stand-in for an OpenAI-style chat-completions service (no LLM is served here). A small HTTP
// server on a loopback port: POST {base}/chat/completions with "stream": true answers with a
// reply built from the request's last user message, sent as several server-sent `data:` chunks
// (one a word, 20 ms apart), then `data: [DONE]`. Any other path answers 404.
// Run alone: java stubs/server/com/prilevik/chataimaster/stubs/ChatCompletionsServer.java 8089  (base URL http://127.0.0.1:8089/v1)
package com.prilevik.chataimaster.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatCompletionsServer implements AutoCloseable {
    private static final Pattern MESSAGE =
            Pattern.compile("\\{\\s*\"role\"\\s*:\\s*\"(\\w+)\"\\s*,\\s*\"content\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final HttpServer server;
    /** The body of the last request, for tests that look at what the app sent. */
    public volatile String lastRequestBody = "";

    public ChatCompletionsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8089/v1 */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        lastRequestBody = body;
        if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath().equals("/v1/chat/completions")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        // Takes the last user message by regex, which needs role before content; the OpenAI API
        // reads JSON in any key order.
        String question = "";
        Matcher m = MESSAGE.matcher(body);
        while (m.find()) {
            if (m.group(1).equals("user")) question = m.group(2);
        }
        String reply = "You said: " + question;
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        // Streams whatever the request says about "stream", whereas the OpenAI API answers with
        // one JSON body when streaming is off.
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            // One chunk per word, each keeping its leading space, as a streaming service sends them.
            for (String piece : reply.split("(?= )")) {
                // Chunks carry no id, model or finish_reason, which OpenAI's chunks do.
                String chunk = "{\"choices\":[{\"index\":0,\"delta\":{\"content\":\"" + piece + "\"}}]}";
                out.write(("data: " + chunk + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                pause();
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A short wait between chunks, as a model takes time to produce each piece. */
    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ChatCompletionsServer server = new ChatCompletionsServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Chat-completions stand-in at " + server.baseUrl());
    }
}
