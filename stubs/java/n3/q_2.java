// Stand-in for Picasso's downloader: fetches an image over HTTP (to the local server when nad.service.url is set).
package n3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class q_2 {
	public q_2(Context context) {
	}

	Bitmap a(Uri uri) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(net.ServiceUrl.rewrite(uri.toString())).openConnection();
		try (InputStream in = connection.getInputStream()) {
			return BitmapFactory.decodeStream(in);
		} finally {
			connection.disconnect();
		}
	}
}
