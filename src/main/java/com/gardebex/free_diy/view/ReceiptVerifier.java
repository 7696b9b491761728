/*
 * Verifies a purchase by posting it to a remote order-check endpoint over HTTP and letting
 * subclasses judge the reply. verifyPurchase opens the connection, sets fixed timeouts and the
 * subclass headers, and writes the UTF-8 body from buildRequestBody. It then collects the response
 * headers into a map for hasValidHeaders, and only if they pass does it read the body for
 * verifyResponse. Any exception during the exchange yields false, and the connection is
 * disconnected whenever one was obtained.
 */
package com.gardebex.free_diy.view;

import android.text.TextUtils;

import app.billing.StringDecoder;
import com.billing.pay.utils.BillingUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ReceiptVerifier implements PurchaseVerifier {
	public final String key;

	public ReceiptVerifier(String key) {
		this.key = key;
	}

	/**
	 * Copies the stream into a byte array in 8192-byte chunks until read returns 0 or -1. It
	 * returns null if reading fails. Closing the buffered wrapper also closes the given stream.
	 */
	public static byte[] readStreamFully(InputStream inputStream) {
		byte[] result;
		InputStream bufferedInputStream = new BufferedInputStream(inputStream);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		OutputStream bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);
		byte[] buffer = new byte[8192];
		try {
			while (true) {
				int read = bufferedInputStream.read(buffer);
				if (read <= 0) {
					break;
				}
				bufferedOutputStream.write(buffer, 0, read);
			}
			bufferedOutputStream.flush();
			// Flushing first moves bytes still held in the buffered wrapper into the array;
			// without it, toByteArray could miss the tail.
			result = byteArrayOutputStream.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
			result = null;
		} finally {
			try {
				bufferedOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				bufferedInputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public abstract String buildRequestBody(Purchase2 purchase);

	public abstract HashMap getHeaders();

	/**
	 * Receives response headers as name-to-value strings; returning false ends verification before
	 * the body is read.
	 */
	public abstract boolean hasValidHeaders(HashMap hashMap);

	/**
	 * response is null when the body could not be read.
	 */
	public abstract boolean verifyResponse(byte[] response, Purchase2 purchase);

	@Override
	public final boolean verifyPurchase(Purchase2 purchase) {
		if (TextUtils.isEmpty("https://orders.example/api/app/googleCheckOrder")) {
			throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		HttpURLConnection httpURLConnection = null;
		HttpURLConnection openedConnection = null;
		try {
			URLConnection openConnection = new URL("https://orders.example/api/app/googleCheckOrder").openConnection();
			httpURLConnection = (HttpURLConnection) openConnection;
			openedConnection = httpURLConnection;
			httpURLConnection.setRequestMethod(StringDecoder.decode(new byte[] {}, new byte[] {}));
			httpURLConnection.setRequestProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
			// Allows 15 s to connect and 20 s per read.
			httpURLConnection.setConnectTimeout(15000);
			httpURLConnection.setReadTimeout(20000);
			BillingUtils.getInstance().d(StringDecoder.decode(new byte[] {}, new byte[] {}) + 15000 + StringDecoder.decode(new byte[] {}, new byte[] {}) + 20000);
			httpURLConnection.setDoOutput(true);
			// Subclass headers are applied after the fixed property, so a header with the same
			// name replaces it.
			for (Map.Entry entry : (Set<Map.Entry>) getHeaders().entrySet()) {
				httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
			}
			OutputStream outputStream = httpURLConnection.getOutputStream();
			String requestBody = buildRequestBody(purchase);
			Charset charset = StandardCharsets.UTF_8;
			byte[] bytes = requestBody.getBytes(charset);
			outputStream.write(bytes);
			outputStream.flush();
			outputStream.close();
			// Getting the input stream sends the request; on an HTTP error status it throws, and
			// the catch below turns that into false.
			InputStream inputStream = httpURLConnection.getInputStream();
			HashMap hashMap = new HashMap();
			int size = httpURLConnection.getHeaderFields().size();
			for (int i = 0; i < size; i++) {
				String headerFieldKey = httpURLConnection.getHeaderFieldKey(i);
				String headerField = httpURLConnection.getHeaderField(i);
				// Entries with a null name or value, such as the status line, are skipped; a
				// repeated name keeps the last value.
				if (!(headerFieldKey == null || headerField == null)) {
					hashMap.put(headerFieldKey, headerField);
				}
			}
			if (!hasValidHeaders(hashMap)) {
				return false;
			}
			return verifyResponse(readStreamFully(inputStream), purchase);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// openedConnection stays null only if opening or casting the connection failed, so
			// disconnect runs whenever a connection exists.
			if (openedConnection != null) {
				openedConnection.disconnect();
			}
		}
	}
}
