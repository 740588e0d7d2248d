/*
 * Fetches web pages, images and HTTP GET/POST response bodies. Pages and images are read through
 * java.net URL streams, and the REST calls go through Apache HttpClient. GET calls pass through
 * getUrlResponse(String, HttpHost) and POST calls through the private postUrlResponse(String,
 * List, HttpHost). Each of these builds a fresh DefaultHttpClient, may set a proxy, reads the body
 * with convertStreamToString, and turns failures into NoNetworkAvailableRE or RestNoAvailableRE.
 * The public POST overloads differ only in how they build the form fields: from a query string, a
 * map or a list. The only static state is sessionId, which getImage writes.
 */
package com.norvivel.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Proxy;

import com.norvivel.core.Constants;
import com.norvivel.core.exception.NoNetworkAvailableRE;
import com.norvivel.core.exception.RestNoAvailableRE;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

/**
 * <br/>
 * UrlUtil
 */
public class UrlUtil {
	/**
	 * Holds the Set-Cookie value up to its first semicolon from the last getImage call, e.g.
	 * "JSESSIONID=abc; Path=/" is stored as "JSESSIONID=abc"; it is set to null when the header is
	 * absent.
	 */
	protected static String sessionId;
	/**
	 * Get URL HTML
	 * 
	 * @param url
	 * @return HTML String
	 * @throws IOException
	 */
	public static String getUrlHTML(URL url) throws IOException {
		return getUrlHTML(url, "UTF-8");
	}

	/**
	 * Get URL HTML
	 * 
	 * @param url
	 * @param charSet
	 * @return HTML String
	 * @throws IOException
	 */
	public static String getUrlHTML(URL url, String charSet) throws IOException {
		InputStream is = url.openStream();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					is, charSet));
			StringBuffer html = new StringBuffer();
			String string;
			// readLine drops line terminators and none are added back, so lines are joined
			// directly: "a\nb" yields "ab".
			while ((string = in.readLine()) != null) {
				html.append(string);
			}
			return html.toString();
		} finally {
			closeStream(is);
		}
	}

	/**
	 * Get Image from Web
	 * 
	 * @param url
	 * @return Bitmap
	 * @throws IOException 
	 */
	public static Bitmap getImage(URL url) throws IOException {
		// The cast requires an http or https URL; any other scheme fails here with a
		// ClassCastException.
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			connection.setDoInput(true);
			connection.connect();
			InputStream is = connection.getInputStream();
			Bitmap bitmap;
			try {
				// decodeStream returns null when the bytes are not a decodable image; the stream
				// is closed before the headers are read.
				bitmap = BitmapFactory.decodeStream(is);
			} finally {
				closeStream(is);
			}
			String sessionId = connection.getHeaderField("Set-Cookie");

			// end is -1 when the header is missing or has no ';', and then the whole value, or
			// null, is stored.
			int end = sessionId == null ? -1 : sessionId.indexOf(";");
			UrlUtil.sessionId = end >= 0 ? sessionId.substring(0, end) : sessionId;

			return bitmap;
		} finally {
			// Runs even if decoding throws, so the connection is released on every path.
			connection.disconnect();
		}
	}

	/**
	 * LoadImageFromWeb by url path pic
	 * 
	 * @param url
	 * @return drawable
	 */
	public static Drawable LoadImageFromWebOperations(String url) {
		try {
			// The cast assumes the URL's content handler returns a stream; a ClassCastException,
			// like any other error, is caught below and turns into a null result.
			InputStream is = (InputStream) new URL(url).getContent();
			try {
				Drawable d = Drawable.createFromStream(is, "src name");
				return d;
			} finally {
				closeStream(is);
			}
		} catch (Exception e) {
			System.out.println("Exc=" + e);
			return null;
		}
	}

	/**
	 * Newline replacements must run before the tag regex, which would otherwise strip "</p>" and
	 * "<br />" without leaving a line break.
	 */
	protected String replaceHTMLJs(String msg) {
		msg = msg.replace("</p>", "\n");
		msg = msg.replace("<br />", "\n");
		// Removes any run from '<' to '>' with no inner angle brackets, including closing tags and
		// "<!...>" forms; (?s) lets a tag span lines, e.g. "<b>hi</b>" becomes "hi".
		Pattern p = Pattern.compile("(?s)<[/!]*?[^<>]*?>");
		Matcher m = p.matcher(msg);
		msg = m.replaceAll("");
		// Only the entities listed here are decoded, after the tags are stripped; any other entity
		// stays as written.
		msg = msg.replace("&nbsp;", " ");
		msg = msg.replace("&rdquo;", "”");
		msg = msg.replace("&ldquo;", "“");
		msg = msg.replace("&mdash;", "—");
		msg = msg.replace("&lsquo;", "‘");
		msg = msg.replace("&rsquo;", "’");
		msg = msg.replace("&middot;", "·");
		return msg;
	}

	/**
	 * Get Str over http GET operator
	 * 
	 * @param urlString
	 * @return URL op
	 * @throws NoNetworkAvailableRE 
	 * @throws RestNoAvailableRE 
	 */
	public static String getUrlResponse(String urlString)
			throws NoNetworkAvailableRE, RestNoAvailableRE {
		String host = null;
		int port = 0;
		HttpHost hh = null;
		// A proxy is used only when Constants.isOpenProxy is true and the system default host is
		// not blank; otherwise hh stays null and the request connects directly.
		if (Constants.isOpenProxy()) {
			// 检测代理
			host = Proxy.getDefaultHost();
			port = Proxy.getDefaultPort();
			if (StrUtil.isNotBlank(host)) {
				hh = new HttpHost(host, port);
				Logger.i("[UrlUtil]Proxy->:" + host);
			}
		}
		return getUrlResponse(urlString, hh);
	} 

	public static String getUrlResponse(String urlString, HttpHost hh) 
			throws NoNetworkAvailableRE, RestNoAvailableRE {
		try {
			HttpGet httpGet = new HttpGet(urlString);

			// A new client is created for each call, and unlike the POST path no timeouts are set
			// here.
			HttpClient httpClient = new DefaultHttpClient();
			if (hh != null) {
				httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
						hh);
			}
			// The status code is not checked, so the body of an error response is returned like a
			// success.
			HttpResponse httpResponse = httpClient.execute(httpGet);

			InputStream ims = httpResponse.getEntity().getContent();

			return convertStreamToString(ims);
		} catch (UnknownHostException e) {
			Logger.e("[UrlUtil] ->Get ExceptionNoNetworkAvailable-域名无法解析->" + e.getMessage());
			throw new NoNetworkAvailableRE("域名无法解析", e);
		} catch (Exception e1) {
			Logger.e("[UrlUtil] ->Get ExceptionRestNoAvailable-Rest服务异常->" + e1.getMessage());
			throw new RestNoAvailableRE("Rest服务异常", e1);
		}
	}

	/**
	 * http POST op
	 * 
	 * @param urlString
	 *            url
	 * @param postData
	 *            post data info
	 * @return post op result
	 * @throws Exception
	 */
	@Deprecated
	private static String postUrlResponse(String urlString, String postData)
			throws Exception {

		// postData is sent as the body as given and is labelled form-encoded; the caller must
		// encode it.
		try {
			HttpPost httpPost = new HttpPost(urlString);
			StringEntity entity = new StringEntity(postData);
			entity.setContentType("application/x-www-form-urlencoded");
			httpPost.setEntity(entity);
			HttpClient httpClient = new DefaultHttpClient();
			HttpResponse httpResponse = httpClient.execute(httpPost);

			return convertStreamToString(httpResponse.getEntity().getContent());
		} catch (UnknownHostException e) {
			Logger.e("ExceptionNoNetworkAvailable->" + e.getMessage());
			throw new NoNetworkAvailableRE("域名无法解析", e);
		} catch (Exception e1) {
			Logger.e("ExceptionRestNoAvailable->" + e1.getMessage());
			throw new RestNoAvailableRE("Rest服务异常", e1);
		}
	}

	public static String postUrlResponse(String urlString)
			throws NoNetworkAvailableRE, RestNoAvailableRE {

		String[] u = StrUtil.split(urlString, "?");
		// Получим ключи
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// The query is parsed only when the split yields exactly two parts; with no "?", u[0] is
		// the whole URL and an empty form is sent.
		if (u.length == 2) {
			List<String> params = StrUtil.spliteByToken(u[1], "&");
			for (String string : params) {
				String[] p = StrUtil.split(string, "=");
				// Pieces without exactly one '=', such as "flag" or "a=b=c", are skipped; each
				// kept value is passed through StrUtil.sfx.
				if (p.length == 2) {
					nameValuePairs
							.add(new BasicNameValuePair(p[0], StrUtil.sfx(p[1])));
				}
			}
		}

		return postUrlResponse(u[0], nameValuePairs);
	}

	/**
	 * 提交部分字段
	 * 
	 * @param url
	 * @param params
	 * @return
	 * @throws NoNetworkAvailableRE
	 * @throws RestNoAvailableRE
	 */
	public static String postUrlResponse(String url, Map<String, String> params)
			throws NoNetworkAvailableRE, RestNoAvailableRE {
		List<NameValuePair> formparams = new ArrayList<NameValuePair>();
		// Fields are sent in the map's iteration order.
		for (Map.Entry<String, String> entryField : params.entrySet()) {
			formparams.add(new BasicNameValuePair(entryField.getKey(),
					entryField.getValue()));
		}
		return postUrlResponse(url, formparams);
	}

	/**
	 * 
	 * 
	 * @param url
	 * @param nameValuePairs
	 * @return
	 * @throws NoNetworkAvailableRE
	 * @throws RestNoAvailableRE
	 */
	public static String postUrlResponse(String url,
			List<NameValuePair> nameValuePairs) throws NoNetworkAvailableRE,
			RestNoAvailableRE {
		// The public list form never uses a proxy.
		return postUrlResponse(url, nameValuePairs, null);
	}

	private static String postUrlResponse(String url,
			List<NameValuePair> nameValuePairs, HttpHost hh)
			throws NoNetworkAvailableRE, RestNoAvailableRE {
		try {
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(url);
			httpPost.setHeader("Content-Type",
					"application/x-www-form-urlencoded");

			// Names and values are URL-encoded as UTF-8, matching the form content type set above.
			HttpEntity httpEntity = new UrlEncodedFormEntity(nameValuePairs,
					HTTP.UTF_8);
			httpPost.setEntity(httpEntity);

			if (hh != null) {
				httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
						hh);
			}
			// These per-request parameters give a 15 s connect timeout and a 20 s wait for data;
			// exceeding either ends in the generic catch as RestNoAvailableRE.
			HttpParams httpParameters = new BasicHttpParams();

			int timeoutConnection = 15000;
			HttpConnectionParams.setConnectionTimeout(httpParameters,
					timeoutConnection);
			// Set the default socket timeout (SO_TIMEOUT) // in milliseconds
			// which is the timeout for waiting for data.
			int timeoutSocket = 20000;

			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

			httpPost.setParams(httpParameters);

			HttpResponse httpResponse = httpClient.execute(httpPost);

			return convertStreamToString(httpResponse.getEntity().getContent());
		} catch (UnknownHostException e) {
			Logger.e("[UrlUtil] ->Post ExceptionNoNetworkAvailable-域名无法解析->", e);
			throw new NoNetworkAvailableRE("域名无法解析", e);
		} catch (HttpHostConnectException e1) {
			Logger.e("[UrlUtil] ->Post ExceptionRestNoAvailable-Rest服务异常->", e1);
			throw new NoNetworkAvailableRE("网络异常\n" + e1.getMessage(), e1);
		} catch (ConnectException e2) {
			Logger.e("[UrlUtil] ->Post ExceptionRestNoAvailable-Rest服务异常->", e2);
			throw new NoNetworkAvailableRE("网络异常\n" + e2.getMessage(), e2);
		} catch (Exception e3) {
			Logger.e("[UrlUtil] ->Post ExceptionRestNoAvailable-Rest服务异常->", e3);
			throw new RestNoAvailableRE("服务异常\n" + e3.getMessage(), e3);
		}
	}

	/**
	 * No charset is given, so the platform default decodes the bytes. Each line gets "\n" and one
	 * trailing newline is trimmed afterwards, so "a\r\nb" becomes "a\nb". A read error is logged
	 * and the partial text is returned.
	 */
	public static String convertStreamToString(InputStream is) {

		BufferedReader reader = new BufferedReader(
				new InputStreamReader(is), 8192);
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			Logger.e(e.getMessage());
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				Logger.e(e.getMessage());
			}
		}

		String r = sb.toString();
		// Text that StrUtil treats as blank, such as an empty body, is returned untouched.
		if (StrUtil.isNotBlank(r)) {
			r = StrUtil.removeEnd(r, "\n");
		}
		return r;
	}

	/**
	 * Download a image file from the given URL.
	 * 
	 * @param url
	 * @return a Bitmap instance.
	 */
	public static Bitmap getBitmapFromUrl(URL url) {
		Bitmap bm = null;
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		try {
			// The whole body is buffered in memory before decoding, since decodeByteArray needs
			// the complete array.
			bis = new BufferedInputStream(url.openStream(), 4096);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bos = new BufferedOutputStream(baos, 4096);
			copy(bis, bos);
			// The flush pushes the bytes left in the 4096-byte buffer into baos; without it,
			// toByteArray could miss the tail of the image.
			bos.flush();
			byte[] data = baos.toByteArray();
			bm = BitmapFactory.decodeByteArray(data, 0, data.length);
		} catch (IOException e) {
		} finally {
			closeStream(bis);
			closeStream(bos);
		}
		// Null when reading fails, since IOException is swallowed, or when the data is not a
		// decodable image.
		return bm;
	}

	/**
	 * Returns null on any IOException, including a malformed URL, or when
	 * Drawable.createFromStream cannot decode the data.
	 */
	public static Drawable getDrawableFromUrl(URL url) {
		try {
			InputStream is = url.openStream();
			try {
				Drawable d = Drawable.createFromStream(is, "src");
				return d;
			} finally {
				closeStream(is);
			}
		} catch (MalformedURLException e) {
		} catch (IOException e) {
		}
		return null;
	}

	private static void copy(InputStream in, OutputStream out)
			throws IOException {
		byte[] b = new byte[4096];
		// read returns -1 only at end of stream; each chunk of up to 4096 bytes is written in
		// order.
		for (int n; (n = in.read(b)) != -1;) {
			out.write(b, 0, n);
		}
	}

	/**
	 * Accepts null and ignores close failures, so it can run in finally blocks after a partial
	 * setup.
	 */
	private static void closeStream(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
			}
		}
	}
	
	/**
	 * Starts a background thread and returns at once; the caller gets no notice of completion, and
	 * errors are only printed. The response body is written to apkPath, replacing any existing
	 * file.
	 */
	private static void downFile(final String url,final String apkPath) {
		new Thread() {

			@Override
			public void run() {
				HttpClient client = new DefaultHttpClient();
				HttpGet get = new HttpGet(url);
				HttpResponse response;
				try {
					response = client.execute(get);
					HttpEntity entity = response.getEntity();
					long length = entity.getContentLength();
					InputStream is = entity.getContent();
					FileOutputStream fileOutputStream = null;
					if (is != null) {
						File file = new File(apkPath);
						fileOutputStream = new FileOutputStream(file);

						byte[] buf = new byte[1024];
						int ch = -1;
						@SuppressWarnings("unused")
						int process = 0;
						// Copies the body in 1 KB chunks while process counts the bytes written.
						while ((ch = is.read(buf)) != -1) {
							fileOutputStream.write(buf, 0, ch);
							process += ch;
						}
						is.close();
					}
					fileOutputStream.flush();
					if (fileOutputStream != null) {
						fileOutputStream.close();
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}.start();

	}

}
