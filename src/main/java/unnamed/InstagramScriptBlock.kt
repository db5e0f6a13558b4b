package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.mozilla.javascript.Context
import org.mozilla.javascript.LambdaFunction
import org.mozilla.javascript.ScriptableObject
import kotlin.coroutines.Continuation

/**
 * The suspend block runInstagramScript runs (kind 7): runs an Instagram source script in Rhino
 * and answers StringPair(result, outcome). The script defines `download(pageUrl)`, which returns
 * the JSON text that parseGraphqlPosts reads, or nothing; it reaches its downloader service only
 * through the native `fetch(method, url, headersJson, body)`, which answers the JSON text
 * `{statusCode, body, setCookies}` of HttpFetchCoroutine variant 0 (statusCode 0 when the request
 * failed). The outcome is "ok" with the text, or "empty" with null when the script gave nothing;
 * a script error is thrown to the caller. Rhino runs interpreted, as it must on Android. The
 * completion is the compiled lambda's and stays unused: runBlocking hands its own.
 */
class InstagramScriptBlock(val script: String, val pageUrl: String, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Context.enter().use { cx ->
        cx.optimizationLevel = -1
        val global = cx.initStandardObjects()
        ScriptableObject.putProperty(global, "fetch", LambdaFunction(global, "fetch", 4) { _, _, _, args ->
            // The bridge reads only Java strings; Rhino may hand other CharSequences.
            val strings = Array(args.size) { (args[it] as? CharSequence)?.toString() }
            @Suppress("UNCHECKED_CAST")
            runBlocking(block = HttpFetchCoroutine(strings, null, 0) as suspend CoroutineScope.() -> Any?)
        })
        cx.evaluateString(global, script, "script", 1, null)
        val text = (ScriptableObject.callMethod(cx, global, "download", arrayOf(pageUrl)) as? CharSequence)?.toString()
        if (text.isNullOrEmpty()) StringPair(null, "empty") else StringPair(text, "ok")
    }
}
