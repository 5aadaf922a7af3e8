/*
 * Stand-in for the web servers that the app reads and that cannot be reached here:
 * www.alanmarsh.example (the next training date) and i1.ytimg.com (video thumbnails). It serves,
 * on 127.0.0.1 port 80, the files under web/<host>/<path>, chosen by the request's Host header
 * and path, and answers 404 for any other. The hosts file beside it points those names here.
 *
 * Run: java stubs/WebServer.java stubs/web
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class WebServer {

	public static void main(String[] args) throws IOException {
		Path root = Paths.get(args[0]).toAbsolutePath().normalize();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", exchange -> serve(root, exchange));
		server.start();
	}

	private static void serve(Path root, HttpExchange exchange) throws IOException {
		String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
		Path file = root.resolve(host + exchange.getRequestURI().getPath()).normalize();
		if (file.startsWith(root) && Files.isRegularFile(file)) {
			byte[] body = Files.readAllBytes(file);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		} else {
			exchange.sendResponseHeaders(404, -1);
		}
		exchange.close();
	}
}
