package com.teldevex.model.oem;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The backend for the model tests: a JDK HTTP server on this machine's loopback address that
 * answers each path through a Route, and keeps the headers and body of the last request.
 */
public final class LocalBackend {

    /** Reply to one request body: the HTTP status and the JSON sent back. */
    public interface Route {
        /**
         * reply[0] must be an Integer status and reply[1] a String body; other types fail the
         * casts in the handler.
         */
        Object[] answer(String requestBody);
    }

    private final HttpServer server;
    /**
     * volatile because the server's thread writes these and the test thread reads them.
     */
    public volatile Headers lastHeaders;
    public volatile String lastBody;

    public LocalBackend() throws IOException {
        // Port 0 lets the system choose a free port, which address() reads back; backlog 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.start();
    }

    /** The address to hand to ServerOEM.I.setApiAddress. */
    public String address() {
        // The /scm/ prefix must match the one on() registers contexts under.
        return "http://localhost:" + server.getAddress().getPort() + "/scm/";
    }

    /** Answers requests to /scm/ + path. */
    public void on(String path, Route route) {
        // Contexts match by path prefix, so this route also answers any longer path under it.
        server.createContext("/scm/" + path, exchange -> {
            lastHeaders = exchange.getRequestHeaders();
            lastBody = read(exchange.getRequestBody());
            Object[] reply = route.answer(lastBody);
            byte[] json = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The body length is sent ahead; an empty body gives length 0, which the JDK server
            // sends chunked instead.
            exchange.sendResponseHeaders((Integer) reply[0], json.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(json);
            }
        });
    }

    public void stop() {
        // Delay 0: stops at once without waiting for open exchanges to finish.
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
