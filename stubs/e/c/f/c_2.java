// Replacement for an obfuscated networking library: runs a request. It GETs the url, parses the
// body as a JSON array, hands the array or the error to the request's listener, and takes the
// request off the queue.
package e.c.f;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class c_2 implements Runnable {
    public final e.c.a.a<?> request;

    public c_2(e.c.a.a<?> request) {
        this.request = request;
    }

    @Override
    public void run() {
        JSONArray response;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                response = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } finally {
                connection.disconnect();
            }
        } catch (Exception error) {
            request.p.onError(error);
            return;
        } finally {
            a.a().a.remove(request);
        }
        request.p.onResponse(response);
    }
}
