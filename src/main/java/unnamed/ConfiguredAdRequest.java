/*
 * Passes all sixteen constructor arguments unchanged and in the same order to the superclass
 * constructor, including the long timeout in milliseconds and the int ad format, and adds no
 * fields or methods of its own.
 */
package unnamed;

public final class ConfiguredAdRequest extends ads_mobile_sdk.nq {
   public ConfiguredAdRequest(AdLoaderEnvironment environment, ads_mobile_sdk.mb0 adServices, ads_mobile_sdk.iz3 requestInfo, AdLoaderDispatcher dispatcher, ads_mobile_sdk.w61 loader, ads_mobile_sdk.km adConfig, ads_mobile_sdk.ks3 listenerRegistry, AdLoaderConfig config, ads_mobile_sdk.j53 tracker, long timeoutMillis, int adFormat, ads_mobile_sdk.i2 adUnit, ads_mobile_sdk.zy placement, ads_mobile_sdk.ec3 signals, String adString, ads_mobile_sdk.eo2 options) {
      super(environment, adServices, requestInfo, dispatcher, loader, adConfig, listenerRegistry, config, tracker, timeoutMillis, adFormat, adUnit, placement, signals, adString, options);
   }
}
