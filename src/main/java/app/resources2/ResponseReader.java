/*
 * Reads an OkHttp response body into a String, returning an empty string for a null body or when
 * reading throws IOException.
 */
package app.resources2;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ResponseReader {
    public String readBodyText(ResponseBody response) {
        String _body = "";
        try {
            if (response != null)
                _body = response.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return _body;
    }
}
