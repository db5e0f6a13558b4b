/*
 * Coroutine body with two behaviours chosen by variant. Variant 0 makes a blocking HTTP request
 * described by a positional argument array and returns the outcome as a JSON string; any other
 * variant just returns its payload. create copies the payload into a new instance bound to the
 * given completion, and invoke does that and then runs invokeSuspend with Unit. Failed or
 * impossible requests never throw from variant 0: they return statusCode 0 and an empty body.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HttpFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the HTTP fetch; any other value echoes the payload.
     */
    public final int variant;
    public final Object payload;

    public HttpFetchCoroutine(Object argument, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        payload = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                // The cast means a payload that is not an Object[] fails here with
                // ClassCastException, before any request starts.
                return new HttpFetchCoroutine((Object[]) payload, completion, 0);
            default:
                return new HttpFetchCoroutine(payload, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Each invoke works on a fresh instance, so separate calls do not share coroutine
                // state.
                return ((HttpFetchCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            default:
                return ((HttpFetchCoroutine) create(value, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object payload = this.payload;
        switch (this.variant) {
            case 0:
                // Arguments: method, url, headers as JSON, body; the result is JSON with statusCode, body and setCookies.
                ResultKt.throwOnFailure(result);
                Object[] args = (Object[]) payload;
                Integer defaultStatus = 0;
                // getOrNull returns null past the end of the array, so a one-element array falls
                // through to the no-URL result below.
                Object methodObj = ArraysKt.getOrNull(args, 0);
                boolean methodIsString = methodObj instanceof String;
                String methodRaw;
                if (methodIsString) {
                    methodRaw = (String) methodObj;
                } else {
                    methodRaw = null;
                }
                String method;
                if (methodRaw != null) {
                    // Locale.ROOT keeps upper-casing independent of the device language, so "post"
                    // always becomes "POST".
                    method = methodRaw.toUpperCase(Locale.ROOT);
                    method.getClass();
                } else {
                    method = "GET";
                }
                Object urlObj = ArraysKt.getOrNull(args, 1);
                String url;
                if (urlObj instanceof String) {
                    url = (String) urlObj;
                } else {
                    url = null;
                }
                String output;
                // Without a URL no request is made and the result is {"statusCode":0,"body":""},
                // with no setCookies field.
                if (url == null) {
                    JsonObject json = new JsonObject();
                    json.addProperty("statusCode", defaultStatus);
                    json.addProperty("body", "");
                    output = json.toString();
                } else {
                    Object headersObj = ArraysKt.getOrNull(args, 2);
                    String headersJson;
                    if (headersObj instanceof String) {
                        headersJson = (String) headersObj;
                    } else {
                        headersJson = null;
                    }
                    Map headers;
                    if (headersJson != null) {
                        Object parsed;
                        try {
                            Gson parser = ScriptSource.GSON;
                            Type type = ScriptSource.HEADERS_TYPE;
                            parser.getClass();
                            // Malformed header JSON is caught and wrapped in Result.Failure, which
                            // the next step turns into null, so the request goes out with no
                            // headers.
                            parsed = (Map) parser.fromJson(headersJson, TypeToken.get(type));
                        } catch (Throwable error) {
                            parsed = new Result.Failure(error);
                        }
                        headers = (Map) (parsed instanceof Result.Failure ? null : parsed);
                    } else {
                        headers = null;
                    }
                    Map headerMap = headers == null ? MapsKt.emptyMap() : headers;
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                        builder.addHeader((String) entry.getKey(), (String) entry.getValue());
                    }
                    // Only POST changes the builder's method; any other name, such as PUT, keeps
                    // OkHttp's default GET although the log still prints the given name.
                    if (method.equals("POST")) {
                        RequestBody.Companion companion = RequestBody.Companion;
                        Object bodyObj = ArraysKt.getOrNull(args, 3);
                        String bodyString = null;
                        if (bodyObj instanceof String) {
                            bodyString = (String) bodyObj;
                        }
                        // A missing or non-string body is sent as an empty string with a JSON
                        // content type.
                        String body = bodyString == null ? "" : bodyString;
                        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                        companion.getClass();
                        builder.method("POST", companion.create(body, mediaType));
                    }
                    // Start time for the elapsed milliseconds in the success log line.
                    long currentTimeMillis = System.currentTimeMillis();
                    Throwable failure;
                    // Any exception from executing, reading or closing leaves this block with
                    // failure set and continues to the shared failure result after it.
                    fetch: {
                        Response response;
                        try {
                            OkHttpClient requestClient = ScriptSource.CLIENT;
                            Request wrapper = builder.build();
                            requestClient.getClass();
                            // execute() is synchronous, so this coroutine holds its thread until a
                            // response or an error arrives.
                            response = requestClient.newCall(wrapper).execute();
                        } catch (Exception exception) {
                            failure = exception;
                            break fetch;
                        }
                        try {
                            Log.d("InstagramScript",
                                    "fetch " + method + " " + url + " -> " + response.code() + ""
                                    + (System.currentTimeMillis() - currentTimeMillis) + "");
                            JsonObject json = new JsonObject();
                            json.addProperty("statusCode", response.code());
                            // string() reads the whole body into memory and consumes it.
                            json.addProperty("body", response.body().string());
                            JsonArray cookies = new JsonArray();
                            // values() returns every Set-Cookie header, so each cookie becomes its
                            // own array entry.
                            for (String cookie : response.headers().values("Set-Cookie")) {
                                cookies.add(cookie);
                            }
                            json.add("setCookies", cookies);
                            output = json.toString();
                        } catch (Throwable thrown) {
                            // If building the JSON fails, the response is closed with that error
                            // attached, then an Exception goes to the failure path while an Error
                            // propagates out.
                            try {
                                throw thrown;
                            } catch (Throwable rethrown) {
                                try {
                                    CloseableKt.closeFinally(response, thrown);
                                    throw rethrown;
                                } catch (Exception closeFailure) {
                                    failure = closeFailure;
                                    break fetch;
                                }
                            }
                        }
                        try {
                            // On success the response is closed before the JSON is returned.
                            response.close();
                            return output;
                        } catch (Exception exception) {
                            failure = exception;
                        }
                    }
                    String message = failure.getMessage();
                    // The failure message is logged, and the returned JSON matches the no-URL
                    // case.
                    Log.d("InstagramScript", Messages.builderOf("fetch ", method, " ", url, " failed: ").append(message).toString());
                    JsonObject json = new JsonObject();
                    json.addProperty("statusCode", defaultStatus);
                    json.addProperty("body", "");
                    output = json.toString();
                }
                return output;
            default:
                // Other variants only rethrow a failed resume result and hand back the stored
                // payload.
                ResultKt.throwOnFailure(result);
                return payload;
        }
    }
}
