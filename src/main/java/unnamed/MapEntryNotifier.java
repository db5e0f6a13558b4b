/*
 * Launches one coroutine per map entry in the held scope. Each runs an update that carries the
 * entry's String key, its EntryValue and the shouldNotify flag.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class MapEntryNotifier extends ScopedMapHolder {

   public MapEntryNotifier(CoroutineScope scope, Map map, ads_mobile_sdk.ub3 listener) {
      super(scope, map, listener);
   }

   public final void notifyEntries(boolean shouldNotify) {
      // Keys must be Strings and values EntryValue objects, or the casts below throw
      // ClassCastException.
      for (Map.Entry entry : (Set<Map.Entry>)((Map)this.entries).entrySet()) {
         String key = (String)entry.getKey();
         EntryValue value = (EntryValue)entry.getValue();
         CoroutineScope scope = (CoroutineScope)this.scope;
         ads_mobile_sdk.s22 update = new ads_mobile_sdk.s22(key, value, null, shouldNotify);
         LaunchBlock block = new LaunchBlock(update, null, 2);
         Coroutines.launch(scope, Contexts.EMPTY, null, block, 2);
      }

   }
}
