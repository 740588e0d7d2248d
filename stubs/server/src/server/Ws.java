/*
 * Part of the replacement server (stubs/server), a small stand-in for the app's backend on this
 * machine: the WebSocket server for the five live endpoints, answering requests and pushing in-play updates.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The WebSocket side (/beforeList, /goList, /beforeDetail, /goDetail, /goDetailMatch). The client
 * sends one request frame per screen and may send a new one on the same socket, so the reply is
 * chosen by busiCode, not by path. Each request is answered at once with a full snapshot; every
 * few seconds the snapshot is computed again and pushed when it changed. Matches that left a list
 * are pushed once with status 0, which makes the client drop them.
 */
final class Ws extends WebSocketServer {

	private static final Set<String> LISTS = Set.of("200101", "300101", "200201", "300201");

	/** What one connection asked for last and which list entries it holds. */
	private static final class Sub {
		String host = "";
		JSONObject req;
		String last = "";
		Set<String> listed = new HashSet<>();
	}

	final CountDownLatch started = new CountDownLatch(1);
	private final Rpc rpc;
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "ws-push");
		t.setDaemon(true);
		return t;
	});

	Ws(InetSocketAddress address, Rpc rpc) {
		super(address);
		this.rpc = rpc;
		setReuseAddr(true);
	}

	@Override
	public void onStart() {
		timer.scheduleAtFixedRate(() -> {
			for (WebSocket conn : getConnections()) {
				Sub sub = conn.getAttachment();
				if (sub != null && sub.req != null && conn.isOpen()) push(conn, sub, false);
			}
		}, 3, 3, TimeUnit.SECONDS);
		started.countDown();
	}

	@Override
	public void onOpen(WebSocket conn, ClientHandshake handshake) {
		Sub sub = new Sub();
		String host = handshake.getFieldValue("Host");
		sub.host = host == null ? "" : host;
		conn.setAttachment(sub);
	}

	@Override
	public void onMessage(WebSocket conn, String message) {
		Sub sub = conn.getAttachment();
		JSONObject req;
		try {
			req = JSON.parseObject(message);
		} catch (Exception e) {
			req = null;
		}
		if (req == null) {
			conn.send("{\"result\":{\"code\":\"" + Rpc.E_INPUT + "\",\"msg\":\"请求不是JSON\",\"url\":\"\"}}");
			return;
		}
		synchronized (sub) {
			sub.req = req;
			sub.listed.clear();
			push(conn, sub, true);
		}
	}

	private void push(WebSocket conn, Sub sub, boolean always) {
		synchronized (sub) {
			JSONObject reply;
			try {
				reply = rpc.handle(sub.req, sub.host);
			} catch (RuntimeException e) {
				System.err.println("ws: cannot answer " + sub.req + ": " + e);
				sub.req = null;
				return;
			}
			JSONObject data = reply.getJSONObject("rspData");
			if (data != null && LISTS.contains(sub.req.getString("busiCode"))) {
				JSONArray matchs = data.getJSONArray("matchs");
				Set<String> now = new HashSet<>();
				for (int i = 0; i < matchs.size(); i++) now.add(matchs.getJSONObject(i).getJSONObject("matchInfo").getString("matchId"));
				for (String gone : sub.listed) {
					if (now.contains(gone)) continue;
					JSONObject mi = Rpc.obj("matchId", gone);
					mi.put("status", 0);
					matchs.add(Rpc.obj("matchInfo", mi));
				}
				sub.listed = now;
			}
			String body = data != null ? data.toJSONString() : reply.getJSONObject("result").toJSONString();
			if (!always && body.equals(sub.last)) return;
			sub.last = body;
			try {
				conn.send(reply.toJSONString());
			} catch (Exception ignored) {
				// the client went away between the check and the send
			}
		}
	}

	@Override
	public void onClose(WebSocket conn, int code, String reason, boolean remote) {
	}

	@Override
	public void onError(WebSocket conn, Exception ex) {
		System.err.println("ws: " + ex);
	}

	void shutdown() throws InterruptedException {
		timer.shutdownNow();
		stop(1000);
	}
}
