/*
 * Stand-in for the game's score server, which can't be had here; it is not part of the app. It
 * keeps the scores in memory: SubScore.aspx?name=..&score=..&Pid=.. records a score with the time
 * it came in, and GetScore.aspx?period=day|week|month&Pid=..&rows=.. answers that game's best rows
 * scores of the last day, week or month, highest first, in the XML that leaderBoard.XMLParser
 * reads. It can't tell where a caller is, so every row's country is "--".
 *
 * Start: java stubs/server/scoreserver/ScoreServer.java [port]   (port 8081 if none is given)
 */
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScoreServer {
	private static final long DAY = 24L * 60 * 60 * 1000;
	private static final Map<String, Long> PERIODS = Map.of("day", DAY, "week", 7 * DAY, "month", 30 * DAY);

	private record Entry(String name, long score, String pid, long time) {
	}

	private static final List<Entry> entries = new CopyOnWriteArrayList<>();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/AdsFetch/SubScore.aspx", exchange -> {
			Map<String, String> query = query(exchange);
			entries.add(new Entry(query.get("name"), Long.parseLong(query.get("score")), query.get("Pid"),
					System.currentTimeMillis()));
			answer(exchange, "text/plain", "OK");
		});
		server.createContext("/AdsFetch/GetScore.aspx", exchange -> {
			Map<String, String> query = query(exchange);
			long since = System.currentTimeMillis() - PERIODS.getOrDefault(query.get("period"), 0L);
			StringBuilder xml = new StringBuilder("<Scores>");
			entries.stream().filter(e -> e.pid().equals(query.get("Pid")) && e.time() > since)
					.sorted(Comparator.comparingLong(Entry::score).reversed())
					.limit(Long.parseLong(query.get("rows")))
					.forEach(e -> xml.append("<Score><Name>").append(escape(e.name())).append("</Name><Points>")
							.append(e.score()).append("</Points><Country>--</Country></Score>"));
			answer(exchange, "text/xml", xml.append("</Scores>").toString());
		});
		server.start();
		System.out.println("score server on http://127.0.0.1:" + port + "/AdsFetch/");
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
		}
		return query;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void answer(HttpExchange exchange, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
