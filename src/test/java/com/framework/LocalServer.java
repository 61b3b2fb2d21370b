/*
 * Starts a loopback HTTP server that answers one path prefix with a fixed 200 body, and reads the
 * thumbnail picture that tests serve and then compare against.
 */
package com.framework;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Serves fixed bytes at one path on 127.0.0.1 for the tests; returns the server's base URL. */
public class LocalServer {
	public static String serve(String path, final byte[] body) throws IOException {
		// Port 0 asks the system for any free port; the real port is read back for the returned
		// URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext(path, exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public static byte[] picture() throws IOException {
		return Files.readAllBytes(Paths.get("src/test/assets/thumb.png"));
	}
}
