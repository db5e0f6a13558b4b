package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * What the Instagram scripts' native fetch bridge (HttpFetchCoroutine variant 0) shares: the Gson
 * that reads a script's headers JSON, the type it reads it as (a map of names to values) and one
 * OkHttp client. The client sends each request through HostMapper, so the hosts.server setting
 * reaches the scripts' downloader services too.
 */
public final class ScriptSource {
    public static final Gson GSON = new Gson();
    public static final Type HEADERS_TYPE = new TypeToken<Map<String, String>>() {}.getType();
    public static final OkHttpClient CLIENT = UrlPatterns.HTTP_CLIENT;
}
