// Stand-in for ksoap2 HttpTransportSE: posts a SOAP 1.1 envelope over HttpURLConnection and parses the reply with the platform's DOM parser.
package B4;

import A4.g_2;
import A4.h_2;
import A4.i;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import net.ServiceUrl;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import z4.c_2;

public class b_2 {
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private final int timeout;
	private final String url;

	public b_2(int timeout, String url) {
		this.timeout = timeout;
		this.url = url;
	}

	public void c(String soapAction, i envelope) throws Exception {
		g_2 request = (g_2) envelope.b;
		// .NET reads the parameters in the operation's namespace; otherwise they go unqualified.
		String operation = envelope.i ? request.name : "n0:" + request.name;
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><v:Envelope xmlns:v=\"" + SOAP + "\"><v:Body><")
				.append(operation).append(envelope.i ? " xmlns=\"" : " xmlns:n0=\"").append(escape(request.namespace)).append("\">");
		for (int k = 0; k < request.r.size(); k++) {
			String name = request.names.get(k);
			xml.append('<').append(name).append('>').append(escape(String.valueOf(request.r.get(k)))).append("</").append(name).append('>');
		}
		xml.append("</").append(operation).append("></v:Body></v:Envelope>");
		byte[] body = xml.toString().getBytes(StandardCharsets.UTF_8);

		HttpURLConnection connection = (HttpURLConnection) new URL(ServiceUrl.rewrite(url)).openConnection();
		try {
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setDoOutput(true);
			connection.setFixedLengthStreamingMode(body.length);
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body);
			}
			int status = connection.getResponseCode();
			// A fault comes with status 500; any other failure status is an I/O error.
			if (status != 200 && status != 500) {
				throw new IOException("HTTP " + status + " from " + url);
			}
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element reply;
			try (InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream()) {
				Node soapBody = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(SOAP, "Body").item(0);
				reply = firstElement(soapBody);
			}
			if (reply != null && SOAP.equals(reply.getNamespaceURI()) && "Fault".equals(reply.getLocalName())) {
				envelope.a = new c_2(reply.getElementsByTagName("faultstring").item(0).getTextContent());
			} else if (status == 200) {
				envelope.a = reply == null ? null : read(reply);
			} else {
				throw new IOException("HTTP " + status + " from " + url);
			}
		} finally {
			connection.disconnect();
		}
	}

	private static Element firstElement(Node parent) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				return (Element) node;
			}
		}
		return null;
	}

	// An element with text only becomes an h_2; one with child elements, or an empty one, a g_2.
	private static Object read(Element element) {
		g_2 object = new g_2(element.getNamespaceURI(), element.getLocalName());
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				object.h(node.getLocalName(), read((Element) node));
			}
		}
		String text = element.getTextContent();
		return object.r.isEmpty() && !text.isEmpty() ? new h_2(text) : object;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
