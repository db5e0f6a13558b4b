// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

public class cm1 {
    /** Runs a load task; ads never fill, so the task's listener hears of no ad. */
    public void a(Object task) {
        ((qo) task).run();
    }
}
