/*
 * Headers that are always empty: names and entries return empty sets, isEmpty is true and getAll
 * returns null for every name. get, both contains overloads and forEach hand off to the shared
 * default implementations, which work from those empty results.
 */
package http.headers;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import io.ktor.util.StringValues;

/**
 * The Headers that hold nothing; Headers.Companion hands out this one shared instance.
 */
public final class EmptyHeaders implements Headers {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final EmptyHeaders INSTANCE = new EmptyHeaders();

    private EmptyHeaders() {
    }

    @Override
    public boolean getCaseInsensitiveName() {
        return true;
    }

    @Override
    public List<String> getAll(String name) {
        // Null rather than an empty list, for any name asked for.
        return null;
    }

    @Override
    public Set<String> names() {
        return Collections.emptySet();
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        return Collections.emptySet();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String get(String name) {
        return StringValues.DefaultImpls.get(this, name);
    }

    @Override
    public boolean contains(String name) {
        return StringValues.DefaultImpls.contains(this, name);
    }

    @Override
    public boolean contains(String name, String value) {
        return StringValues.DefaultImpls.contains(this, name, value);
    }

    @Override
    public void forEach(Function2<? super String, ? super List<String>, Unit> body) {
        Headers.HeadersDefaults.forEachHeader(this, body);
    }

    @Override
    public String toString() {
        // Since entries is always an empty set, this prints "Headers []".
        return "Headers " + entries();
    }
}
