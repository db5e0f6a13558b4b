package unnamed;

import android.util.Log;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class HttpFetchCoroutine extends y55 implements xy1 {
    public final int variant;
    public final Object payload;

    public HttpFetchCoroutine(Object argument, gl0 completion, int i) {
        variant = i;
        payload = argument;
        super(2, completion);
    }

    @Override
    public final gl0 create(Object value, gl0 completion) {
        switch (variant) {
            case 0:
                return new HttpFetchCoroutine((Object[]) payload, completion, 0);
            default:
                return new HttpFetchCoroutine((dq4) payload, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int variant = this.variant;
        hm5 unit = hm5.a;
        switch (variant) {
            case 0:
                return ((HttpFetchCoroutine) create((mm0) value, (gl0) continuation)).invokeSuspend(unit);
            default:
                return ((HttpFetchCoroutine) create((dq4) value, (gl0) continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                // Arguments: method, url, headers as JSON, body; the result is JSON with statusCode, body and setCookies.
                wr0.D(result);
                ScriptSource scriptSource = ScriptSource.a;
                Object[] args = (Object[]) payload;
                Integer defaultStatus = 0;
                Object methodObj = kj.Q(0, args);
                boolean methodIsString = methodObj instanceof String;
                String methodRaw;
                if (methodIsString) {
                    methodRaw = (String) methodObj;
                } else {
                    methodRaw = null;
                }
                String method;
                if (methodRaw != null) {
                    method = methodRaw.toUpperCase(Locale.ROOT);
                    method.getClass();
                } else {
                    method = "GET";
                }
                Object urlObj = kj.Q(1, args);
                String url;
                if (urlObj instanceof String) {
                    url = (String) urlObj;
                } else {
                    url = null;
                }
                String output;
                if (url == null) {
                    no2 json = new no2();
                    json.u(defaultStatus, "statusCode");
                    json.x("body", "");
                    output = json.toString();
                } else {
                    Object headersObj = kj.Q(2, args);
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
                            s22 parser = ScriptSource.b;
                            Type type = ScriptSource.c;
                            parser.getClass();
                            parsed = (Map) parser.b(headersJson, new tk5<>(type));
                        } catch (Throwable error) {
                            parsed = new qe4(error);
                        }
                        headers = (Map) (parsed instanceof qe4 ? null : parsed);
                    } else {
                        headers = null;
                    }
                    Map headerMap = headers == null ? jd1.a : headers;
                    dc4 builder = new dc4();
                    builder.e(url);
                    for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                        builder.c((String) entry.getKey(), (String) entry.getValue());
                    }
                    if (method.equals("POST")) {
                        lc4 companion = mc4.Companion;
                        Object bodyObj = kj.Q(3, args);
                        String bodyString = null;
                        if (bodyObj instanceof String) {
                            bodyString = (String) bodyObj;
                        }
                        String body = bodyString == null ? "" : bodyString;
                        oa4 companionType = yb3.d;
                        yb3 mediaType = q26.n("application/json; charset=utf-8");
                        companion.getClass();
                        builder.d("POST", lc4.b(body, mediaType));
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    Throwable failure;
                    fetch: {
                        he4 response;
                        try {
                            eq3 requestClient = ScriptSource.d;
                            ec4 wrapper = new ec4(builder);
                            requestClient.getClass();
                            response = new h84(requestClient, wrapper).G();
                        } catch (Exception exception) {
                            failure = exception;
                            break fetch;
                        }
                        try {
                            Log.d("InstagramScript",
                                    "fetch " + method + " " + url + " -> " + response.d + ""
                                    + (System.currentTimeMillis() - currentTimeMillis) + "");
                            no2 json = new no2();
                            json.u(response.d, "statusCode");
                            json.x("body", response.g.string());
                            gn2 cookies = new gn2();
                            for (String cookie : (List<String>) response.f.c("Set-Cookie")) {
                                cookies.u(cookie);
                            }
                            json.s("setCookies", cookies);
                            output = json.toString();
                        } catch (Throwable thrown) {
                            try {
                                throw thrown;
                            } catch (Throwable rethrown) {
                                try {
                                    t77.d(response, thrown);
                                    throw rethrown;
                                } catch (Exception closeFailure) {
                                    failure = closeFailure;
                                    break fetch;
                                }
                            }
                        }
                        try {
                            response.close();
                            return output;
                        } catch (Exception exception) {
                            failure = exception;
                        }
                    }
                    String message = failure.getMessage();
                    Log.d("InstagramScript", Messages.s("fetch ", method, " ", url, " failed: ").append(message).toString());
                    no2 json = new no2();
                    json.u(defaultStatus, "statusCode");
                    json.x("body", "");
                    output = json.toString();
                }
                return output;
            default:
                wr0.D(result);
                return (dq4) payload;
        }
    }
}
