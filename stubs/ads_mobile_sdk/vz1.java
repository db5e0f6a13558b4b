// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import unnamed.LoadResult;

public class vz1 implements LoadResult {
}
