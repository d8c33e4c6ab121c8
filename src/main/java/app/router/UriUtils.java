/*
 * Static helpers the router uses to build Uris, parse query strings, split the segments left after
 * a matched route, and collapse stray "/" segments.
 */
package app.router;

import android.net.Uri;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.text.StringsKt;

public class UriUtils {

    public static Uri buildUri(String scheme, String host, String path) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(scheme);
        // The host may be null, as RouteResolver passes for matched routes, which leaves the Uri
        // without an authority.
        builder.authority(host);
        builder.path(path);
        return builder.build();
    }

    public static Map<String, String> parseQuery(String query) {

        TreeMap<String, String> pairs = new TreeMap<String, String>();
        if (query != null) {
            String[] parameters = query.split("&");
            String parameter = "";
            for (String parameter2 : parameters) {
                // A piece with no "=" is appended to the previous parameter with "&", so
                // "a=1&b&c=2" stores a as "1&b" and c as "2". A leading piece without "=" becomes
                // "&b" and is dropped.
                if (!parameter2.contains("=")) {
                    parameter = parameter + "&" + parameter2;
                } else {
                    parameter = parameter2;
                }
                List<String> tempParams = Arrays.asList(parameter.split("="));
                // Pieces that split into anything other than exactly two parts, such as "k=" or
                // "k=v=w", are skipped. Decoding happens after splitting, and a repeated key keeps
                // its last value.
                if (tempParams.size() == 2) {
                    pairs.put(Uri.decode(tempParams.get(0)), Uri.decode(tempParams.get(1)));
                }
            }
        }
        return pairs;
    }

    public static List<String> extractSegments(Uri uri, String path) {
        // Only a leading occurrence of path is removed. With
        // authority "a", path "/b/c/d" and route "/a/b", the result is "/c/d", giving [c, d].
        String oneSegment = StringsKt.removePrefix("/" + uri.getAuthority() + uri.getPath(), path);
        String multipleSegments = StringsKt.removePrefix("/" + uri.getAuthority() + uri.getPath(),
                path + "/");
        ArrayList<String> output = new ArrayList<>();
        // If what follows the route and its slash forms a valid URL, it is kept whole as a single
        // segment instead of being split.
        if (URLUtil.isValidUrl(multipleSegments)){
            output.add(multipleSegments);
        } else {
            // Empty parts, including the one produced by the leading slash, are dropped.
            String[] parts = oneSegment.split("/", -1);
            for (int i = 0; i < parts.length; i++) {
                if (parts[i] != null && !parts[i].equals("")) {
                    output.add(parts[i]);
                }
            }
        }
        return output;
    }

    /**
     * Removes segments equal to "/" and joins the rest with single slashes, keeping the scheme,
     * authority and query; no fragment is copied, and with no segments the path is empty.
     */
    public static Uri normalizeUri(Uri uri) {
        List<String> dirtySegments = new LinkedList<>(uri.getPathSegments());
        for (int i = dirtySegments.size() - 1; i >= 0; i--) {
            if (dirtySegments.get(i).equals("/")) {
                dirtySegments.remove(i);
            }
        }
        StringBuilder pathBuff = new StringBuilder();
        pathBuff.append("");
        for (int i = 0; i < dirtySegments.size(); i++) {
            pathBuff.append("/");
            pathBuff.append(dirtySegments.get(i));
        }
        String path = pathBuff.toString();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(uri.getScheme());
        builder.authority(uri.getAuthority());
        builder.path(path);
        builder.query(uri.getQuery());
        return builder.build();
    }
}
