/*
 * ReplacementServer: a small stand-in for the app's backend, for running and testing the client on
 * this machine. It listens on 127.0.0.1 only: HTTP on PORT (the RPC at /phone/index.do and
 * /game/index.do, the WebView pages, the recharge stand-ins, generated logo and banner images) and
 * WebSocket on PORT+1 (/beforeList, /goList, /beforeDetail, /goDetail, /goDetailMatch). All state
 * is in memory; the made-up matches come from stubs/server/data/matches.json.
 * Run: java -cp <classes>:<fastjson>:<Java-WebSocket>:<slf4j-api> server.ReplacementServer [PORT] [DATA_FILE]
 * and start the client with -Doblavia.server=127.0.0.1:PORT.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class ReplacementServer {

	private final HttpServer http;
	private final Ws ws;
	private final Rpc rpc;
	private final Pages pages;
	private final Map<String, byte[]> images = new ConcurrentHashMap<>();
	final Store store;
	/** The card payment stand-in's (/alipay/mobilecharge) answer: unpaid; only a test puts another. */
	public volatile String cardReply = "{\"result\":\"9002\",\"msg\":\"未支付：本机替身服务器没有充值卡支付服务\"}";

	private ReplacementServer(int port, Path data) throws Exception {
		store = new Store(data, System.currentTimeMillis());
		rpc = new Rpc(store);
		pages = new Pages(store);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::serve);
		http.setExecutor(Executors.newFixedThreadPool(8));
		ws = new Ws(new InetSocketAddress("127.0.0.1", port + 1), rpc);
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		Path data = args.length > 1 ? Paths.get(args[1]) : defaultData();
		ReplacementServer s = start(port, data);
		System.out.println("ReplacementServer: http://127.0.0.1:" + port + "  ws://127.0.0.1:" + (port + 1)
				+ "  data " + data + " (" + s.store.matches.size() + " matches)");
	}

	/** Starts both servers with the default data file. */
	public static ReplacementServer start(int port) throws Exception {
		return start(port, defaultData());
	}

	/** Starts both servers and returns once they accept connections. */
	public static ReplacementServer start(int port, Path data) throws Exception {
		System.setProperty("java.awt.headless", "true");
		ReplacementServer s = new ReplacementServer(port, data);
		s.http.start();
		s.ws.start();
		if (!s.ws.started.await(10, TimeUnit.SECONDS)) throw new IOException("WebSocket port " + (port + 1) + " did not open");
		return s;
	}

	public void stop() throws InterruptedException {
		http.stop(0);
		((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
		ws.shutdown();
	}

	/** For tests: {"sets": the event sets the app uploaded (900001), "setEnds": the last set end's ser (900002) per device}. */
	public String storedEvents() {
		synchronized (store) {
			JSONObject o = new JSONObject();
			o.put("sets", store.eventSets);
			o.put("setEnds", store.heartbeats);
			return o.toJSONString();
		}
	}

	/** The SMS a phone received: the live code last sent to it, or null (tests read it as the user would). */
	public String smsCode(String phone) {
		synchronized (store) {
			Store.Sms s = store.smsByPhone.get(phone);
			return s == null ? null : s.code;
		}
	}

	/** -Doblavia.server.data, else stubs/server/data/matches.json in or above the working directory. */
	static Path defaultData() {
		String p = System.getProperty("oblavia.server.data");
		if (p != null) return Paths.get(p);
		for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
			Path f = d.resolve("stubs/server/data/matches.json");
			if (Files.exists(f)) return f;
		}
		return Paths.get("stubs/server/data/matches.json");
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			Map<String, String> q = form(ex.getRequestURI().getRawQuery());
			String host = ex.getRequestHeaders().getFirst("Host");
			if (host == null) host = "127.0.0.1:" + http.getAddress().getPort();
			if (path.endsWith("/index.do")) {
				if ("POST".equals(ex.getRequestMethod())) {
					q.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
				}
				JSONObject req = null;
				try {
					req = JSON.parseObject(q.getOrDefault("transMessage", ""));
				} catch (Exception ignored) {
					// answered below as a bad request
				}
				JSONObject reply = req == null
						? JSON.parseObject("{\"userInfo\":{\"uid\":\"\",\"jsessionId\":\"\"},\"result\":{\"code\":\"" + Rpc.E_INPUT
								+ "\",\"msg\":\"缺少或无效的 transMessage\",\"url\":\"\"}}")
						: rpc.handle(req, host);
				System.out.println(path + " " + (req == null ? "-" : req.getString("busiCode")) + " -> "
						+ reply.getJSONObject("result").getString("code"));
				send(ex, 200, "application/json; charset=UTF-8", reply.toJSONString());
			} else if (path.equals("/alipay/sdkmobilecharge")) {
				send(ex, 200, "application/json; charset=UTF-8",
						"{\"code\":\"9002\",\"msg\":\"未支付：本机替身服务器没有支付宝服务\"}");
			} else if (path.equals("/alipay/mobilecharge")) {
				send(ex, 200, "application/json; charset=UTF-8", cardReply);
			} else if (path.equals("/sinpay/sdkgoldcharge")) {
				send(ex, 402, "application/json; charset=UTF-8",
						"{\"code\":\"9002\",\"msg\":\"未支付：本机替身服务器没有话费支付服务\"}");
			} else if (path.startsWith("/static/") && path.endsWith(".png")) {
				byte[] png = images.computeIfAbsent(path, ReplacementServer::image);
				ex.getResponseHeaders().set("Content-Type", "image/png");
				ex.sendResponseHeaders(200, png.length);
				try (OutputStream out = ex.getResponseBody()) {
					out.write(png);
				}
			} else {
				String html = pages.render(path, q);
				if (html == null) send(ex, 404, "text/plain; charset=UTF-8", "not found: " + path);
				else send(ex, 200, "text/html; charset=UTF-8", html);
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain; charset=UTF-8", "server error: " + e);
		}
	}

	private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, b.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(b);
		}
	}

	static Map<String, String> form(String raw) {
		Map<String, String> m = new HashMap<>();
		if (raw == null || raw.isEmpty()) return m;
		for (String pair : raw.split("&")) {
			int i = pair.indexOf('=');
			String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
			m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
		return m;
	}

	/** A plain picture for a logo (badge with the id) or a banner (wide strip with the name). */
	private static byte[] image(String path) {
		String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
		boolean banner = path.startsWith("/static/banner/");
		int w = banner ? 720 : 120, h = banner ? 280 : 120;
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.55f, 0.8f));
		if (banner) g.fillRect(0, 0, w, h); else g.fillOval(4, 4, w - 8, h - 8);
		g.setColor(Color.WHITE);
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, banner ? 64 : 30));
		int tw = g.getFontMetrics().stringWidth(name);
		g.drawString(name, (w - tw) / 2, h / 2 + (banner ? 22 : 11));
		g.dispose();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(img, "png", out);
			return out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
