/*
 * Stand-in for the billing service that RequestOsInfo calls at pay.example (the real one can't be
 * had here). Tests start it on 127.0.0.1:80 and reach it through stubs/hosts. CheckPaymentInfo
 * answers unpaid (Status 1) with a short code from SmsConfig.PHONE_CODE, or Status 2 for a device
 * that a test's own call to setPaid has marked; a wrong pin gets Status 0. ActiveItem always
 * refuses (Status 0).
 */
package pay;

import com.framework.infrasestructure.SmsConfig;
import com.framework.services.sms.RequestOsInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class PaymentServer {
	private static final Set<String> paidDevices = ConcurrentHashMap.newKeySet();
	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/api/CheckPaymentInfo", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
				String deviceId = query.get("deviceId");
				if (deviceId == null || !RequestOsInfo.getPin().equals(query.get("pin"))) {
					answer(exchange, "{\"Status\":0,\"PhoneCode\":\"\"}");
					return;
				}
				String[] codes = new TreeSet<String>(SmsConfig.PHONE_CODE.keySet()).toArray(new String[0]);
				String code = codes[Math.floorMod(deviceId.hashCode(), codes.length)];
				int status = paidDevices.contains(deviceId) ? 2 : 1;
				answer(exchange, "{\"Status\":" + status + ",\"PhoneCode\":\"" + code + "\"}");
			}
		});
		server.createContext("/api/ActiveItem", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange, "{\"Status\":0}");
			}
		});
		server.start();
	}

	public static void setPaid(String deviceId) {
		paidDevices.add(deviceId);
	}

	private static Map<String, String> parse(String query) {
		Map<String, String> values = new HashMap<String, String>();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					values.put(pair.substring(0, eq),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return values;
	}

	private static void answer(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream output = exchange.getResponseBody();
		output.write(bytes);
		output.close();
	}
}
