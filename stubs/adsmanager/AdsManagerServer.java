// Stand-in for the ad-manager server that adsSdk asks for the network weights, which can't be had here.
// It answers GET /adsManager/servlet/getAdsRamData?game=PKG with the line that a data file keeps for that
// game ("PKG names:weights"), and an empty answer for a game that the file does not name.
package adsmanager;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdsManagerServer {
	/** The data file beside this one, with the line for com.ixrotor.killplane2. */
	public static final Path DATA = Paths.get("stubs/adsmanager/adsRamData.txt");

	/** Serves the data file, read anew for each request, on loopback at the port of the adsManager.server setting. */
	public static HttpServer start(Path data) throws IOException {
		int port = URI.create("http://" + System.getProperty("adsManager.server")).getPort();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/adsManager/servlet/getAdsRamData", exchange -> {
			String game = null, answer = "";
			for (String param : String.valueOf(exchange.getRequestURI().getQuery()).split("&"))
				if (param.startsWith("game=")) game = param.substring(5) + " ";
			for (String line : Files.readAllLines(data))
				if (game != null && line.startsWith(game)) answer = line.substring(game.length());
			exchange.sendResponseHeaders(200, 0);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(answer.getBytes(StandardCharsets.UTF_8));
			}
		});
		server.start();
		return server;
	}
}
