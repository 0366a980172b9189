// Replacement for the outside servers the app talks to, which can't be had: the stations and alarms SOAP services,
// addAlarm.aspx and the chart images. Serves them on loopback from a data file (sample: stubs/data/sample.xml);
// changes live in memory only. The app reaches it through -Dnad.service.url=http://127.0.0.1:PORT (net.ServiceUrl).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Loads the data file into one DOM document at start and serves it over loopback HTTP. Posts to an
 * .asmx path are parsed as SOAP envelopes, dispatched on the local name of the body's first
 * element, and answered either with matching elements copied from that document or with a Fault
 * and status 500. addAlarm.aspx edits the same document, so a later GetAlarms reply shows the
 * change. Every chart path under Images/grafy gets the same plain 16x16 PNG built once in start,
 * and any other path gets 404. start must run before requests arrive, and handle closes each
 * exchange itself.
 */
public final class NadServer {
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	// addAlarm.aspx parameter -> the StationConfig element(s) it fills; several = first free slot
	private static final String[] ALARMS = {"vs_zasob VS_ZASOB", "vs_stala VS_STALA", "vs_preliv VS_PRELIV", "vs_max VS_MAX",
			"vs_koruna VS_KORUNA", "vs VS1 VS2 VS3", "Q1 Q_1", "Q5 Q_5", "Q20 Q_20", "Q100 Q_100", "q Q1 Q2 Q3"};
	private HttpServer http;
	private Document data;
	private byte[] png;

	/** Starts on loopback; port 0 takes a free one. Returns the bound port. */
	public int start(int port, Path dataFile) throws Exception {
		data = builder().parse(dataFile.toFile());
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < 16; y++) {
				image.setRGB(x, y, 0xD8E0E8);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		png = out.toByteArray();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
		http.start();
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	/** Arguments: [port, default 8080] [data file, default stubs/data/sample.xml]. */
	public static void main(String[] args) throws Exception {
		int port = new NadServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Path.of(args.length > 1 ? args[1] : "stubs/data/sample.xml"));
		System.out.println("Serving; start the app with -Dnad.service.url=http://127.0.0.1:" + port);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			if (path.endsWith(".asmx")) {
				soap(exchange);
			} else if (path.endsWith("/addAlarm.aspx")) {
				String answer = "OK";
				int status = 200;
				try {
					addAlarm(query(exchange.getRequestURI().getRawQuery()));
				} catch (RuntimeException e) {
					status = 400;
					answer = "Unusable query: " + e.getMessage();
				}
				send(exchange, status, "text/plain; charset=utf-8", answer);
			} else if (path.startsWith("/portal/nadrze/Images/grafy/") && path.endsWith(".png")) {
				exchange.getResponseHeaders().set("Content-Type", "image/png");
				exchange.sendResponseHeaders(200, png.length);
				exchange.getResponseBody().write(png);
			} else {
				send(exchange, 404, "text/plain; charset=utf-8", "Not found");
			}
		} finally {
			exchange.close();
		}
	}

	// Answers as a .NET service: <OpResponse xmlns=ns><OpResult>items</OpResult></OpResponse>, or a Fault.
	private void soap(HttpExchange exchange) throws IOException {
		String reply;
		int status = 200;
		try {
			Element request = children(builder().parse(exchange.getRequestBody()).getElementsByTagNameNS(SOAP, "Body").item(0), null).get(0);
			String operation = request.getLocalName();
			List<Element> items = new ArrayList<>();
			String result = "";
			switch (operation) {
				case "GetStanice":
					// typ 0 is every station, 1..3 the stations of that area
					String type = text(request, "typ");
					for (Element station : children(data.getDocumentElement(), "NAD_Stanice")) {
						if (type.equals("0") || type.equals(text(station, "ID_Oblast"))) {
							items.add(station);
						}
					}
					if (items.isEmpty() && !type.equals("0")) {
						throw new IllegalArgumentException("Unknown type " + type);
					}
					break;
				case "GetDataMereni":
					String id = text(request, "ID_Stanice");
					if (children(data.getDocumentElement(), "NAD_Stanice").stream().noneMatch(station -> text(station, "ID").equals(id))) {
						throw new IllegalArgumentException("Unknown station " + id);
					}
					for (Element measurements : children(data.getDocumentElement(), "Mereni")) {
						if (measurements.getAttribute("ID_Stanice").equals(id)) {
							items.addAll(children(measurements, "NAD_Mereni"));
						}
					}
					items.sort(Comparator.comparing((Element item) -> text(item, "Cas_mereni")).reversed());
					break;
				case "GetAlarms":
					for (Element config : children(data.getDocumentElement(), "NAD_ServerNotification")) {
						if (text(config, "USER_ID").equals(text(request, "user"))) {
							items.add(config);
						}
					}
					break;
				case "ReplaceToken":
					for (Element config : children(data.getDocumentElement(), "NAD_ServerNotification")) {
						Element device = children(config, "DEVICE_ID").get(0);
						if (device.getTextContent().equals(text(request, "deviceid_old"))) {
							device.setTextContent(text(request, "deviceid_new"));
						}
					}
					result = "true";
					break;
				default:
					throw new IllegalArgumentException("Unknown operation " + operation);
			}
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter written = new StringWriter();
			for (Element item : items) {
				transformer.transform(new DOMSource(item), new StreamResult(written));
			}
			result += written;
			reply = "<" + operation + "Response xmlns=\"" + escape(request.getNamespaceURI()) + "\"><" + operation + "Result>" + result
					+ "</" + operation + "Result></" + operation + "Response>";
		} catch (Exception e) {
			status = 500;
			reply = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(String.valueOf(e.getMessage())) + "</faultstring></soap:Fault>";
		}
		send(exchange, status, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP
				+ "\"><soap:Body>" + reply + "</soap:Body></soap:Envelope>");
	}

	// Adds one alarm to the user's config for that device and station, or removes one ("remove=key-amount").
	private void addAlarm(Map<String, String> query) {
		String user = query.get("user");
		String device = query.get("device_id");
		String station = String.valueOf(Integer.parseInt(query.get("stanice")));
		String direction = String.valueOf(Integer.parseInt(query.get("direction")));
		String remove = query.get("remove");
		String key = remove == null ? null : remove.substring(0, remove.indexOf('-'));
		for (String line : ALARMS) {
			String name = line.substring(0, line.indexOf(' '));
			if (key == null && query.containsKey(name)) {
				key = name;
			}
		}
		if (user == null || device == null || key == null) {
			throw new IllegalArgumentException("user, device_id and one alarm are required");
		}
		double amount = Double.parseDouble(remove == null ? query.get(key) : remove.substring(key.length() + 1));
		String[] slots = slots(key);
		Element config = null;
		for (Element candidate : children(data.getDocumentElement(), "NAD_ServerNotification")) {
			if (text(candidate, "USER_ID").equals(user) && text(candidate, "DEVICE_ID").equals(device) && text(candidate, "STANICE_ID").equals(station)) {
				config = candidate;
			}
		}
		if (remove != null) {
			for (String slot : config == null ? new String[0] : slots) {
				for (Element alarm : children(config, slot)) {
					if (Double.parseDouble(text(alarm, "Value")) == amount) {
						config.removeChild(alarm);
						return;
					}
				}
			}
			return;
		}
		if (config == null) {
			config = add(data.getDocumentElement(), "NAD_ServerNotification", null);
			add(config, "DEVICE_ID", device);
			add(config, "USER_ID", user);
			add(config, "STANICE_ID", station);
		}
		// A single slot is replaced; of several, the first free one is taken.
		String free = slots.length == 1 ? slots[0] : null;
		for (int k = slots.length - 1; k >= 0; k--) {
			if (children(config, slots[k]).isEmpty()) {
				free = slots[k];
			}
		}
		if (free == null) {
			throw new IllegalArgumentException("no free " + key + " alarm");
		}
		for (Element old : children(config, free)) {
			config.removeChild(old);
		}
		Element alarm = add(config, free, null);
		add(alarm, "Value", String.valueOf(amount));
		add(alarm, "Direction", direction);
		add(alarm, "Sended", "false");
	}

	private static String[] slots(String key) {
		for (String line : ALARMS) {
			String[] words = line.split(" ");
			if (words[0].equals(key)) {
				return Arrays.copyOfRange(words, 1, words.length);
			}
		}
		throw new IllegalArgumentException("unknown alarm " + key);
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> query = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] parts = pair.split("=", 2);
			query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
		}
		return query;
	}

	private static DocumentBuilder builder() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder();
	}

	// Child elements by local name (null: all)
	private static List<Element> children(Node parent, String name) {
		List<Element> list = new ArrayList<>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (name == null || name.equals(node.getLocalName()))) {
				list.add((Element) node);
			}
		}
		return list;
	}

	private static String text(Element parent, String name) {
		return children(parent, name).get(0).getTextContent();
	}

	private Element add(Element parent, String name, String text) {
		Element element = data.createElementNS(null, name);
		if (text != null) {
			element.setTextContent(text);
		}
		parent.appendChild(element);
		return element;
	}

	private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
