// Stand-in for the TikTok App Events SDK (not served); events are kept in memory.
package com.tiktok.appevents;

public class DeeplinkCallbackWrapper {
}
